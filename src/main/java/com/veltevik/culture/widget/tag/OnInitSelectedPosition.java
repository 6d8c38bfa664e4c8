/*
 * Callback asked, for each position, whether that tag starts out selected.
 */
package com.veltevik.culture.widget.tag;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
