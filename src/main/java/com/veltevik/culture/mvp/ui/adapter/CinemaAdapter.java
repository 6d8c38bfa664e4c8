/*
 * Shows CinemaBean items in a RecyclerView, one adapter_cinema row per item, through
 * CustomRecyclerAdapter's createHolder and bindViewHolder hooks. createHolder inflates a row, and
 * Holder binds its views with ButterKnife. bindViewHolder then fills those views from lists at the
 * same position. It also sets a click that opens CinemaRankActivity with the cinema and merchant
 * ids. Every bind replaces the tag adapter and the click listener, so a recycled row keeps nothing
 * from its previous item.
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
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.TagUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

import java.util.List;

public class CinemaAdapter extends CustomRecyclerAdapter<CinemaBean> {

    public CinemaAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attach to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cinema, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder rawHolder) {
        Holder holder = (Holder) rawHolder;
        // Adapter position maps straight onto lists here, with no header offset.
        CinemaBean cinemaBean = lists.get(position);
        GlideUtils.load(context,holder.ivCinemaImg,cinemaBean.getImg(),R.mipmap.default_list_pic);
        holder.tvCinemaName.setText(cinemaBean.getMerchant_name());
        // A price of 35 is shown as ¥35起.
        holder.tvCinemaPrice.setText("¥"+cinemaBean.getPrice()+"起");
        // Addresses longer than 10 characters are cut to their first 10 plus "..." before the
        // distance is appended. A 14-character address with distance 2.3 becomes its first 10
        // characters + "... | 2.3km". A null address would throw on length().
        holder.tvCinemaAddress.setText((cinemaBean.getAddress().length() > 10 ? cinemaBean.getAddress().substring(0, 10) + "..." : cinemaBean.getAddress()) + " | " + cinemaBean.getDistance() + "km");
        List<String> listStringSplitValue = UiUtils.getListStringSplitValue(cinemaBean.getMerchant_label());
        // The comma-separated merchant labels become a tag list. The third getTag argument is
        // fixed to false here, whereas HomeAdapter derives it from classfy_type.
        TagAdapter tag = TagUtils.getTag(context, cinemaBean.getOften_merchant(),false,listStringSplitValue);
        holder.tagCinema.setAdapter(tag);
        tag.notifyDataSetChanged();
        // The lambda captures this bind's cinemaBean, so a click opens the item the row showed
        // when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("cinema_id", cinemaBean.getCinema_id());
            bundle.putString("", cinemaBean.getMerchant_id());
            UiUtils.jumpToPage(context, CinemaRankActivity.class,bundle);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cinema_img)
        ShapeImageView ivCinemaImg;
        @BindView(R.id.tv_cinema_price)
        TextView tvCinemaPrice;
        @BindView(R.id.tv_cinema_name)
        TextView tvCinemaName;
        @BindView(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @BindView(R.id.tag_cinema)
        FlowTagLayout tagCinema;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
