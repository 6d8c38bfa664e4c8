/*
 * Shows keyword strings in adapter_history rows. A row reuses convertView when the ListView offers
 * one and is inflated only otherwise. add and clean change the list passed in at construction.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;

import java.util.List;

/**
 * The search history of SearchActivity: one keyword per row, newest first. add and clean refresh
 * the list themselves.
 */
public class HistoryAdapter extends SimpleBaseAdapter<String> {

    public HistoryAdapter(List<String> list, Context context) {
        super(list, context);
    }

    /**
     * index must lie in 0..size, and the list given to the constructor must allow insertion. For
     * example, add(0, k) puts k at the top.
     */
    public void add(int index, String keyword) {
        mList.add(index, keyword);
        notifyDataSetChanged();
    }

    public void clean() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row to the parent itself.
            convertView = mInflater.inflate(R.layout.adapter_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_history)).setText(mList.get(position));
        return convertView;
    }
}
