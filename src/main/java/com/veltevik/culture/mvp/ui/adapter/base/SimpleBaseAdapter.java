package com.veltevik.culture.mvp.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the ListView/GridView adapters: holds the data list, the context and an inflater for
 * the subclasses, which build their rows in getView.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected Context context;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<T> getmList() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list (data missing from a response) shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
