/*
 * A popup for the score layout whose panel is sized and placed in code from a height the caller
 * gives.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.util.UiUtils;

import razerdp.basepopup.BasePopupWindow;

public class SocrePopup extends BasePopupWindow {
    private LinearLayout ll_score_popup;
    private int height;
    private TextView textView;

    public SocrePopup(Context context, int height) {
        super(context);
        this.height = height;
        init();
    }

    @Override
    public View getClickToDismissView() {
        return this.getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_score);
    }

    /**
     * Fixes the panel at 195dp high with 15dp side margins and a top margin of height minus 195dp,
     * so its bottom edge sits at height. For example, a height of 800 px with dip2px(195)
     * returning 585 gives a 215 px top margin. A height below 195dp makes that margin negative.
     */
    private void init() {
        ll_score_popup = (LinearLayout) findViewById(R.id.ll_score_popup);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = UiUtils.dip2px(195);
        layoutParams.setMargins(UiUtils.dip2px(15), height-UiUtils.dip2px(195), UiUtils.dip2px(15), 0);

        ll_score_popup.setLayoutParams(layoutParams);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

}
