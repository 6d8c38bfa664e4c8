/*
 * A base RecyclerView adapter that adds an optional header at position 0 and an optional
 * end-of-data footer at the last position around items drawn by subclasses. Batches arrive through
 * addAll, and an empty batch switches the footer on; setLists replaces the data and hides the
 * footer again. getItemCount stores the total in itemCount, and getItemViewType and
 * onBindViewHolder use it to find the footer, so getItemCount must have run on the current data
 * before positions are queried. None of the mutators notify the RecyclerView.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.R;

import java.util.List;

public abstract class CustomRecyclerAdapter<T> extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> lists;
    /**
     * The cached total including header and footer; only getItemCount refreshes it.
     */
    private int itemCount;
    private View headerView;
    private static final int TYPE_ITEM  = 0;
    private static final int TYPE_HEADER= 1;
    private static final int TYPE_FOOTER= 2;
    /**
     * When false, an empty addAll batch never shows the footer.
     */
    private boolean isNeedShowFoot = true;

    public boolean isNeedShowFoot() {
        return isNeedShowFoot;
    }

    public void setIsNeedShowFoot(boolean isNeedShowFoot) {
        this.isNeedShowFoot = isNeedShowFoot;
    }

    private boolean isShowFoot = false;
    private boolean isShowHeader = false;
    public CustomRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null view is ignored, and no method here turns the header off once it is set.
     */
    public void setHeaderView(View headerView){
        if(headerView!=null){
            this.headerView=headerView;
            isShowHeader = true;
        }
    }

    public List<T> getLists() {
        return  lists;
    }

    /**
     * Keeps the caller's list object itself, so later addAll calls append into it.
     */
    public void setLists(List<T> lists) {
        this.lists = lists;
        isShowFoot = false;
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }


    /**
     * @description 添加所有列表数据，并且刷新底部显示状态.
     */
    public void addAll(List<T> lists) {
        // An empty or null batch adds nothing; it shows the end-of-data footer when that is on.
        if (lists == null || lists.isEmpty()) {
            if(isNeedShowFoot) {
                isShowFoot = true;
            }
            return;
        }
        // The first non-empty batch becomes the list, and later batches are appended to it, which
        // requires that list to be mutable.
        if (this.lists == null) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, even when a header is set. Otherwise, for example, 10 items
        // with a header and a footer give 12.
        if (lists == null) return 0;
        itemCount = lists.size();
        if (isShowHeader) {
            itemCount++;
        }
        if(isShowFoot){
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowHeader && position == 0) {
            return TYPE_HEADER;
        }
        // The footer is the last row: with itemCount 12 it is position 11.
        if (isShowFoot && position + 1 == itemCount) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The header reuses the plain holder class; its view is the single instance passed to
            // setHeaderView.
            return new FooterViewHolder(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.custom_recycler_foot_view, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
        if (viewType == TYPE_ITEM) {
            return createHolder(parent, viewType);
        }
        // Never reached, because getItemViewType only returns the three types above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isShowHeader && position == 0) {
            return;
        }
        if (isShowFoot && position + 1 == itemCount) {
            return;
        }
        // Positions are passed unadjusted: with a header, the first data item arrives as position
        // 1, so a subclass must subtract 1 to index lists.
        bindViewHolder(position, holder);
    }

    protected abstract void bindViewHolder(int position, RecyclerView.ViewHolder holder);

    protected abstract RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType);
}
