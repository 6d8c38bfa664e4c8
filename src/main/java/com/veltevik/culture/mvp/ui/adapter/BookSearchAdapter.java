/*
 * Lists merchants from a search as rows built from adapter_usual. Each bind fills the name, price,
 * a shortened address with distance, an image loaded by GlideUtils and a tag row built by TagUtils
 * from the merchant's labels. Tapping a row posts its OtherBean on the RxBus singleton and
 * finishes the hosting activity, so the choice reaches any subscriber and the search screen
 * closes.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.TagUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

import java.util.List;

public class BookSearchAdapter extends CustomRecyclerAdapter<OtherBean> {
    public BookSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_usual, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        OtherBean usualBean = lists.get(position);
        holder1.tvUsualName.setText(usualBean.getMerchant_name());
        // Visibility is set in both branches because rows are recycled; an empty or null price
        // hides the price view, which still receives its text below.
        if (TextUtils.isEmpty(usualBean.getPrice())) {
            holder1.tvStorePrice.setVisibility(View.GONE);
        } else {
            holder1.tvStorePrice.setVisibility(View.VISIBLE);
        }
        holder1.tvStorePrice.setText("¥" + usualBean.getPrice() + "起");
        // Addresses longer than ten characters keep the first ten plus "...": a 14-character
        // address shows 10 characters and the dots, while one of exactly 10 is shown whole.
        String address=usualBean.getAddress().length()>10?usualBean.getAddress().substring(0,10)+"...":usualBean.getAddress();
        holder1.tvUsualAddress.setText(address + " | " + usualBean.getDistance() + "km");
        GlideUtils.load(context, holder1.ivUsualImg, usualBean.getImg(), R.mipmap.default_list_pic);
        List<String> list = UiUtils.getListStringSplitValue(usualBean.getMerchant_label());
        // The tag adapter gets the often_merchant value and whether classfy_type is "1"; a fresh
        // adapter is made on every bind and notified at once.
        TagAdapter tagAdapter = TagUtils.getTag(context, usualBean.getOften_merchant(), usualBean.getClassfy_type().equals("1"), list);
        holder1.tagUsual.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();
        holder1.itemView.setOnClickListener(v -> {
            // context must be an Activity for the finish cast below; the bean is posted before the
            // screen closes.
            RxBus.getInstance().post(usualBean);
            ((Activity) context).finish();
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
