/*
 * Lists merchants as cards in a RecyclerView built on CustomRecyclerAdapter, one card per
 * OtherBean from the inherited lists. Each bind fills the name, starting price, shortened address
 * with distance, image and a tag strip. It then sets a tap that opens either a cinema ranking
 * screen or a general detail screen, depending on the bean's status.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.TagUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

import java.util.List;

public class UsualAdapter extends CustomRecyclerAdapter<OtherBean> {

    public UsualAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_usual, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder hol = (Holder) holder;
        OtherBean bean = lists.get(position);
        hol.tvUsualName.setText(bean.getMerchant_name());
        // The price line is hidden when the price string is null or empty and shown otherwise.
        // Both branches are needed because reused cards carry the previous card's visibility.
        if (TextUtils.isEmpty(bean.getPrice())) {
            hol.tvStorePrice.setVisibility(View.GONE);
        } else {
            hol.tvStorePrice.setVisibility(View.VISIBLE);
        }
        hol.tvStorePrice.setText("¥" + bean.getPrice() + "起");
        String address;
        // Addresses longer than ten characters keep their first ten plus "...". A 14-character
        // address shows as 13 characters, while one of exactly ten passes unchanged.
        if (bean.getAddress().length() > 10) {
            address = bean.getAddress().substring(0, 10) + "...";
        } else {
            address = bean.getAddress();
        }
        // Distance follows a bar and takes a "km" unit, giving text like "Main Road 5 | 1.2km".
        hol.tvUsualAddress.setText(address + " | " + bean.getDistance() + "km");
        // Unlike the three-argument call in ReserveAdapter, this load also passes a default
        // picture resource.
        GlideUtils.load(context, hol.ivUsualImg, bean.getImg(), R.mipmap.default_list_pic);
        // UiUtils splits the merchant label string into a list. TagUtils then combines it with the
        // often-merchant value and whether classfy_type equals "1" to build a fresh TagAdapter for
        // each bind.
        List<String> list = UiUtils.getListStringSplitValue(bean.getMerchant_label());
        TagAdapter tagAdapter = TagUtils.getTag(context, bean.getOften_merchant(), bean.getClassfy_type().equals("1"), list);
        hol.tagUsual.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
        holder.itemView.setOnClickListener(v -> {
            // Status 1 opens CinemaRankActivity with the merchant id and the cinema key under
            // "cinema_id". Any other status opens UsualDetailActivity with the merchant id alone.
            if (bean.getStatus() == 1) {
                Bundle b = new Bundle();
                b.putString("", bean.getMerchant_id());
                b.putString("cinema_id", bean.getCinema_key());
                UiUtils.jumpToPage(context, CinemaRankActivity.class, b);
            } else {
                Bundle b = new Bundle();
                b.putString("", bean.getMerchant_id());
                UiUtils.jumpToPage(context, UsualDetailActivity.class, b);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_usual_img)
        ShapeImageView ivUsualImg;
        @BindView(R.id.tv_usual_name)
        TextView tvUsualName;
        @BindView(R.id.tv_usual_address)
        TextView tvUsualAddress;
        @BindView(R.id.tag_usual)
        FlowTagLayout tagUsual;
        @BindView(R.id.tv_store_price)
        TextView tvStorePrice;

        /**
         * ButterKnife.bind fills the annotated fields before bindViewHolder reads them.
         */
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
