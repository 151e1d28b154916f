/*
 * RecyclerView that calls a LoadMoreListener when a downward scroll shows the adapter's last item.
 * A loading flag gates the call: the scroll listener sets it before notifying, and the adapter
 * observer or setAdapter clears it. Only a full change or inserted items clear it through the
 * observer; removals, moves and range changes leave it set. LinearLayoutManager (including
 * subclasses such as GridLayoutManager) and StaggeredGridLayoutManager are recognised. With any
 * other manager the listener is never called.
 */
package com.velrirex.daidai.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks for more items when scrolled down to its last item. It asks once,
 * and again only after its data or adapter has changed.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreListener loadMoreListener;
    private boolean loading;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            loading = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loading = false;
        }
    };

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy <= 0 skips upward scrolls and the zero-delta callbacks RecyclerView sends
                // after a layout.
                if (dy <= 0 || loading || loadMoreListener == null) {
                    return;
                }
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int itemCount = layoutManager.getItemCount();
                // With 20 items the call fires once position 19 is visible. itemCount > 0 matters
                // because an empty list gives NO_POSITION (-1) >= -1, which would otherwise
                // trigger.
                if (itemCount > 0 && findLastVisiblePosition(layoutManager) >= itemCount - 1) {
                    // Set before the listener runs. If the listener inserts items synchronously,
                    // the observer then clears it instead of the flag staying stuck.
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    private int findLastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            // Each span reports its own last visible position, and the largest stands for the
            // list. Passing null lets the manager allocate the array.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return NO_POSITION;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        // Moving the observer off the old adapter keeps its notifications from clearing the flag
        // for the new one.
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // A new adapter starts with loading cleared, even if a request was still pending.
        loading = false;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
