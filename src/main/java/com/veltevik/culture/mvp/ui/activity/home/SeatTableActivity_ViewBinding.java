/*
 * Binds SeatTableActivity's seven annotated fields to views in its layout with Butter Knife and
 * sends clicks on the confirm text view to onViewClicked. unbind clears those fields and that
 * listener, and throws if called a second time.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.SeatTable;
import com.veltevik.culture.widget.TitleBarView;

public class SeatTableActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SeatTableActivity target;

  /**
   * The confirm view, kept so unbind can remove its click listener.
   */
  private View view7f0800f5;

  @UiThread
  public SeatTableActivity_ViewBinding(SeatTableActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatTableActivity_ViewBinding(final SeatTableActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.tvMovieIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_movie_introduce, "field 'tvMovieIntroduce'", TextView.class);
    target.lvSeatNumber = Utils.findRequiredViewAsType(source, R.id.lv_seat_number, "field 'lvSeatNumber'", RecyclerView.class);
    target.llSeatNumber = Utils.findRequiredViewAsType(source, R.id.ll_seat_number, "field 'llSeatNumber'", LinearLayout.class);
    // The same view is both bound to tvSeatTable and given the click listener. A missing id
    // throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_seat_table, "field 'tvSeatTable' and method 'onViewClicked'");
    target.tvSeatTable = Utils.castView(view, R.id.tv_seat_table, "field 'tvSeatTable'", TextView.class);
    view7f0800f5 = view;
    // Debounced, so quick repeated taps do not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.seat_table, "field 'seatTableView'", SeatTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMovieName = null;
    target.tvMovieIntroduce = null;
    target.lvSeatNumber = null;
    target.llSeatNumber = null;
    target.tvSeatTable = null;
    target.seatTableView = null;

    // Removing the listener drops its reference to the activity.
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
  }
}
