/*
 * Finds eight views under a root view by resource id, casts each one to the type its HomeFragment
 * field expects, and stores them in those fields. unbind reverses this by nulling the same eight
 * fields. It may run only once per binding, because it clears its own target and rejects a second
 * call.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomSwipeToRefresh;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
     * class raises an error that uses the quoted field description.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", CustomSwipeToRefresh.class);
        target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
        target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.llHomeScore = Utils.findRequiredViewAsType(source, R.id.ll_home_score, "field 'llHomeScore'", LinearLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        // Both title-bar ids are bound as ImageView, whatever the field names suggest.
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'tvRightBtn'", ImageView.class);
        target.tvRightBook = Utils.findRequiredViewAsType(source, R.id.title_right_book, "field 'tvRightBook'", ImageView.class);
    }

    /**
     * Subclasses overriding this must call super, or the fragment keeps references to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // target is cleared on the first call, so any later call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the fragment's hold on the view tree. The list must
        // match the fields assigned in the constructor.
        target.swipe_refresh = null;
        target.lvHome = null;
        target.tvMyScore = null;
        target.tvAppName = null;
        target.llHomeScore = null;
        target.iv_head = null;
        target.tvRightBtn = null;
        target.tvRightBook = null;
    }
}
