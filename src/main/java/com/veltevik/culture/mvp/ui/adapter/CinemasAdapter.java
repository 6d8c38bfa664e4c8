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

/**
 * Shows CinemaBean items in RecyclerView rows built from the same adapter_cinema layout as
 * CinemaAdapter. It differs in two ways: each row reads the list item one place before its
 * position, and the click also passes the item's film id. createHolder inflates a row and Holder
 * binds its views with ButterKnife. bindViewHolder then fills the image, name, price, shortened
 * address, distance and tags, and sets a click that opens CinemaRankActivity.
 */
public class CinemasAdapter extends CustomRecyclerAdapter<CinemaBean> {

    public CinemasAdapter(Context context) {
        super(context);
    }

    /**
     * A film id that callers store with setFilm_id and read back with getFilm_id.
     */
    private String film_id;
    public String getFilm_id() {
        return film_id;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cinema, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder rawHolder) {
        Holder holder = (Holder) rawHolder;
        // The list is read at position - 1, so adapter position 3 shows lists.get(2). Position 0
        // must never be bound here, since get(-1) would throw IndexOutOfBoundsException.
        CinemaBean cinemaBean = lists.get(position - 1);
        GlideUtils.load(context, holder.ivCinemaImg, cinemaBean.getImg(), R.mipmap.default_list_pic);
        holder.tvCinemaName.setText(cinemaBean.getMerchant_name());
        // For example, a price of 40 is shown as ¥40起.
        holder.tvCinemaPrice.setText("¥" + cinemaBean.getPrice() + "起");
        // Addresses over 10 characters keep only their first 10, followed by "...". The distance
        // in km is then appended after " | ". A null address would throw on length().
        holder.tvCinemaAddress.setText((cinemaBean.getAddress().length() > 10 ? cinemaBean.getAddress().substring(0, 10) + "..." : cinemaBean.getAddress()) + " | " + cinemaBean.getDistance() + "km");
        List<String> listStringSplitValue = UiUtils.getListStringSplitValue(cinemaBean.getMerchant_label());
        // The tags come from the merchant labels split into a list, with the third getTag argument
        // fixed to false.
        TagAdapter tag = TagUtils.getTag(context, cinemaBean.getOften_merchant(), false, listStringSplitValue);
        holder.tagCinema.setAdapter(tag);
        tag.notifyDataSetChanged();
        // Each bind sets a new listener that captures this bind's cinemaBean, so a recycled row
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("cinema_id", cinemaBean.getCinema_id());
            bundle.putString("", cinemaBean.getMerchant_id());
            // The film id is read from the clicked item itself, not from this adapter's film_id
            // field.
            bundle.putString("film_id", cinemaBean.getFilm_id());
            UiUtils.jumpToPage(context, CinemaRankActivity.class, bundle);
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
