/*
 * The contract for a ViewPager page indicator that also hears page changes and can pass them on to
 * another listener.
 */
package com.veltevik.culture.widget;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	void setViewPager(ViewPager view);
	
	void setViewPager(ViewPager view, int initialPosition);
	
	void setCurrentItem(int item);
	
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
	
	void notifyDataSetChanged();
}
