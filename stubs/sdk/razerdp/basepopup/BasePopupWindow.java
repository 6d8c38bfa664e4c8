// Stand-in for BasePopup 1.x's BasePopupWindow (razerdp.basepopup, v1 API, not served here): a full-window android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. The constructor builds the content from onCreatePopupView() and makes
 * a click on getClickToDismissView() close the popup. showPopupWindow() shows it over the whole
 * activity window at the popup gravity (centre unless set), starting initShowAnimation() on
 * initAnimaView() when both are given.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final View popupView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> popupWindow.dismiss());
        }
    }

    /**
     * The popup's content, usually from createPopupById.
     */
    public abstract View onCreatePopupView();

    /**
     * The view the show animation runs on, or null for none.
     */
    public abstract View initAnimaView();

    /**
     * The view whose click dismisses the popup, or null for none.
     */
    public abstract View getClickToDismissView();

    /**
     * The animation played on initAnimaView() when the popup shows, or null for none.
     */
    protected abstract Animation initShowAnimation();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void showPopupWindow() {
        View parent = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(parent, popupGravity, 0, 0);
        View animaView = initAnimaView();
        Animation showAnimation = initShowAnimation();
        if (animaView != null && showAnimation != null) {
            animaView.startAnimation(showAnimation);
        }
    }
}
