/*
 * Common parent for the app's screens. On create it makes the status bar translucent with dark
 * icons and enables swipe-to-close from the left edge. On resume and pause it reports page start
 * and end to TCAgent under the subclass's simple name. finish and startActivity add slide
 * transitions. Subclasses call super.onCreate before their own set-up so these steps run first.
 */
package com.velrirex.daidai.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.R;
import com.velrirex.daidai.widget.statusbar.StatusBarUtils;
import com.tendcloud.tenddata.TCAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity {
    public SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.statusBarDarkMode(this, true);

        // The layout comes from SwipeBackActivity; only the left edge starts a swipe-back.
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    /**
     * Status bar set-up for screens that need it again after their own layout: translucent bar,
     * dark icons when darkIcons is true, light icons otherwise.
     */
    public void initWindow(boolean darkIcons) {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.statusBarDarkMode(this, darkIcons);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is reported against the activity MyApp gives as current, under this class's
        // simple name; onPause ends the same name, so start and end pair up for each screen.
        TCAgent.onPageStart(MyApp.getInstance().getCurrentActivity(), this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(MyApp.getInstance().getCurrentActivity(), this.getClass().getSimpleName());
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only when called right after finish or
        // startActivity, so the animation call follows the super call in both overrides.
        applyExitAnimation();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        applyEnterAnimation();
    }

    /**
     * Subclasses can override these two methods to change or drop the slides; the entering screen
     * slides in from the right.
     */
    protected void applyEnterAnimation() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void applyExitAnimation() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
