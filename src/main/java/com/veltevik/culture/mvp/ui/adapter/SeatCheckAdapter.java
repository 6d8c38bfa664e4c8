/*
 * Lists the seats the user has picked, one row per SeatsBean, each showing its row and column and
 * one price shared by every row. Tapping a row hands that seat to the DeleteClickLinstener given
 * at construction, and removal and refresh are left to the caller.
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
import com.veltevik.culture.mvp.bean.seat.SeatsBean;
import com.veltevik.culture.util.UiUtils;

import java.util.List;

public class SeatCheckAdapter extends RecyclerView.Adapter<SeatCheckAdapter.SeatViewHolder> {

    Context context;
    /**
     * One price serves all rows. Changing it does not redraw rows already bound, so the caller
     * must notify the adapter afterwards.
     */
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    List<SeatsBean> list;
    DeleteClickLinstener linstener;

    public SeatCheckAdapter(Context context, List<SeatsBean> list, DeleteClickLinstener linstener) {
        this.context = context;
        // The caller's list is kept by reference, so edits to it appear after a notify call.
        this.list = list;
        this.linstener = linstener;
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_seat_check, parent, false);
        return new SeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeatViewHolder holder, int position) {
        SeatsBean seatsBean = list.get(position);
        // Row and column names are joined with fixed characters; row 5 and column 8 give 5排8座.
        holder.tvTicPosition.setText(seatsBean.getRow_name() + "排" + seatsBean.getCol_name() + "座");
        holder.tvTicPrice.setText("¥" + UiUtils.getMoneys(context, getPrice()));
        // The listener must be non-null, since the click calls it without a check.
        holder.itemView.setOnClickListener(v -> linstener.delete(seatsBean));
    }

    public interface DeleteClickLinstener {
        void delete(SeatsBean seatsBean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class SeatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tic_position)
        TextView tvTicPosition;
        @BindView(R.id.tv_tic_price)
        TextView tvTicPrice;

        public SeatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
