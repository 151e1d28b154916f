package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener: told the data position of a tapped page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
