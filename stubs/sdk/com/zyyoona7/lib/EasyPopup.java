// Stand-in for EasyPopup (com.zyyoona7.lib, not served here): a builder that makes an android.widget.PopupWindow from a layout.
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup builder: set the content layout and options, then createPopup() inflates the layout into
 * a wrap-content PopupWindow. The app builds one and never shows it, so there is no show method
 * here and the dim settings (which act only while shown) are accepted without effect.
 */
public class EasyPopup {
    private final Context context;
    private int layoutId;
    private boolean focusAndOutsideEnable;
    private PopupWindow popupWindow;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Background dim amount while shown; no effect here, see the class comment.
     */
    public EasyPopup setDimValue(float dimValue) {
        return this;
    }

    /**
     * Whether the background dims while shown; no effect here, see the class comment.
     */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        return this;
    }

    /**
     * When true the popup takes focus and a touch outside it dismisses it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup createPopup() {
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }
}
