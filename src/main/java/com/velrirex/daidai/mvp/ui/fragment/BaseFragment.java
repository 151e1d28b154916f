package com.velrirex.daidai.mvp.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the plain (non-Fragmentation) fragments.
 */
public abstract class BaseFragment extends Fragment {
}
