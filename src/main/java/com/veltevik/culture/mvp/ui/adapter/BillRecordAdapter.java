package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.mvp.bean.Bill;

/**
 * The bill list of BillFragment: BillAdapter's rows (adapter_bill and its holder), filled from the
 * bills the fragment sets and pages in, one row per bill.
 */
public class BillRecordAdapter extends BillAdapter {

    public BillRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder billHolder = (Holder) holder;
        Bill bill = (Bill) lists.get(position);
        billHolder.tvBillStore.setText(bill.getStore());
        billHolder.tvBillRecord.setText(bill.getRecord());
        billHolder.tvBillTime.setText(bill.getTime());
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }
}
