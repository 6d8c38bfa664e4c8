/*
 * Lists the point deductions recorded for a merchant. Each transaction entity becomes a row with
 * the user's avatar, nickname, deducted points and time. Rows are inflated in createHolder and
 * filled in bindViewHolder from the inherited lists by position.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.MerchantDetail;
import com.veltevik.culture.widget.CircleImageView;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

/**
 * Description:积分兑换适配器
 */
public class MerchantRecordAdapter extends CustomRecyclerAdapter<MerchantDetail.TransactEntity> {
    public MerchantRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application context, not the constructor's context, so theme
        // attributes in the row layout resolve against the application's theme.
        View view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.list_item_mer_record, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        MerchantDetail.TransactEntity transactEntity=lists.get(position);
        // The same head icon is shown while the portrait loads and when loading fails, so a
        // recycled row does not keep the previous user's avatar during the load.
        Glide.with(App.getAppContext()).load(transactEntity.getHead_portrait()).placeholder(R.mipmap.icon_head_pic).error(R.mipmap.icon_head_pic).into(holder1.ivAvatar);
        holder1.tvName.setText(transactEntity.getNickname());
        // Every entry is shown as a deduction: the minus sign and red colour are fixed, so 50
        // becomes "-50积分".
        holder1.tvNum.setText("-"+transactEntity.getDeduction_integral()+"积分");
        holder1.tvNum.setTextColor(context.getResources().getColor(R.color.china_red));
        holder1.tvTime.setText(transactEntity.getTime());
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
