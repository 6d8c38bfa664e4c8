/*
 * Shows score records in a RecyclerView, with one row per MerchantScore holding a head image, a
 * nickname and a transaction time. createHolder inflates the row layout and wraps it in Holder,
 * whose constructor binds the three views through ButterKnife. bindViewHolder then fills those
 * views from the list entry for the row.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

/**
 * 积分记录列表
 */
public class IntegralAdapter extends CustomRecyclerAdapter {

	public IntegralAdapter(Context context) {
		super(context);
	}

	@Override
	protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_integral, parent, false);
		return new Holder(view);
	}

	@Override
	protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
		Holder viewHolder = (Holder) holder;
		// The list index is the adapter position minus one, so adapter position 3 shows lists
		// entry 2.
		MerchantScore scoreBean = (MerchantScore) lists.get(position - 1);
		// The head portrait is passed to GlideUtils together with icon_head_pic, which serves as
		// the default head image.
		GlideUtils.load(context, viewHolder.ivIntegralHead, scoreBean.getHead_portrait(), R.mipmap.icon_head_pic);
		viewHolder.tvIntegralNickname.setText(scoreBean.getNickname());
		// transactionTime is formatted by DateUtil before it is shown.
		viewHolder.tvIntegralTime.setText(DateUtil.getYYMMDDHHMMStr(scoreBean.getTransactionTime()));
	}

	class Holder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_integral_head) ImageView ivIntegralHead;
		@BindView(R.id.tv_integral_nickname) TextView tvIntegralNickname;
		@BindView(R.id.tv_integral_time) TextView tvIntegralTime;

		public Holder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
