/*
 * Adapts a list of strings to a list-style view of tags with two row types. When order is set,
 * position 0 is a fixed header row, and the other rows show the string at their own position. When
 * tag is set, the first label row is highlighted in yellow. Both flags are read on every getView,
 * so they take effect on rows drawn after they are set.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;

import java.util.List;

public class TagAdapter extends SimpleBaseAdapter<String> {

    private final int TAG_ORDER = 1;
    private final int TAG_LABLE = 2;

    private boolean tag = false;
    private boolean order = false;

    public TagAdapter(List<String> lists, Context context) {
        super(lists, context);
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (getItemViewType(position) == TAG_ORDER) {
            // The header row is inflated afresh each time and convertView is not reused; it takes
            // no text from the list.
            view = mInflater.inflate(R.layout.adapter_head_tag, null);

        } else {
            TagViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_tag, null);
                // The holder is stored as the view's tag so a recycled label row skips the id
                // lookup.
                holder = new TagViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TagViewHolder) convertView.getTag();
            }
            // The highlighted row is the first label: position 0 with no header, or position 1
            // when a header takes position 0. Both branches set both colours, so a recycled row
            // never keeps an old highlight.
            if ((isTag() && !isOrder() && position == 0) || (isTag() && isOrder() && position == 1)) {
                holder.tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_bg));
                holder.tvTag.setTextColor(ContextCompat.getColor(context, R.color.yellow));
            } else {
                holder.tvTag.setBackgroundColor(ContextCompat.getColor(context, R.color.tag_bg));
                holder.tvTag.setTextColor(ContextCompat.getColor(context, R.color.tag_text));
            }
            // Positions index the list directly, so with a header the string at index 0 is never
            // shown and index 1 is the first label.
            holder.tvTag.setText(mList.get(position));
            view = convertView;
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        if (isOrder() && position == 0) {
            return TAG_ORDER;
        }
        return TAG_LABLE;
    }

    @Override
    public int getViewTypeCount() {
        // Reporting two types, one per layout, lets the list recycle header and label views
        // separately, so a label row is not handed a header view as convertView.
        return 2;
    }

    class TagViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public TagViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
