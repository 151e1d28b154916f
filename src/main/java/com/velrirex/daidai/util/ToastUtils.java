package com.velrirex.daidai.util;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.velrirex.daidai.MyApp;

/**
 * Short toasts on the application context; show and showToast are the same. Safe to call from any
 * thread: off the main thread the toast is posted to it.
 */
public class ToastUtils {

    public static void show(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
        }
    }

    public static void showToast(String message) {
        show(message);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return MyApp.getInstance().getResources().getDisplayMetrics();
    }
}
