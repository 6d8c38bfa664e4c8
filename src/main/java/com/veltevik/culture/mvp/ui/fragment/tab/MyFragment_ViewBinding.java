/*
 * Binds a MyFragment's views and click handling to a view hierarchy built from its layout. The
 * constructor looks up each view in `source` by resource id, casts it to the field's type and
 * writes it into the fragment. For twelve of them it also attaches a listener that forwards clicks
 * to the fragment's single `onViewClicked`. It keeps its own reference to every clicked view so
 * that `unbind` can later detach the listeners. `unbind` may run only once after construction: it
 * clears the fragment's fields, then the listeners, and a second call throws.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.MyItemTextView;
import com.veltevik.culture.widget.ShapeImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, cleared by `unbind`; a null value here is how a repeated `unbind` is
   * detected.
   */
  private MyFragment target;

  /**
   * Each `*Click` field keeps the view that received a listener, because `unbind` nulls the
   * fragment's own fields before it removes the listeners.
   */
  private View itemMyActiveClick;

  private View itemMyReservationClick;

  private View llUserInfoClick;

  private View itemBillInviteClick;

  private View itemMyOrderClick;

  private View itemBillRecordClick;

  private View itemBillWalletClick;

  private View itemMyScoreClick;

  private View itemMyPraiseClick;

  private View itemMySettingClick;

  private View itemMyAboutClick;

  private View meBannerClick;

  /**
   * Must run on the UI thread. The five display-only views use `findRequiredViewAsType`, while
   * clickable views use `findRequiredView` plus `castView`. The quoted "field ..." strings only
   * describe the view in the error a failed lookup or cast raises.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ShapeImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCertify = Utils.findRequiredViewAsType(source, R.id.tv_certify, "field 'tvCertify'", TextView.class);
    target.tvScoreName = Utils.findRequiredViewAsType(source, R.id.tv_score_name, "field 'tvScoreName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // One local is reused for every clickable view; after each lookup, the value is copied into
    // its matching `*Click` field before the next reassignment.
    View view;
    view = Utils.findRequiredView(source, R.id.item_my_active, "field 'itemMyActive' and method 'onViewClicked'");
    target.itemMyActive = Utils.castView(view, R.id.item_my_active, "field 'itemMyActive'", TextView.class);
    itemMyActiveClick = view;
    // The debouncing listener suppresses rapid repeated clicks before calling `doClick`. Every
    // listener passes the clicked view to the same `onViewClicked`, so the fragment must tell the
    // items apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_reservation, "field 'itemMyReservation' and method 'onViewClicked'");
    target.itemMyReservation = Utils.castView(view, R.id.item_my_reservation, "field 'itemMyReservation'", TextView.class);
    itemMyReservationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Unlike the plain text items around it, the user-info row is cast to `LinearLayout`; a layout
    // that uses another type here fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bill_invite, "field 'itemBillInvite' and method 'onViewClicked'");
    target.itemBillInvite = Utils.castView(view, R.id.item_bill_invite, "field 'itemBillInvite'", TextView.class);
    itemBillInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_order, "field 'itemMyOrder' and method 'onViewClicked'");
    target.itemMyOrder = Utils.castView(view, R.id.item_my_order, "field 'itemMyOrder'", TextView.class);
    itemMyOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here through `itemMyAbout`, the items are cast to the custom `MyItemTextView` rather
    // than `TextView`.
    view = Utils.findRequiredView(source, R.id.item_bill_record, "field 'itemBillRecord' and method 'onViewClicked'");
    target.itemBillRecord = Utils.castView(view, R.id.item_bill_record, "field 'itemBillRecord'", MyItemTextView.class);
    itemBillRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bill_wallet, "field 'itemBillWallet' and method 'onViewClicked'");
    target.itemBillWallet = Utils.castView(view, R.id.item_bill_wallet, "field 'itemBillWallet'", MyItemTextView.class);
    itemBillWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_score, "field 'itemMyScore' and method 'onViewClicked'");
    target.itemMyScore = Utils.castView(view, R.id.item_my_score, "field 'itemMyScore'", MyItemTextView.class);
    itemMyScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_praise, "field 'itemMyPraise' and method 'onViewClicked'");
    target.itemMyPraise = Utils.castView(view, R.id.item_my_praise, "field 'itemMyPraise'", MyItemTextView.class);
    itemMyPraiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_setting, "field 'itemMySetting' and method 'onViewClicked'");
    target.itemMySetting = Utils.castView(view, R.id.item_my_setting, "field 'itemMySetting'", MyItemTextView.class);
    itemMySettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_about, "field 'itemMyAbout' and method 'onViewClicked'");
    target.itemMyAbout = Utils.castView(view, R.id.item_my_about, "field 'itemMyAbout'", MyItemTextView.class);
    itemMyAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The banner is the last binding and the only clickable `ImageView`.
    view = Utils.findRequiredView(source, R.id.me_banner, "field 'meBanner' and method 'onViewClicked'");
    target.meBanner = Utils.castView(view, R.id.me_banner, "field 'meBanner'", ImageView.class);
    meBannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding this must call `super`. The order is fixed: detect a repeat call, drop
   * the target, clear its view fields, then remove and drop the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds the target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the repeat check holds even if a later step throws.
    this.target = null;

    // After this point, fragment code that reads these view fields gets null.
    target.ivHeadImg = null;
    target.tvNickname = null;
    target.tvCertify = null;
    target.tvScoreName = null;
    target.tvScore = null;
    target.itemMyActive = null;
    target.itemMyReservation = null;
    target.llUserInfo = null;
    target.itemBillInvite = null;
    target.itemMyOrder = null;
    target.itemBillRecord = null;
    target.itemBillWallet = null;
    target.itemMyScore = null;
    target.itemMyPraise = null;
    target.itemMySetting = null;
    target.itemMyAbout = null;
    target.meBanner = null;

    // Listeners are removed through the saved views, since the fragment fields are already null;
    // this also drops the anonymous listeners, which hold the fragment.
    itemMyActiveClick.setOnClickListener(null);
    itemMyActiveClick = null;
    itemMyReservationClick.setOnClickListener(null);
    itemMyReservationClick = null;
    llUserInfoClick.setOnClickListener(null);
    llUserInfoClick = null;
    itemBillInviteClick.setOnClickListener(null);
    itemBillInviteClick = null;
    itemMyOrderClick.setOnClickListener(null);
    itemMyOrderClick = null;
    itemBillRecordClick.setOnClickListener(null);
    itemBillRecordClick = null;
    itemBillWalletClick.setOnClickListener(null);
    itemBillWalletClick = null;
    itemMyScoreClick.setOnClickListener(null);
    itemMyScoreClick = null;
    itemMyPraiseClick.setOnClickListener(null);
    itemMyPraiseClick = null;
    itemMySettingClick.setOnClickListener(null);
    itemMySettingClick = null;
    itemMyAboutClick.setOnClickListener(null);
    itemMyAboutClick = null;
    meBannerClick.setOnClickListener(null);
    meBannerClick = null;
  }
}
