/*
 * Stands in for Firebase JobDispatcher's JobParameters (com.firebase.jobdispatcher.JobParameters),
 * which no registry here serves: what a running job was scheduled with.
 */
package com.firebase.jobdispatcher;

public final class JobParameters {
    private final String tag;

    public JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
