/*
 * A confirmation dialog with two buttons, or one for alerts, built from a shared layout, plus
 * static helpers that create, show and later dismiss it. The helpers keep the most recently shown
 * instance in a static field. Each shown dialog clears that field on dismissal only if it is still
 * the stored instance, and dismissDialog closes it only for its owning activity. Button taps go
 * through click(), which dismisses first and then calls the left or right listener set on the
 * instance.
 */
package com.veltevik.culture.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.R;
import com.veltevik.culture.util.UiUtils;

public class ConfirmDialog extends Dialog {
    /**
     * Holds the latest dialog shown by showDialog or showAlert. Each call overwrites it without
     * closing the previous dialog, so dismissDialog can close only the newest one.
     */
    public static ConfirmDialog dialog;

    /**
     * The message is centred, and back or an outside touch can cancel the dialog.
     */
    public static void showDialog(Activity mActivity, String title, String msg, String left, String right,
                                  OnLeftListener listener1, OnRightListener listener2) {
        showDialog(mActivity, title, msg, left, right, listener1, listener2, Gravity.CENTER);
    }

    /**
     * Same as the full form, with cancelling allowed.
     */
    public static void showDialog(Activity mActivity, String title, String msg, String left, String right,
                                  OnLeftListener listener1, OnRightListener listener2, int gravity) {
        showDialog(mActivity, title, msg, left, right, listener1, listener2, gravity, true);
    }

    public static void showDialog(final Activity mActivity, String title, String msg, String left, String right,
                                  OnLeftListener listener1, OnRightListener listener2, int gravity, boolean canCancel) {

        // Returns without showing anything when UiUtils.activityIsFinished reports true for the
        // activity.
        if (UiUtils.activityIsFinished(mActivity)) return;
        // false selects the confirm-style background for the right button.
        dialog = new ConfirmDialog(mActivity, false);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setContext(title, msg, left, right, gravity);
        dialog.setRightListener(listener2);
        dialog.setLeftListener(listener1);
        dialog.setOwnerActivity(mActivity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check matters once a newer dialog has replaced the static field:
                // clearing it unconditionally would drop the reference to the dialog still
                // showing.
                if (ConfirmDialog.dialog == dialog) ConfirmDialog.dialog = null;
            }
        });

        dialog.show();
    }

    /**
     * A one-button alert that cannot be cancelled; passing null as the left label hides the left
     * button and the divider. Unlike showDialog, it first sets a transparent status bar with light
     * font, and it does not check UiUtils.activityIsFinished.
     */
    public static void showAlert(Activity mActivity, String title, String msg, String right, OnRightListener listener) {
        ImmersionBar.with(mActivity).transparentBar().statusBarDarkFont(false).init();

        dialog = new ConfirmDialog(mActivity, true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContext(title, msg, null, right, Gravity.CENTER);
        // With no listener, the right button only dismisses the dialog.
        if (listener != null)
            dialog.setRightListener(listener);
        dialog.setOwnerActivity(mActivity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ConfirmDialog.dialog == dialog) ConfirmDialog.dialog = null;
            }
        });
        dialog.show();
    }

    public static void dismissDialog(Activity mActivity) {
        if (dialog != null && dialog.isShowing()) {
            // Ownership is matched by comparing the activities' toString() values, so a dialog
            // owned by another activity stays open. A null mActivity throws here.
            if (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().toString().equals(mActivity.toString())) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    private TextView tv_title, tv_msg, tv_left, tv_right;
    private View view_line;
    private ConfirmDialog.OnRightListener mOnRightListener;
    private ConfirmDialog.OnLeftListener mOnLeftListener;

    /**
     * isAlter picks the right button's background: the alert shape when true, the confirm shape
     * otherwise. The width is 74% of the display width, so 1080 px gives 799 px.
     */
    public ConfirmDialog(Context mActivity, boolean isAlter) {
        super(mActivity, R.style.utils_circle_dialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        View v = inflater.inflate(R.layout.dialog_confim, null);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        tv_left = (TextView) v.findViewById(R.id.tv_left);
        tv_right = (TextView) v.findViewById(R.id.tv_right);
        view_line = v.findViewById(R.id.view_lines);
        tv_right.setBackgroundResource(isAlter ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);
        // Both buttons route to click(), which tells them apart by view id.
        tv_left.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                click(v);
            }
        });
        tv_right.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                click(v);
            }
        });
        setContentView(v);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = (int) (d.getWidth() * 0.74);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Variant for a caller-supplied layout. It must contain the same view ids, because they are
     * looked up and given listeners without null checks. scale sets the width fraction, so 0.8 on
     * a 1080 px display gives 864 px. No button background is set here.
     */
    public ConfirmDialog(Context mActivity, int resourceId, float scale) {
        super(mActivity, R.style.utils_circle_dialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(resourceId, null);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        tv_left = (TextView) v.findViewById(R.id.tv_left);
        tv_right = (TextView) v.findViewById(R.id.tv_right);
        view_line = v.findViewById(R.id.view_lines);
        tv_left.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                click(v);
            }
        });
        tv_right.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                click(v);
            }
        });
        setContentView(v);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = (int) (d.getWidth() * scale);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dismisses before notifying, so the listener receives a dialog already dismissed. A tap on a
     * button with no listener only closes the dialog.
     */
    private void click(View v) {
        dismiss();
        if (v.getId() == R.id.tv_right && mOnRightListener != null) {
            mOnRightListener.onClick(ConfirmDialog.this);
        } else if (v.getId() == R.id.tv_left && mOnLeftListener != null) {
            mOnLeftListener.onClick(ConfirmDialog.this);
        }
    }

    /**
     * A null left label hides the left button and the divider together; gravity applies only to
     * the message text.
     */
    public void setContext(String title, String msg, String btnLeft, String btnRight, int gravity) {
        tv_msg.setText(msg);
        tv_msg.setGravity(gravity);
        if (btnLeft == null) {
            tv_left.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(btnLeft);
        }
        tv_right.setText(btnRight);
        tv_title.setText(title);
    }

    public void setRightListener(ConfirmDialog.OnRightListener mOnRightListener) {
        this.mOnRightListener = mOnRightListener;
    }

    public void setLeftListener(ConfirmDialog.OnLeftListener onLeftListener) {
        this.mOnLeftListener = onLeftListener;
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

}
