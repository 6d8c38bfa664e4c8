// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout, not served here): idle or refreshing.
package com.scwang.smartrefresh.layout.constant;

/**
 * What a refresh layout is doing: nothing, or showing a refresh in progress.
 */
public enum RefreshState {
    None,
    Refreshing
}
