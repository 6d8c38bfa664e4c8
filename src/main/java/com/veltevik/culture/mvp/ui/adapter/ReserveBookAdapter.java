/*
 * Lists the books of a reservation in a list adapter built on SimpleBaseAdapter, one row per
 * BookBean from the inherited mList. getView reuses a row when one is passed back, keeping its
 * ReserveBookViewolder in the view's tag. It then writes the title, author, count and an
 * availability label.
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
import com.veltevik.culture.mvp.bean.book.BookBean;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;

import java.util.List;

public class ReserveBookAdapter extends SimpleBaseAdapter<BookBean> {

    public ReserveBookAdapter(List<BookBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReserveBookViewolder viewolder;
        // A new row is inflated only when none is offered for reuse. Its holder is stored as the
        // tag, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_reserve_book, null);
            viewolder = new ReserveBookViewolder(convertView);
            convertView.setTag(viewolder);
        } else {
            viewolder = (ReserveBookViewolder) convertView.getTag();
        }

        BookBean bean = mList.get(position);
        // The title is wrapped in book-title brackets; a name X shows as 《X》.
        viewolder.tvBookName.setText("《" + bean.getBook_name() + "》");
        viewolder.tvBookActor.setText(bean.getAuthor());
        viewolder.tvBookCount.setText("1");//数量，目前写死1
        // Status 1 shows "--" in gray, 2 shows the in-stock text in yellow, and 3 shows the
        // out-of-stock text in gray. The color is set every time because rows are reused.
        if (bean.getStatus() == 1) {
            viewolder.tvBookStatus.setText("--");
            viewolder.tvBookStatus.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        } else if (bean.getStatus() == 2) {
            viewolder.tvBookStatus.setText("有货");
            viewolder.tvBookStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        } else if (bean.getStatus() == 3) {
            viewolder.tvBookStatus.setText("无货");
            viewolder.tvBookStatus.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        }
        return convertView;
    }

    class ReserveBookViewolder {

        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_book_actor)
        TextView tvBookActor;
        @BindView(R.id.tv_book_count)
        TextView tvBookCount;
        @BindView(R.id.tv_book_status)
        TextView tvBookStatus;

        /**
         * There is no super call because the holder is a plain object. ButterKnife.bind fills its
         * fields from the given row.
         */
        public ReserveBookViewolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
