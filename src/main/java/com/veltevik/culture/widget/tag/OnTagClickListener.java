/*
 * Callback reporting a click on a tag view together with its position in the layout.
 */
package com.veltevik.culture.widget.tag;

import android.view.View;

public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);
}
