/*
 * Lists the showings of one film at a cinema, one row per CinemaShowListBean, with language, hall,
 * price, and start and end times. Each row also has a button that opens SeatTableActivity for that
 * showing. The film is held separately in the bean field, set through setBean, and travels with
 * the chosen showing, so the seat screen receives both.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowListBean;
import com.veltevik.culture.mvp.bean.cinema.FilmsBean;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;

import java.util.List;

public class SessionAdapter extends SimpleBaseAdapter<CinemaShowListBean> {

    /**
     * Read at click time, so setting it after rows are drawn still reaches the seat screen.
     */
    public FilmsBean bean;

    public SessionAdapter(List<CinemaShowListBean> mList, Context context) {
        super(mList, context);
    }

    public FilmsBean getBean() {
        return bean;
    }

    public void setBean(FilmsBean bean) {
        this.bean = bean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SessionViewHolder sessionViewHolder;
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse, and its holder rides in the
            // view's tag.
            convertView = mInflater.inflate(R.layout.adapter_session, null);
            sessionViewHolder = new SessionViewHolder(convertView);
            convertView.setTag(sessionViewHolder);
        } else {
            sessionViewHolder = (SessionViewHolder) convertView.getTag();
        }
        // This local shadows the FilmsBean field of the same name, so the click handler reads the
        // film through getBean.
        CinemaShowListBean bean = mList.get(position);
        sessionViewHolder.tvMovieLanguage.setText(bean.getLang());
        sessionViewHolder.tvLobby.setText(bean.getHall_name());
        // The settle price is formatted by UiUtils.getMoneys and shown after a currency sign.
        sessionViewHolder.tvTicketPrice.setText("¥" + UiUtils.getMoneys(context, bean.getSettle_price()));
        sessionViewHolder.tvStartTime.setText(DateUtil.getHHMMTime(bean.getSet_time_unix()));
        // The end time is followed by a fixed suffix, while the start time is shown alone.
        sessionViewHolder.tvEndTime.setText(DateUtil.getHHMMTime(bean.getEnd_time()) + "散场");
        // A new listener on each call ties a reused button to the showing now in that row.
        sessionViewHolder.btnSelectSeat.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putParcelable("", bean);
            b.putParcelable("cinema", this.getBean());
            UiUtils.jumpToPage(context, SeatTableActivity.class, b);
        });
        return convertView;
    }

    class SessionViewHolder {

        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_movie_language)
        TextView tvMovieLanguage;
        @BindView(R.id.tv_lobby)
        TextView tvLobby;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;
        @BindView(R.id.tv_movie_price)
        TextView tvMoviePrice;
        @BindView(R.id.btn_select_seat)
        TextView btnSelectSeat;

        public SessionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
