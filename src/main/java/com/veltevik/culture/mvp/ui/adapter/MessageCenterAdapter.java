/*
 * Lists messages in a RecyclerView and can switch into a multi-select mode. isShow turns the mode
 * on. selectIndex holds one flag per message and must be supplied by the caller before the mode is
 * used. bindViewHolder reads those flags to colour the row and set its check image. A tap toggles
 * the row's flag, redraws everything and notifies onSelectListener while selecting; otherwise it
 * passes the position to onItemClickListener.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.util.FormatUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

import java.util.List;

public class MessageCenterAdapter extends CustomRecyclerAdapter {

    /**
     * True while rows show a selection box and taps toggle selection instead of reporting an item
     * click.
     */
    private boolean isShow;
    /**
     * Selection flags share their index with lists and are supplied through setSelectIndex.
     */
    private List<Boolean> selectIndex;
    /**
     * Holds the last dialog built by showDelDialog.
     */
    private AlertDialog mDialog;
    private onSelectListener onSelectListener;
    OnItemClickListener onItemClickListener;

    public MessageCenterAdapter(Context context) {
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

    /**
     * Returns the same field as isShow().
     */
    public boolean getIsShow() {
        return isShow;
    }

    /**
     * Caches every row view once, by id, in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView ivSelect;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private TextView icRemind;
        private ImageView ivArrow;
        private TextView tvSingleText;
        private TextView tvDoubleText;

        public Holder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.iv_select);
            ivIcon = view.findViewById(R.id.iv_icon);
            icRemind = view.findViewById(R.id.ic_remind);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            ivArrow = view.findViewById(R.id.iv_arrow);
            tvSingleText = view.findViewById(R.id.tv_single_hint);
            tvDoubleText = view.findViewById(R.id.tv_double_hint);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_center, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(final int position, RecyclerView.ViewHolder holder) {
        Holder viewHolder = (Holder) holder;
        // Here the position is used directly as the list index, with no offset.
        Message message = (Message) lists.get(position);

        // Holders are reused, so the visibility of the time, the arrow and both hint texts is
        // reset on every bind; of these, only the time is shown.
        viewHolder.tvTime.setVisibility(View.VISIBLE);
        viewHolder.ivArrow.setVisibility(View.GONE);
        viewHolder.tvSingleText.setVisibility(View.GONE);
        viewHolder.tvDoubleText.setVisibility(View.GONE);

        if (isShow) {
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            // While isShow is true, selectIndex must be non-null and have an entry at this
            // position, or this get fails.
            if (selectIndex.get(position)) {
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.grey_dede));
                viewHolder.ivSelect.setImageResource(R.mipmap.buy_choose_pre);
            } else {
                viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.ivSelect.setImageResource(R.mipmap.buy_choose_nor);
            }
        } else {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            viewHolder.ivSelect.setVisibility(View.GONE);
        }
        viewHolder.ivIcon.setImageResource(R.mipmap.ims_ic_2);
        //没读
        if (message.getReadState() == 0) {
            viewHolder.icRemind.setVisibility(View.VISIBLE);
        }else
            viewHolder.icRemind.setVisibility(View.GONE);

        viewHolder.tvTitle.setText(message.getTitle());
        viewHolder.tvContent.setText(message.getDescription());
        viewHolder.tvTime.setText(FormatUtils.formatTime(message.getCreateTime()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow) {
                    // position was captured when the row was bound. After the flag flips, every
                    // row is redrawn, because the background and check image come from selectIndex
                    // during binding.
                    selectIndex.set(position, !selectIndex.get(position));
                    notifyDataSetChanged();
                    if (onSelectListener != null)
                        onSelectListener.onSelect();
                } else {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            }
        });

        // Long press is switched off in select mode. Otherwise the listener returns false, so the
        // long press is not consumed.
        if (isShow) {
            viewHolder.itemView.setLongClickable(false);
        } else {
            viewHolder.itemView.setLongClickable(true);
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return false;
                }
            });
        }

    }

    /**
     * Builds a dialog with fixed confirm and cancel text, keeps it in mDialog and shows it. The
     * cancel button only closes the dialog.
     */
    public void showDelDialog(int indext,String msg) {
        mDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定删除该消息？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        mDialog.show();
    }

    /**
     * Returns the backing list itself, typed as Message.
     */
    public List<Message> getList() {
        return lists;
    }

    public void setOnSelectListener(onSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Called after each selection toggle in select mode.
     */
    public interface onSelectListener {
        void onSelect();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position when select mode is off.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
