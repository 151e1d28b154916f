/*
 * Immutable description of one download, filled in through Builder and read field by field by
 * DownloadLauncher in the same package.
 */
package com.velrirex.daidai.http.download;

import android.content.Context;

/**
 * What to download and how to show it: the URL, the title and description for the notification,
 * whether a notification shows the progress, and whether the finished file is handed to the
 * media scanner.
 */
public class DownloadRequest {

    /**
     * The application context from the builder, used for strings, notifications, the media scanner
     * and starting the viewer.
     */
    final Context context;
    final String title;
    final String description;
    /**
     * May be null; DownloadLauncher then fails the download with a toast instead of starting it.
     */
    final String url;
    final boolean allowMediaScan;
    final boolean notificationVisible;

    private DownloadRequest(Builder builder) {
        context = builder.context;
        title = builder.title;
        description = builder.description;
        url = builder.url;
        allowMediaScan = builder.allowMediaScan;
        notificationVisible = builder.notificationVisible;
    }

    /**
     * Unset fields stay null or false, so a request built with only a URL downloads silently,
     * without notification or media scan.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String description;
        private String url;
        private boolean allowMediaScan;
        private boolean notificationVisible;

        public Builder(Context context) {
            // Only the application context is kept, so a request outliving an activity does not
            // hold that activity.
            this.context = context.getApplicationContext();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAllowMediaScan(boolean allowMediaScan) {
            this.allowMediaScan = allowMediaScan;
            return this;
        }

        public Builder setNotificationVisible(boolean notificationVisible) {
            this.notificationVisible = notificationVisible;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
