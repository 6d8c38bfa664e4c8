/*
 * Lists Message items in a RecyclerView using the item_activity_center layout, through
 * CustomRecyclerAdapter's createHolder and bindViewHolder hooks. bindViewHolder casts each list
 * entry to Message and shows its image only when the image URL is non-empty. It then fills the
 * formatted creation time, description and title, and routes row clicks to an OnItemClickListener
 * set from outside. A selection list, an isShow flag and an onSelectListener are held for callers
 * through their own setters and getters.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.util.FormatUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;

import java.util.List;

/**
 * The raw supertype means lists holds plain Objects, so every read has to cast to Message.
 */
public class HotMessageCenterAdapter extends CustomRecyclerAdapter {


    private AlertDialog mDialog;
    private List<Boolean> selectIndex;
    private onSelectListener onSelectListener;
    /**
     * Starts false. Both isShow() and getIsShow() return this same field.
     */
    private boolean isShow = false;


    public HotMessageCenterAdapter(Context context) {
        super(context);
    }


    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }


    public List<Boolean> getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(List<Boolean> selectIndex) {
        this.selectIndex = selectIndex;
    }

    public boolean getIsShow() {
        return isShow;
    }


    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_activity_center, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(final int position, RecyclerView.ViewHolder rawHolder) {
        Holder holder = (Holder) rawHolder;


        Message item = (Message) lists.get(position);


        // Both branches set visibility, so a recycled row that showed an image before does not
        // keep it visible for a message without one.
        if (!TextUtils.isEmpty(item.getImg())) {
            holder.ivPic.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImg()).into(holder.ivPic);
        } else {
            holder.ivPic.setVisibility(View.GONE);
        }


        holder.tvDate.setText(FormatUtils.formatTime(item.getCreateTime()));
        holder.tvDes.setText(item.getDescription());
        holder.tvTitle.setText(item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before any listener is set are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);

            }
        });

    }

    /**
     * Returns the adapter's own list, unchecked-converted to List<Message>. Callers share that
     * list and see its changes.
     */
    public List<Message> getList() {
        return lists;
    }


    public void setOnSelectListener(HotMessageCenterAdapter.onSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface onSelectListener {
        void onSelect();
    }


    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvDate;
        ShapeImageView ivPic;
        TextView tvDes;
        TextView tvAddress;
        /**
         * Views are looked up directly with findViewById, so any id missing from the layout leaves
         * its field null.
         */
        public Holder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDate = view.findViewById(R.id.tv_date);
            ivPic = view.findViewById(R.id.iv_pic);
            tvDes = view.findViewById(R.id.tv_des);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }

}
