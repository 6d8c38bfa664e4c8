/*
 * Shows a user's activity sign-ups as RecyclerView rows. createHolder inflates adapter_active and
 * binds its views through Holder; bindViewHolder reads the ActiveBean at the position from the
 * inherited lists and fills the title, a status text with color and icon, the sign-up time range
 * and the applicant's name and phone. Tapping a row opens ActiveDetailActivity with the activity
 * id.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.article.ActiveBean;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

public class ActiveAdapter extends CustomRecyclerAdapter {
    public ActiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_active, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        // lists is raw here, so each element must be an ActiveBean or this cast throws
        // ClassCastException.
        ActiveBean activeBean = (ActiveBean) lists.get(position);
        holder1.tvApplyTitle.setText(activeBean.getActivity_name());
        // Statuses 1, 2 and 3 each set text, color and icon together. Any other value clears the
        // text and icon so the recycled row shows nothing from its last item.
        if(activeBean.getStatus()==1){
            holder1.tvApplyStatus.setText("报名审核中");
            holder1.tvApplyStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow));
            holder1.ivApplyStatus.setImageResource(R.mipmap.me_activity_audit);
        }else if(activeBean.getStatus()==2){
            holder1.tvApplyStatus.setText("报名成功！");
            holder1.tvApplyStatus.setTextColor(ContextCompat.getColor(context,R.color.green));
            holder1.ivApplyStatus.setImageResource(R.mipmap.me_activity_win);
        }else if(activeBean.getStatus()==3){
            holder1.tvApplyStatus.setText("报名失败！");
            holder1.tvApplyStatus.setTextColor(ContextCompat.getColor(context,R.color.text_red));
            holder1.ivApplyStatus.setImageResource(R.mipmap.me_activity_lose);
        }else{
            holder1.tvApplyStatus.setText("");
            holder1.ivApplyStatus.setImageDrawable(null);
        }
        // Both times go through DateUtil.getYMDHM and are joined with 至 into the single %s of the
        // label, so the row reads label, start time, 至, end time.
        holder1.tvApplyTime.setText(String.format("报名时间：%s", DateUtil.getYMDHM(activeBean.getA_start_time()) + "至" + DateUtil.getYMDHM(activeBean.getA_end_time())));
        holder1.tvApplyInfo.setText(String.format("报名信息：%s %s",activeBean.getApp_name(),activeBean.getApp_phone()));
        // The listener is set again on every bind so a recycled row always opens the item it now
        // shows, not the one it was first bound to.
        holder1.itemView.setOnClickListener(v->{
            Bundle bundle=new Bundle();
            // ActiveDetailActivity receives the id as a String under the key "id" in the bundle
            // passed to jumpToPage.
            bundle.putString("id",activeBean.getActivity_id());
            UiUtils.jumpToPage(context, ActiveDetailActivity.class,bundle);
        });
    }

    /**
     * Static, so it holds no reference to the adapter; its fields stay package-private so the view
     * binding class can assign them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_apply_title)
        TextView tvApplyTitle;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_apply_info)
        TextView tvApplyInfo;
        @BindView(R.id.iv_apply_status)
        ImageView ivApplyStatus;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
