/*
 * Assigns MessageCenterActivity's @BindView fields to views found by id, and clears them again.
 * The one-argument constructor searches from the activity's decor view. Each lookup requires a
 * view with the given id and type, and the quoted field name is used in the exception thrown when
 * none is found. unbind sets every bound field to null and releases the target, so a second call
 * throws IllegalStateException.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set when
    // this runs, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup stands on its own, so the first missing or mistyped view stops the constructor,
    // and the fields after it stay unset.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTopBar'", TitleBarView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvSingHint = Utils.findRequiredViewAsType(source, R.id.tv_single_hint, "field 'tvSingHint'", TextView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_act_content, "field 'tvContent'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.layoutAct = Utils.findRequiredViewAsType(source, R.id.rl_act, "field 'layoutAct'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", CustomRecyclerView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_select, "field 'mIvSelect'", ImageView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_bottom_select, "field 'mTvSelect'", TextView.class);
    target.mBtnSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'mBtnSelectAll'", LinearLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_bottom_delete, "field 'mTvDelete'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mBtnDelete'", LinearLayout.class);
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so this binding keeps no reference to the activity once
    // unbinding has begun.
    this.target = null;

    target.mTopBar = null;
    target.ivSelect = null;
    target.ivIcon = null;
    target.tvSingHint = null;
    target.flImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlContent = null;
    target.layoutAct = null;
    target.mRecycler = null;
    target.mIvSelect = null;
    target.mTvSelect = null;
    target.mBtnSelectAll = null;
    target.tvSelectCount = null;
    target.mTvDelete = null;
    target.mBtnDelete = null;
    target.mLlOperate = null;
  }
}
