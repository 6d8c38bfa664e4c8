/*
 * Inflates adapter_bill rows for a RecyclerView and always reports five of them, whatever the
 * inherited list holds. bindViewHolder only casts the holder and sets nothing, so every row shows
 * the layout's own text.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

public class BillAdapter extends CustomRecyclerAdapter {
    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bill, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Inner, not static, so each Holder keeps a reference to its adapter; ButterKnife.bind fills
     * the three TextViews from the row view.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bill_store)
        TextView tvBillStore;
        @BindView(R.id.tv_bill_record)
        TextView tvBillRecord;
        @BindView(R.id.tv_bill_time)
        TextView tvBillTime;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
