/*
 * Shows a list of points records in a RecyclerView. createHolder inflates one row per item and
 * wraps it in Holder, which binds its views. bindViewHolder then fills that holder from the record
 * at the given position in the inherited lists. Each row shows the merchant, a signed point amount
 * coloured by transaction type, and the date and time.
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
import com.veltevik.culture.mvp.bean.IntegralRecord;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

/**
 * 类描述：积分记录适配器
 */

public class IntegralRecordAdapter extends CustomRecyclerAdapter<IntegralRecord> {

    public IntegralRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // context is the one held by the base adapter; passing parent with attachToRoot false
        // gives the row its layout params without adding it to parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_record, parent, false);
        return new Holder(view);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holder) {
        Holder holder1 = (Holder) holder;
        IntegralRecord data=lists.get(position);
        holder1.tvName.setText(data.getMerchant());
        // Types 2 and 5 show a minus sign in the reduce colour, while types 1, 3, 4 and any other
        // value show a plus sign in the add colour; for example type 5 with 30 points shows
        // "-30分".
        if(data.getTranType()==1){
            holder1.tvAmount.setText("+"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_add));
        }else if(data.getTranType()==3){
            holder1.tvAmount.setText("+"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_add));
        }else if(data.getTranType()==2){
            holder1.tvAmount.setText("-"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_reduce));
        }else if(data.getTranType()==4){
            holder1.tvAmount.setText("+"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_add));
        }else if(data.getTranType()==5){
            holder1.tvAmount.setText("-"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_reduce));
        }else{
            holder1.tvAmount.setText("+"+data.getTranPoint()+"分");
            holder1.tvAmount.setTextColor(context.getResources().getColor(R.color.integral_add));


        }
        // Date and time are joined with a single space; by string concatenation a null part prints
        // as the text "null".
        holder1.tvDate.setText(data.getTranDate()+" "+data.getTraTime());
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_title)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
