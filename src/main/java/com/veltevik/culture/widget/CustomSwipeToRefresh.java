/*
 * A SmartRefreshLayout that declines to intercept drags whose horizontal travel passes the touch
 * slop, so children keep those gestures. All other touches go through the library's own
 * interception.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomSwipeToRefresh extends SmartRefreshLayout {
    private int mTouchSlop;
    private float mPrevX;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * ACTION_DOWN records the start X. On ACTION_MOVE, sideways drift past the slop returns false
     * before the parent can intercept. With an 8 px slop, a 10 px sideways move stays with the
     * child. Vertical travel is not checked.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // let horizontal drags pass through to the children
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
