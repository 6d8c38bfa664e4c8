/*
 * Shows CinemaBean items in an AdapterView adapter built on SimpleBaseAdapter. Rows are reused
 * through an ItemHolder stored in each row view's tag. getView inflates adapter_home only when no
 * recycled view is given, then fills the image, price, address, name and tags from mList. It also
 * sets a click whose target screen depends on the item's status. ItemHolder binds its fields with
 * ButterKnife in its constructor.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.TagUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

import java.util.List;

public class HomeAdapter extends SimpleBaseAdapter<CinemaBean> {

    public HomeAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // With no recycled row, a new one is inflated and its holder is stored as the tag, so
        // later calls for this view reuse the bound fields.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_home, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        CinemaBean cinemaBean = mList.get(position);
        GlideUtils.load(context, holder.ivStoreImg, cinemaBean.getImg(), R.mipmap.default_list_pic);
        // A null or empty price hides the price view. Both branches set visibility because a
        // recycled row may still carry the other state.
        if (TextUtils.isEmpty(cinemaBean.getPrice())) {
            holder.tvStorePrice.setVisibility(View.GONE);
        } else {
            holder.tvStorePrice.setVisibility(View.VISIBLE);
        }
        holder.tvStorePrice.setText("¥" + cinemaBean.getPrice() + "起");
        // Addresses longer than 10 characters keep their first 10 characters plus "...", and the
        // distance follows after " | ". For example, a 12-character address with distance 1.5
        // becomes its first 10 characters + "... | 1.5km".
        holder.tvStoreAddress.setText((cinemaBean.getAddress().length() > 10 ? cinemaBean.getAddress().substring(0, 10) + "..." : cinemaBean.getAddress()) + " | " + cinemaBean.getDistance() + "km");
        holder.tvStoreName.setText(cinemaBean.getMerchant_name());
        List<String> listStringSplitValue = UiUtils.getListStringSplitValue(cinemaBean.getMerchant_label());
        // The third getTag argument is true only when classfy_type equals "1". A null classfy_type
        // would throw on equals.
        TagAdapter tag = TagUtils.getTag(context, cinemaBean.getOften_merchant(), cinemaBean.getClassfy_type().equals("1"), listStringSplitValue);
        holder.tagHome.setAdapter(tag);
        tag.notifyDataSetChanged();
        // Each call sets a new listener that captures this position's cinemaBean, so a reused row
        // opens the item it now shows.
        convertView.setOnClickListener(v -> {
            // Status 1 opens CinemaRankActivity with both merchant and cinema ids. Any other
            // status opens UsualDetailActivity with only the merchant id.
            if (cinemaBean.getStatus() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("", cinemaBean.getMerchant_id());
                bundle.putString("cinema_id", cinemaBean.getCinema_id());
                UiUtils.jumpToPage(context, CinemaRankActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("", cinemaBean.getMerchant_id());
                UiUtils.jumpToPage(context, UsualDetailActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * A plain holder object, not a RecyclerView.ViewHolder, kept in the row view's tag between
     * getView calls.
     */
    class ItemHolder {
        @BindView(R.id.iv_store_img)
        ShapeImageView ivStoreImg;
        @BindView(R.id.tv_store_price)
        TextView tvStorePrice;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tag_home)
        FlowTagLayout tagHome;

        public ItemHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
