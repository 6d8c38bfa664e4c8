/*
 * Shows book reservation orders as cards in a RecyclerView built on CustomRecyclerAdapter, one
 * card per BookApplyBean. createHolder inflates the row layout and wraps it in Holder, whose views
 * ButterKnife binds. bindViewHolder then fills the card from the inherited lists entry at that
 * position and wires a tap that opens ReserveDetailActivity with the whole bean.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;

public class ReserveAdapter extends CustomRecyclerAdapter<BookApplyBean> {

    public ReserveAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_reserve, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder hol = (Holder) holder;
        // position indexes the inherited lists directly, so it must be below the list's size.
        BookApplyBean bean = lists.get(position);
        GlideUtils.load(context, hol.tvReserveImage, bean.getImg());
        hol.tvReserveStore.setText(bean.getMerchant_name());
        hol.tvReserveCount.setText("预订书籍：" + bean.getNumber());
        // The creation time is formatted by DateUtil.getMMDD and shown after a fixed label, as the
        // book count is on the line above.
        hol.tvReserveTime.setText("预订时间：" + DateUtil.getMMDD(bean.getCreat_time()));
        // Status 1 shows the waiting view and hides the status image. Status 2 does the reverse.
        if (bean.getOrder_status() == 1) {
            hol.ivReserveWait.setVisibility(View.VISIBLE);
            hol.ivReserveStatus.setVisibility(View.GONE);
        } else if (bean.getOrder_status() == 2) {
            hol.ivReserveWait.setVisibility(View.GONE);
            hol.ivReserveStatus.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so a recycled row opens the bean it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("", bean);
            UiUtils.jumpToPage(context, ReserveDetailActivity.class, bundle);
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reserve_image)
        ShapeImageView tvReserveImage;
        @BindView(R.id.tv_reserve_store)
        TextView tvReserveStore;
        @BindView(R.id.tv_reserve_count)
        TextView tvReserveCount;
        @BindView(R.id.tv_reserve_time)
        TextView tvReserveTime;
        @BindView(R.id.iv_reserve_wait)
        TextView ivReserveWait;
        @BindView(R.id.iv_reserve_status)
        ImageView ivReserveStatus;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
