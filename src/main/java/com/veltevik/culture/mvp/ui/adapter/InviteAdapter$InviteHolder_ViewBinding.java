/*
 * Binds the five views of an InviteAdapter.InviteHolder row to its fields: rank text, rank image,
 * head image, phone and invite count. The constructor finds each view by id in the source view and
 * checks it against the field's type. unbind sets all five fields back to null.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;

public class InviteAdapter$InviteHolder_ViewBinding implements Unbinder {
  private InviteAdapter.InviteHolder target;

  @UiThread
  public InviteAdapter$InviteHolder_ViewBinding(InviteAdapter.InviteHolder target, View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    // The head view is looked up as a ShapeImageView, matching the field's type in InviteHolder.
    target.ivInviteHead = Utils.findRequiredViewAsType(source, R.id.iv_invite_head, "field 'ivInviteHead'", ShapeImageView.class);
    target.tvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone, "field 'tvInvitePhone'", TextView.class);
    target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'tvInviteNumber'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAdapter.InviteHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivInviteHead = null;
    target.tvInvitePhone = null;
    target.tvInviteNumber = null;
    target.ivRanking = null;
  }
}
