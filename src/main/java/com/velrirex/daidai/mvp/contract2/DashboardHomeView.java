/*
 * Exposes the widgets a dashboard screen is built from, plus its Activity: a DashboardView2, left
 * and right ListViews, front and back SimpleDraweeViews, and the root View.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrirex.daidai.widget.DashboardView2;

public interface DashboardHomeView {
    DashboardView2 getDashboard();
    Activity getActivity();
    ListView getLeftList();
    ListView getRightList();
    SimpleDraweeView getFrontImage();
    SimpleDraweeView getBackImage();
    View getRootView();
}
