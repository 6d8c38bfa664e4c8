/*
 * Lists OrderListBean orders in a RecyclerView, one card per order, and sends a tap to one of two
 * order screens. createHolder inflates the row and Holder binds its views. bindViewHolder formats
 * one order's film, ticket count, cinema, session, creation time, status and paid amount into
 * them. The tap target depends on order_status: 8 opens SucessOrderActivity with the whole order,
 * and any other value opens RefundOrderActivity with the order number and status.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.order.OrderListBean;
import com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.type.PayStatus;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;

/**
 * 订单列表
 */
public class OrderAdapter extends CustomRecyclerAdapter {
    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the row's layout params, and the
        // RecyclerView adds the view itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new OrderAdapter.Holder(mView);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holders) {
        Holder holder = (Holder) holders;
        // The adapter extends the raw CustomRecyclerAdapter, so lists yields Object; every element
        // must be an OrderListBean or this cast throws ClassCastException.
        OrderListBean item = (OrderListBean) lists.get(position);
        GlideUtils.load(context, holder.ivOrderLogo, item.getFilm_img(), R.mipmap.movie_default);
        holder.tvMovieName.setText(item.getFilm_name());
        holder.tvMovieCount.setText("数量：" + item.getTicket_count());
        holder.tvMovieCinema.setText("影院：" + item.getMerchant_name());
        // The session line joins three renderings of the same show_time, a date, a weekday and an
        // hour-minute time, with a space only after the date.
        holder.tvMovieSession.setText("场次：" + DateUtil.formatYYMMDDTime(item.getShow_time())
                + " " + DateUtil.dateToWeek(item.getShow_time())
                + DateUtil.getHHMMTime(item.getShow_time()));
        holder.tvOrderTime.setText("下单时间：" + DateUtil.getYYMMDDHHMMStr(item.getCreate_time()));
        // The status text comes from PayStatus.status, which maps the numeric order_status.
        holder.tvOrderStatus.setText(PayStatus.status(item.getOrder_status()));
        // The amount is formatted by UiUtils.getMoney, which also receives the context.
        holder.tvAllMoney.setText("实付总额：" + UiUtils.getMoney(context, item.getPay_price()));
        holder.itemView.setOnClickListener(v -> {
            // The status is read when the row is tapped, from the item captured when the row was
            // bound.
            if (item.getOrder_status() == 8) {
                Bundle mBundle = new Bundle();
                // The whole order travels as a Parcelable, so the receiving screen must read it
                // under the same key.
                mBundle.putParcelable("", item);
                UiUtils.jumpToPage(context, SucessOrderActivity.class, mBundle);
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putString("", item.getOrder_sn());
                // Every status other than 8 ends up here, with the status passed along under
                // "status" next to the order number.
                mBundle.putInt("status", item.getOrder_status());
                UiUtils.jumpToPage(context, RefundOrderActivity.class, mBundle);
            }
        });
    }


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_logo)
        ShapeImageView ivOrderLogo;
        @BindView(R.id.tv_movie_name)
        TextView tvMovieName;
        @BindView(R.id.tv_movie_count)
        TextView tvMovieCount;
        @BindView(R.id.tv_movie_cinema)
        TextView tvMovieCinema;
        @BindView(R.id.tv_movie_session)
        TextView tvMovieSession;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
