/*
 * Fills an invite ranking list from InUserBean entries, one row per entry in list order. getView
 * reuses an offered row and takes its InviteHolder from the view tag. With no row offered, it
 * inflates a new one and stores a new holder as the tag. It then writes a masked phone number, the
 * invite count and the head image, and picks the rank badge from the position, so the list is
 * expected to be sorted by rank.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.score.InUserBean;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.widget.ShapeImageView;

import java.util.List;

/**
 * 邀请排行
 */
public class InviteAdapter extends SimpleBaseAdapter<InUserBean> {

	public InviteAdapter(List<InUserBean> data, Context context) {
		super(data, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteHolder inviteHolder = null;
		// convertView is null only when no recycled row is offered. Keeping the holder in the tag
		// avoids looking up the views again on reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_invite, null);
			inviteHolder = new InviteHolder(convertView);
			convertView.setTag(inviteHolder);
		}
		else {
			inviteHolder = (InviteHolder) convertView.getTag();
		}

		InUserBean inUserBean = mList.get(position);
		// A phone longer than seven characters shows four stars plus its last four characters, so
		// 12345678901 becomes ****8901. A shorter phone shows seven stars.
		inviteHolder.tvInvitePhone.setText(inUserBean.getTelephone().length() > 7 ? "****"+inUserBean.getTelephone().substring(inUserBean.getTelephone().length() - 4,inUserBean.getTelephone().length()) : "*******");
		inviteHolder.tvInviteNumber.setText("邀请" + inUserBean.getInvite_number() + "人");
		GlideUtils.load(context, inviteHolder.ivInviteHead, inUserBean.getHead_portrait(), R.mipmap.icon_head_pic);
		// Positions 0 to 2 show a medal image and hide the rank text, and every other row does the
		// reverse. Both views are set on every call, so a recycled row never keeps the wrong one
		// visible.
		if (position == 0) {
			inviteHolder.ivRanking.setVisibility(View.VISIBLE);
			inviteHolder.tvRanking.setVisibility(View.GONE);
			inviteHolder.ivRanking.setImageResource(R.mipmap.activity_ic_ranking_1);
		}
		else if (position == 1) {
			inviteHolder.ivRanking.setVisibility(View.VISIBLE);
			inviteHolder.tvRanking.setVisibility(View.GONE);
			inviteHolder.ivRanking.setImageResource(R.mipmap.activity_ic_ranking_2);
		}
		else if (position == 2) {
			inviteHolder.ivRanking.setVisibility(View.VISIBLE);
			inviteHolder.tvRanking.setVisibility(View.GONE);
			inviteHolder.ivRanking.setImageResource(R.mipmap.activity_ic_ranking_3);
		}
		else {
			// The rank text is the position plus one, so position 3 shows 4.
			inviteHolder.tvRanking.setText(position + 1 + "");
			inviteHolder.ivRanking.setVisibility(View.GONE);
			inviteHolder.tvRanking.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class InviteHolder {
		@BindView(R.id.tv_ranking) TextView tvRanking;
		@BindView(R.id.iv_invite_head) ShapeImageView ivInviteHead;
		@BindView(R.id.tv_invite_phone) TextView tvInvitePhone;
		@BindView(R.id.tv_invite_number) TextView tvInviteNumber;
		@BindView(R.id.iv_ranking) ImageView ivRanking;

		public InviteHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
