// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): AndroidX SwipeRefreshLayout calling OnRefreshListener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pull-to-refresh layout around one scrolling child. A pull, or autoRefresh(), shows the spinner
 * and calls the OnRefreshListener; finishRefresh() hides the spinner. There is no load-more
 * footer: the app's lists load more from their own scroll listeners.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Named in full: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private boolean enableRefresh = true;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::notifyRefresh);
    }

    @Override
    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * With refresh disabled a pull does nothing (the child is treated as scrollable upwards).
     */
    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /**
     * No load-more footer in this stand-in, so there is nothing to switch.
     */
    @Override
    public void setEnableLoadMore(boolean enabled) {
    }

    /**
     * Starts a refresh as if the user had pulled: shows the spinner and calls the listener. Does
     * nothing while refreshing or with refresh disabled.
     */
    @Override
    public void autoRefresh() {
        if (!enableRefresh || isRefreshing()) {
            return;
        }
        setRefreshing(true);
        notifyRefresh();
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public RefreshState getState() {
        return isRefreshing() ? RefreshState.Refreshing : RefreshState.None;
    }

    @Override
    public boolean canChildScrollUp() {
        return !enableRefresh || super.canChildScrollUp();
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }
}
