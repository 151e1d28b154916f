/*
 * Exposes an Activity and a ProgressDialog.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;
import android.app.ProgressDialog;

public interface LoadingView {
    Activity getActivity();
    ProgressDialog getProgressDialog();
}
