// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (com.scwang.smartrefresh.layout, not served here): called when a refresh starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the user pulls to refresh or the layout is refreshed from code.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
