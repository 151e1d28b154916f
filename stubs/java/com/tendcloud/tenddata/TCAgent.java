/*
 * Stands in for TalkingData's analytics agent (com.tendcloud.tenddata.TCAgent), which no registry here
 * serves. Nothing is reported anywhere: page views, events and (when asked) uncaught exceptions are
 * kept in a small in-memory log, and written to the device log when LOG_ON is set.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class TCAgent {
    private static final String TAG = "TCAgent";
    private static final int MAX_RECORDS = 200;

    public static boolean LOG_ON = true;

    private static final LinkedList<String> records = new LinkedList<>();
    private static final Map<String, Long> pageStarts = new HashMap<>();

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channelId) {
        record("init app=" + appId + " channel=" + channelId);
    }

    public static synchronized void setReportUncaughtExceptions(boolean enabled) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (enabled && !(current instanceof CrashRecorder)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashRecorder(current));
        } else if (!enabled && current instanceof CrashRecorder) {
            Thread.setDefaultUncaughtExceptionHandler(((CrashRecorder) current).next);
        }
    }

    public static void onPageStart(Context context, String pageName) {
        synchronized (pageStarts) {
            pageStarts.put(pageName, SystemClock.elapsedRealtime());
        }
        record("page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Long start;
        synchronized (pageStarts) {
            start = pageStarts.remove(pageName);
        }
        record("page end " + pageName
                + (start == null ? "" : " after " + (SystemClock.elapsedRealtime() - start) + " ms"));
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        onEvent(context, eventId, eventLabel, null);
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map<String, ?> params) {
        record("event " + eventId
                + (eventLabel == null || eventLabel.isEmpty() ? "" : " label=" + eventLabel)
                + (params == null ? "" : " " + params));
    }

    private static void record(String text) {
        synchronized (records) {
            records.add(text);
            if (records.size() > MAX_RECORDS) {
                records.removeFirst();
            }
        }
        if (LOG_ON) {
            Log.d(TAG, text);
        }
    }

    private static final class CrashRecorder implements Thread.UncaughtExceptionHandler {
        final Thread.UncaughtExceptionHandler next;

        CrashRecorder(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            // The record lives only in this process's memory and, with LOG_ON, the device log;
            // once the chained handler ends the process it is lost, whereas the TalkingData agent
            // reports crashes to its service.
            record("crash in " + thread.getName() + ": " + error);
            if (next != null) {
                next.uncaughtException(thread, error);
            }
        }
    }
}
