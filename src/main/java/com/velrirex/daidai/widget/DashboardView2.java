package com.velrirex.daidai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dashboard view of DashboardHomeView; that contract has no implementer and calls nothing on it.
 */
public class DashboardView2 extends View {

    public DashboardView2(Context context) {
        super(context);
    }

    public DashboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
