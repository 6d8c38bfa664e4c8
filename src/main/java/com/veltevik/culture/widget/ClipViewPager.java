/*
 * A ViewPager that turns a tap on a side page into a jump to that page and leaves swipes to normal
 * paging. dispatchTouchEvent records where a touch went down. On release it measures how far the
 * finger moved, and for a tap it asks viewOfClickOnScreen which child lies under the finger. It
 * then reads that child's Integer tag as its page position and selects it. Every event is still
 * passed on to ViewPager.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ClipViewPager extends ViewPager {
    /**
     * Tap threshold in pixels: a release more than 10 from the down point on either axis counts as
     * a swipe. For example, down at (100,200) and up at (108,215) is a swipe because 15 > 10.
     */
    private static final float DISTANCE = 10;//相差不超过10p
    private float downY;
    private float downX;
    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // downX and downY persist between events so the ACTION_UP branch can compare against them;
        // both use view-relative getX and getY.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float upX = ev.getX();
            float upY = ev.getY();
            //判斷是否是點擊,並不是滑動事件
            if (Math.abs(upX - downX) > DISTANCE|| Math.abs(upY - downY) > DISTANCE) {
                return super.dispatchTouchEvent(ev);
            }
            // A tap: find the page under the finger using raw screen coordinates.
            View itemView = viewOfClickOnScreen(ev);
            if (itemView != null) {
                // Each page view must carry its adapter position as an Integer tag. A child
                // without one makes the int cast in viewOfClickOnScreen throw.
                Integer position = (Integer) itemView.getTag();
                if (getCurrentItem() != position) {
                    setCurrentItem(position);//改变ViewPager滑动的位置
                }
            }
        }
        // Taps and all other events reach this line too, so the ViewPager and its children still
        // see the full gesture.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Builds each child's on-screen rectangle and returns the first one that contains the raw
     * touch point, or null if none does.
     */
    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = getChildCount();
        int[] location = new int[2];//保存控件的坐标
        Rect rect;//定义一个矩形区域
        int currentPosition = getCurrentItem();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int position = (int) child.getTag();
            child.getLocationOnScreen(location);//获取控件左上角的坐标
            rect = new Rect(location[0],
                    location[1],
                    location[0] + child.getWidth(),
                    location[1] + child.getHeight());
            // Pages before the current one are shifted left by 6% of their width (0.12 × 0.5), so
            // a 500 px page moves 30 px. The other two branches add terms multiplied by zero, so
            // those rectangles stay as measured.
            if (position < currentPosition) {
                rect.left -= (child.getWidth() * 0.12f * 0.5 + (child.getWidth() * Math.abs(0)) * 0.5);
                rect.right -= (child.getWidth() * 0.12f * 0.5 + (child.getWidth() * Math.abs(0)) * 0.5);
            } else if (position == currentPosition) {
                rect.left += (child.getWidth() * Math.abs(0));
            } else if (position > currentPosition) {
                rect.left -= (child.getWidth() * Math.abs(0)) * 0.5;
                rect.right -= (child.getWidth() * Math.abs(0)) * 0.5;
            }
            //判断当前控件区域内是否包含按压的区域坐标
            if (ev.getRawX() > rect.left && ev.getRawX() < rect.right
                    && ev.getRawY() > rect.top && ev.getRawY() < rect.bottom) {
                return child;
            }
        }
        return null;
    }
}
