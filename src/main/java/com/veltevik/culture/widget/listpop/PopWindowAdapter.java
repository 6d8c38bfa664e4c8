/*
 * Inflates one row per string in the list and writes the string into the row's text view.
 */
package com.veltevik.culture.widget.listpop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;

import java.util.List;

/**
 * The choices of ListPopWindow, one centred text row each.
 */
public class PopWindowAdapter extends SimpleBaseAdapter<String> {

    public PopWindowAdapter(Context context, List<String> dataList) {
        super(dataList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is set again, so a row never keeps the text
        // of the item it showed before.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_pop_window, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_pop_item)).setText(mList.get(position));
        return convertView;
    }
}
