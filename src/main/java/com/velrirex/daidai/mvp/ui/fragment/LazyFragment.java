/*
 * Combines the user-visible hint with the resumed state. lazyLoad runs at the first moment both
 * hold, whichever of setUserVisibleHint or onResume gets there first.
 */
package com.velrirex.daidai.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Loads its content once, the first time it becomes visible to the user,
 * and reports later visibility changes.
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * Set after the first lazyLoad and never reset, so lazyLoad runs at most once per instance.
     */
    private boolean hasLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A visible hint that arrives before resume does nothing here; onResume then performs the
        // load.
        if (isVisibleToUser && isResumed()) {
            if (!hasLoaded) {
                lazyLoad();
                hasLoaded = true;
            }

            if (hasLoaded) {
                onVisibilityChanged(isVisibleToUser);
            }
        } else if (hasLoaded && isResumed()) {
            onVisibilityChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            if (!hasLoaded) {
                lazyLoad();
                hasLoaded = true;
            }

            onVisibilityChanged(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // On stop, hidden is reported only if the content was loaded and the fragment was marked
        // visible.
        if (hasLoaded && getUserVisibleHint()) {
            onVisibilityChanged(false);
        }
    }

    public abstract void lazyLoad();

    public abstract void onVisibilityChanged(boolean visible);
}
