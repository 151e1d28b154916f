/*
 * Exposes a page's ListView and its Activity.
 */
package com.velrirex.daidai.mvp.contract2;

import android.app.Activity;
import android.widget.ListView;

public interface ListPageView {
    ListView getListView();

    Activity getActivity();
}
