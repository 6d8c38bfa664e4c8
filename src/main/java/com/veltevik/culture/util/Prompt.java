package com.veltevik.culture.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading indicator that screens show while a request runs: a spinner in a dialog without a
 * frame. One at a time.
 */
public class Prompt {

    private static final Prompt INSTANCE = new Prompt();

    private Dialog mLoading;

    private Prompt() {
    }

    public static Prompt getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the spinner over context's window, replacing one already shown. cancelable lets the
     * back key close it.
     */
    public void showLoading(Context context, boolean cancelable) {
        closeLoading();
        if (context instanceof Activity && UiUtils.activityIsFinished((Activity) context)) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mLoading = dialog;
    }

    public void closeLoading() {
        if (mLoading != null) {
            if (mLoading.isShowing()) {
                mLoading.dismiss();
            }
            mLoading = null;
        }
    }

    /**
     * Closes every dialog shown through this class, for a screen that goes away.
     */
    public void dismissAllDialog() {
        closeLoading();
    }
}
