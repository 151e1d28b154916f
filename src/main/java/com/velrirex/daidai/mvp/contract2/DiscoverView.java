/*
 * Declares one call that displays a Discover result.
 */
package com.velrirex.daidai.mvp.contract2;

import com.velrirex.daidai.bean.Discover;

public interface DiscoverView {
    void showDiscover(Discover data);
}
