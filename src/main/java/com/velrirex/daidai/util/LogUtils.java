/*
 * Wraps android.util.Log so that every message goes out under one tag, the simple name of this
 * class, and logging can be switched off in one place. Each level method checks the public static
 * enabled flag before calling the matching Log method, so setting it to false at runtime silences
 * them. logLong does not read the flag and always writes at info level. logLong splits long text
 * into chunks so that no single call exceeds a chosen length.
 */
package com.velrirex.daidai.util;

import android.util.Log;

/**
 * 日志打印
 */
public class LogUtils {
    private static final String TAG = LogUtils.class.getSimpleName();
    /** 是否打印日志 */
    public static boolean enabled = true;

    public static boolean isLoggable(int level) {
        // Asks the platform about the shared tag; the level methods below do not consult this.
        return Log.isLoggable(TAG, level);
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static void logError(String msg, Throwable throwable) {
        if (enabled) {
            // This variant appends the formatted stack trace to the message text after a newline,
            // while logError2 passes the throwable to Log.e as a separate argument.
            Log.e(TAG, msg + '\n' + getStackTraceString(throwable));
        }
    }

    public static void logVerbose(String msg) {
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    public static void logVerbose(String msg, Throwable throwable) {
        if (enabled) {
            Log.v(TAG, msg, throwable);
        }
    }

    public static void logDebug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void logDebug(String msg, Throwable throwable) {
        if (enabled) {
            Log.d(TAG, msg, throwable);
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logInfo(String msg, Throwable throwable) {
        if (enabled) {
            Log.i(TAG, msg, throwable);
        }
    }

    public static void logWarn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void logWarn(String msg, Throwable throwable) {
        if (enabled) {
            Log.w(TAG, msg, throwable);
        }
    }

    public static void logWarn(Throwable throwable) {
        if (enabled) {
            Log.w(TAG, throwable);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logError2(String msg, Throwable throwable) {
        if (enabled) {
            Log.e(TAG, msg, throwable);
        }
    }

    /**
     * 分段打印长日志
     *
     * @param logContent
     *             日志内容
     * @param maxLength
     *             每行最大长度
     */
    public static void logLong(String logContent, int maxLength) {
        // Recursive: prints the first maxLength characters, recurses on the rest while more than
        // maxLength remains, and otherwise prints the remainder. maxLength must be positive, since
        // each step has to remove characters. Example: 2500 characters with maxLength 1000 prints
        // 1000, 1000 and then 500.
        if (logContent.length() > maxLength) {

            String logContent1 = logContent.substring(0, maxLength);
            Log.i(TAG, "" + logContent1);

            if (logContent.length() - maxLength > maxLength) {
                logLong(logContent.substring(maxLength, logContent.length()),
                        maxLength);
            } else {
                String logContent2 = logContent.substring(maxLength,
                        logContent.length());
                Log.i(TAG, "" + logContent2);
            }
        } else {
            Log.i(TAG, "" + logContent);
        }
    }
}
