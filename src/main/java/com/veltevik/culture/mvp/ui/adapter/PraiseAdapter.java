/*
 * Lists ArticleItemBean entries in a RecyclerView with an image, title, synopsis and time, and
 * marks entries flagged as activities with a label icon. bindViewHolder sizes the image area from
 * the screen width on every bind, fills the texts, and picks the label from the activity value. A
 * tap opens ActiveDetailActivity for activity entries and ArticleActivity otherwise, passing the
 * item id under "id". Both the label and the tap depend on a_is_activity equalling 1.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.article.ArticleItemBean;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;

/**
 * 文章点赞列表
 */
public class PraiseAdapter extends CustomRecyclerAdapter<ArticleItemBean> {
    public PraiseAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_praise_list, parent, false);
        return new PraiseAdapter.Holder(mView);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holders) {
        Holder holder = (Holder) holders;
        ArticleItemBean item = lists.get(position);
        // New layout params are built on every bind so the image container keeps a 375:135
        // width-to-height ratio against the screen width, plus a 20dp top margin converted by
        // dip2px.
        LinearLayout.LayoutParams eralLs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps the integer result close to exact: a screen width of
        // 1080 gives 1080 * 135 / 375 = 388.
        eralLs.height = UiUtils.getScreenWith() * 135 / 375;
        eralLs.setMargins(0, UiUtils.dip2px(20), 0, 0);
        holder.rlAirticeImage.setLayoutParams(eralLs);
        // The image inside the container gets the same computed height, so the image and its
        // container share one height.
        RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutLP.height = UiUtils.getScreenWith() * 135 / 375;
        holder.tvAirticePic.setLayoutParams(layoutLP);
        // The image URL is passed to GlideUtils.load along with a default mipmap resource.
        GlideUtils.load(context, holder.tvAirticePic, item.getImage(), R.mipmap.specification_icon_default);
        holder.tvAirticeName.setText(item.getTitle());
        holder.tvAirticeIntroduce.setText(item.getSynopsis() );
        // The time shown is derived from revise_time by DateUtil.getHotTime.
        holder.tvAirticeTime.setText(DateUtil.getHotTime(item.getRevise_time()));
        // Visibility is set in both branches because rows are recycled; otherwise a label shown or
        // hidden for one item would carry over to the next.
        if(item.getA_is_activity()==1){
            holder.ivAirticeLable.setVisibility(View.VISIBLE);
            // Only activity values 1, 2 and 3 change the icon; any other value leaves the icon the
            // view already had.
            if (item.getActivity() == 1) {
                holder.ivAirticeLable.setImageResource(R.mipmap.activity_1);
            } else if (item.getActivity() == 2) {
                holder.ivAirticeLable.setImageResource(R.mipmap.activity_2);
            } else if (item.getActivity() == 3) {
                holder.ivAirticeLable.setImageResource(R.mipmap.activity_3);
            }
        }else{
            holder.ivAirticeLable.setVisibility(View.GONE);
        }

        // The tap repeats the a_is_activity test, so a row showing the label opens the activity
        // page.
        holder.itemView.setOnClickListener(v -> {
            if (item.getA_is_activity() == 1) {
                Bundle mBundle = new Bundle();
                // Both destinations receive only the id, under the same "id" key.
                mBundle.putString("id", item.getId());
                UiUtils.jumpToPage(context, ActiveDetailActivity.class,mBundle);
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", item.getId());
                UiUtils.jumpToPage(context, ArticleActivity.class,mBundle);
            }
        });
    }


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_airtice_image)
        RelativeLayout rlAirticeImage;
        @BindView(R.id.tv_airtice_pic)
        ShapeImageView tvAirticePic;
        @BindView(R.id.iv_airtice_lable)
        ImageView ivAirticeLable;
        @BindView(R.id.tv_airtice_name)
        TextView tvAirticeName;
        @BindView(R.id.tv_airtice_introduce)
        TextView tvAirticeIntroduce;
        @BindView(R.id.tv_airtice_time)
        TextView tvAirticeTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
