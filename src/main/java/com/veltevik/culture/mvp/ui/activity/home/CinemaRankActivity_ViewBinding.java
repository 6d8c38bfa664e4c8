/*
 * Looks up every CinemaRankActivity view by its id inside a root view, stores each in the matching
 * field, and routes clicks on the store-name row and the phone text to onViewClicked. unbind
 * reverses the work once, clearing the fields and both click listeners.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.widget.ClipViewPager;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

public class CinemaRankActivity_ViewBinding implements Unbinder {
  private CinemaRankActivity target;

  private View tvStoreCallView;

  private View llStoreNameView;

  @UiThread
  public CinemaRankActivity_ViewBinding(CinemaRankActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CinemaRankActivity_ViewBinding(final CinemaRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.rlMovies = Utils.findRequiredViewAsType(source, R.id.rl_movie, "field 'rlMovies'", RelativeLayout.class);
    target.vpMovie = Utils.findRequiredViewAsType(source, R.id.vp_movie, "field 'vpMovie'", ClipViewPager.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
    target.lvTimeBuy = Utils.findRequiredViewAsType(source, R.id.lv_time_buy, "field 'lvTimeBuy'", ShowAllListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    // The clickable views are also kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_store_call, "field 'tvStoreCall' and method 'onViewClicked'");
    target.tvStoreCall = Utils.castView(view, R.id.tv_store_call, "field 'tvStoreCall'", TextView.class);
    tvStoreCallView = view;
    // The debouncing listener ignores a further click that arrives before the pending one has been
    // handled, so a double tap does not dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.tvMovieIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_movie_introduce, "field 'tvMovieIntroduce'", TextView.class);
    target.ivMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'ivMovie'", ImageView.class);
    // Same pattern as the phone text: this row is both a bound field and a click source for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_store_name, "field 'llStoreName' and method 'onViewClicked'");
    target.llStoreName = Utils.castView(view, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
    llStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaRankActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.rlMovies = null;
    target.vpMovie = null;
    target.tabTime = null;
    target.lvTimeBuy = null;
    target.titleBar = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreCall = null;
    target.tvMovieName = null;
    target.tvMovieIntroduce = null;
    target.ivMovie = null;
    target.llStoreName = null;

    // The listeners capture the activity, so they are removed before the stored views are dropped.
    tvStoreCallView.setOnClickListener(null);
    tvStoreCallView = null;
    llStoreNameView.setOnClickListener(null);
    llStoreNameView = null;
  }
}
