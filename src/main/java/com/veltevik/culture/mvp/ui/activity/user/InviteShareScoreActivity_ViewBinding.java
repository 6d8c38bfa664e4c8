/*
 * Binds the activity's views and click handlers. The constructor looks up each required view
 * inside the source view, casts it to the field's type and assigns it to the activity. It also
 * attaches debounced click listeners on the two rank tabs that forward to onViewClicked. unbind
 * undoes this: it clears every field and listener and can run only once, because target is nulled
 * on the first call.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

public class InviteShareScoreActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. unbind uses null to detect a second call.
   */
  private InviteShareScoreActivity target;

  /**
   * The tab views are kept here only so unbind can detach their listeners.
   */
  private View viewAllRank;

  private View viewMonthRank;

  @UiThread
  public InviteShareScoreActivity_ViewBinding(InviteShareScoreActivity target) {
    // With the decor view as the source, lookups search the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShareScoreActivity_ViewBinding(final InviteShareScoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type. The quoted
    // text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivNowInvite = Utils.findRequiredViewAsType(source, R.id.iv_now_invite, "field 'ivNowInvite'", ImageView.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    target.tvAwardScore = Utils.findRequiredViewAsType(source, R.id.tv_award_score, "field 'tvAwardScore'", TextView.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.lvInvite = Utils.findRequiredViewAsType(source, R.id.lv_invite, "field 'lvInvite'", ShowAllListView.class);
    target.scInvite = Utils.findRequiredViewAsType(source, R.id.sc_invite, "field 'scInvite'", ScrollView.class);
    target.emptyResult = Utils.findRequiredViewAsType(source, R.id.empty_result, "field 'emptyResult'", TextView.class);
    target.tvAllRank = Utils.findRequiredViewAsType(source, R.id.tv_all_rank, "field 'tvAllRank'", TextView.class);
    target.lineAll = Utils.findRequiredView(source, R.id.line_all, "field 'lineAll'");
    // One lookup serves both the field and the onViewClicked handler, so the error text mentions
    // both.
    view = Utils.findRequiredView(source, R.id.ll_all_rank, "field 'llAllRank' and method 'onViewClicked'");
    target.llAllRank = Utils.castView(view, R.id.ll_all_rank, "field 'llAllRank'", LinearLayout.class);
    viewAllRank = view;
    // A debouncing listener ignores rapid repeat taps, which keeps a double tap from firing two
    // invite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthRank = Utils.findRequiredViewAsType(source, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    target.lineMonth = Utils.findRequiredView(source, R.id.line_month, "field 'lineMonth'");
    view = Utils.findRequiredView(source, R.id.ll_month_rank, "field 'llMonthRank' and method 'onViewClicked'");
    target.llMonthRank = Utils.castView(view, R.id.ll_month_rank, "field 'llMonthRank'", LinearLayout.class);
    viewMonthRank = view;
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
    InviteShareScoreActivity target = this.target;
    // A second unbind call fails loudly instead of silently clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.ivNowInvite = null;
    target.rlInvite = null;
    target.tvAwardScore = null;
    target.tvInviteCount = null;
    target.lvInvite = null;
    target.scInvite = null;
    target.emptyResult = null;
    target.tvAllRank = null;
    target.lineAll = null;
    target.llAllRank = null;
    target.tvMonthRank = null;
    target.lineMonth = null;
    target.llMonthRank = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable after unbinding.
    viewAllRank.setOnClickListener(null);
    viewAllRank = null;
    viewMonthRank.setOnClickListener(null);
    viewMonthRank = null;
  }
}
