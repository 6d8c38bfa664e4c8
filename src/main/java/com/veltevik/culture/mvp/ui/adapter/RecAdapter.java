/*
 * Shows film covers in a horizontal RecyclerView whose width the caller passes in along with the
 * view itself. Each bind sizes the cover from the screen width and pads the first and last items
 * so they can sit in the middle. It also loads the poster and sets a click handler that scrolls
 * the tapped cover towards the centre. The adapter keeps the list reference it was given rather
 * than a copy.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.cinema.FilmsBean;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.VH> {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private int mRecyclerViewWidth;
    private List<FilmsBean> list;

    public RecAdapter(Context context, int recyclerViewWidth, RecyclerView recyclerView,List<FilmsBean> list) {
        mContext = context;
        mRecyclerViewWidth = recyclerViewWidth;
        mRecyclerView = recyclerView;
        this.list=list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_vp, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Fresh params are made on every bind and replace the layout's own. Integer maths on a
        // 1080 px screen gives width 1080*113/375 = 325 and height 1080*157/375 = 452.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(UiUtils.getScreenWith() * 113 / 375, UiUtils.getScreenWith() * 157 / 375);
        holder.imageView.setLayoutParams(layoutParams1);
        // Reading the params back gives the RelativeLayout params just set, which extend
        // MarginLayoutParams, so the cast holds.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams();
        // This is half the space left beside one cover: with a list width of 1080 and a cover of
        // 325 it is (1080-325)/2 = 377, which lets the first and last covers be centred.
        int marginLeft = (mRecyclerViewWidth - layoutParams.width) / 2;
        if (position == 0) {
            layoutParams.leftMargin = marginLeft;
            layoutParams.rightMargin = 0;
            holder.imageView.setLayoutParams(layoutParams);
        } else if (position == list.size() - 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = marginLeft;
            holder.imageView.setLayoutParams(layoutParams);
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder.imageView.setLayoutParams(layoutParams);
        }
        FilmsBean bean=list.get(position);

        GlideUtils.load(mContext,holder.imageView,bean.getImg(),R.mipmap.movie_default);

        // Clicking an item scrolls it towards the centre of the list
        holder.itemView.setOnClickListener(v -> {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // The handler captures this bind's layoutParams. It takes the cover's left edge plus
            // 80% of its integer half width: with left 400 and width 325, 162 * 0.8 = 129.6,
            // giving 529.
            int xInScreen = (int) (location[0] + layoutParams.width / 2 * 0.80f);
            int totalDx = xInScreen - mRecyclerViewWidth / 2;
            // A tap scrolls nothing when that point lies within 21% of the half width of the
            // list's centre; with width 325 the limit is 162 * 0.21 = 34.02 px.
            if (Math.abs(totalDx) > layoutParams.width / 2 * 0.21f) {
                mRecyclerView.smoothScrollBy(totalDx, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no bind runs.
        return list==null?0:list.size();
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image_cover)
        ImageView imageView;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
