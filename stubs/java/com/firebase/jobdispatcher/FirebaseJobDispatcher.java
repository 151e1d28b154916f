/*
 * Stands in for Firebase JobDispatcher (com.firebase.jobdispatcher.FirebaseJobDispatcher), which no
 * registry here serves. Scheduling hands the job to the driver, which runs it on this device now.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void schedule(Job job) {
        driver.schedule(job);
    }
}
