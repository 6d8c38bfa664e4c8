/*
 * Seat selection screen for one show. It reads the show and film from the intent, asks
 * SeatPresenter for the hall layout, and seat() feeds that layout into the SeatTable widget
 * through a SeatChecker. The checker maps the widget's zero-based row and column to the one-based
 * coordinates in the seat data. Checking and unchecking seats keeps seatsBeanList in step, adding
 * or removing both halves of a love seat pair, and refreshes the horizontal list of chosen seats
 * and the total price. Confirming sends the chosen seat ids to SeatLockPresenter, whose seatLock
 * callback opens SureOrderActivity and closes this screen.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowListBean;
import com.veltevik.culture.mvp.bean.cinema.FilmsBean;
import com.veltevik.culture.mvp.bean.seat.BaseSeatBean;
import com.veltevik.culture.mvp.bean.seat.LoveBean;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.bean.seat.SeatResponse;
import com.veltevik.culture.mvp.bean.seat.SeatsBean;
import com.veltevik.culture.mvp.bean.seat.SeatsBeanX;
import com.veltevik.culture.mvp.bean.seat.SelectedSeatBean;
import com.veltevik.culture.mvp.bean.seat.ShowsBean;
import com.veltevik.culture.mvp.contract.SeatContarct;
import com.veltevik.culture.mvp.contract.SeatLockContract;
import com.veltevik.culture.mvp.presenter.SeatLockPresenter;
import com.veltevik.culture.mvp.presenter.SeatPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.mvp.ui.adapter.SeatCheckAdapter;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;
import com.veltevik.culture.widget.SeatTable;
import com.veltevik.culture.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选座
 * */

public class SeatTableActivity extends BaseActivity implements SeatContarct.View,
        SeatLockContract.View, SeatCheckAdapter.DeleteClickLinstener {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_movie_name)
    TextView tvMovieName;
    @BindView(R.id.tv_movie_introduce)
    TextView tvMovieIntroduce;
    @BindView(R.id.lv_seat_number)
    RecyclerView lvSeatNumber;
    @BindView(R.id.ll_seat_number)
    LinearLayout llSeatNumber;
    @BindView(R.id.tv_seat_table)
    TextView tvSeatTable;
    @BindView(R.id.seat_table)
    SeatTable seatTableView;
    /**
     * Builds the readable seat summary for the confirmation dialogs and is rebuilt on each use.
     */
    StringBuffer stringBuffer;
    /**
     * Comma-separated seat ids for the lock request, rebuilt each time the confirm button is
     * pressed.
     */
    StringBuffer seatBuffer;
    /**
     * Seats currently chosen, in the order they were checked; a love seat adds two entries. This
     * list drives the chosen-seat list, the total price and the lock request.
     */
    List<SeatsBean> seatsBeanList = new ArrayList<>();
    private FilmsBean filmsBean;
    private CinemaShowListBean cinemaShowListBean;
    /**
     * Loads the seat layout for the show, and its result arrives in seat(). It is also the
     * presenter returned by createPresenter.
     */
    @Inject
    SeatPresenter presenter;
    /**
     * Locks the chosen seats; success arrives in seatLock().
     */
    @Inject
    SeatLockPresenter seatLockPresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Only the seat presenter is handed to the base class; initViews starts and attaches the
        // lock presenter itself.
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both presenters are attached before getSeat is called, because its result is delivered
        // back to this view.
        presenter.onCreate();
        presenter.attachView(this);
        seatLockPresenter.onCreate();
        seatLockPresenter.attachView(this);
        cinemaShowListBean = getIntent().getParcelableExtra("");
        filmsBean = getIntent().getParcelableExtra("cinema");
        // The show bean must be in the intent, or this read of its id throws.
        presenter.getSeat(cinemaShowListBean.getShow_id());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        lvSeatNumber.setLayoutManager(manager);
        // Back button: asks for confirmation only when seats are chosen, listing them the same way
        // as the confirm dialog; otherwise it just closes.
        titleBar.setOnLeftBtnClickListener(view -> {
            stringBuffer = new StringBuffer();
            stringBuffer.append("已选座位:");
            for (SeatsBean seatsBean : seatsBeanList) {
                stringBuffer.append(seatsBean.getRow_name() + "排" + seatsBean.getCol_name() + "座,");
            }
            // Drops the comma after the last seat. For example, one seat at row 5, column 7 gives
            // 已选座位:5排7座. The text is shown only when seats exist.
            String content = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
            if (seatsBeanList != null && seatsBeanList.size() > 0) {
                ConfirmDialog.showDialog(SeatTableActivity.this, "是否取消选座", content, "否", "是", null,
                        dialog -> finish());
            } else {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seat_table;
    }

    /**
     * Confirm button: builds the seat summary and the id list, then, once the user agrees, locks
     * those seats for this show with the user's phone and id. Nothing happens when no seat is
     * chosen.
     */
    @OnClick(R.id.tv_seat_table)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seat_table:
                stringBuffer = new StringBuffer();
                seatBuffer = new StringBuffer();
                stringBuffer.append("已选座位:");
                for (SeatsBean seatsBean : seatsBeanList) {
                    stringBuffer.append(seatsBean.getRow_name() + "排" + seatsBean.getCol_name() + "座,");
                    seatBuffer.append(seatsBean.getId() + ",");
                }
                String content = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                if (seatsBeanList != null && seatsBeanList.size() > 0) {
                    ConfirmDialog.showDialog(SeatTableActivity.this, "是否确认选座", content,
                            "否", "是", null, dialog -> {
                                // The substring strips the trailing comma, so ids 101 and 102 are
                                // sent as 101,102.
                                seatLockPresenter.seatLock(seatBuffer.substring(0, seatBuffer.length() - 1), cinemaShowListBean.getShow_id(),
                                        AppUtils.getPhone(), AppUtils.getUserId() + "");
                            });
                }
                break;
        }
    }

    @Override
    public void seat(SeatResponse seat) {
        // Fills the header from the response and the film passed in, then shows either the seat
        // map or, when the response has no seats, an alert that closes the screen.
        ShowsBean showsBean = seat.getShows();
        titleBar.setTitleText(showsBean.getCinema_name());
        tvMovieName.setText(showsBean.getFilm_name());
        // The header line is the show day derived from the show's unix time, then duration,
        // country and type. For example, a 120-minute film reads like <day> 120分钟/country/type.
        tvMovieIntroduce.setText(DateUtil.getOneDayWeek(cinemaShowListBean.getSet_time_unix()) + " " +
                filmsBean.getDuration() + "分钟/" + filmsBean.getCountry() + "/" + filmsBean.getFilm_type());
        if (seat.getSeats() == null) {
            ConfirmDialog.showAlert(SeatTableActivity.this, "温馨提示", "抱歉，该场次" +
                    "已下线，请选择其它场次", "确定", new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    finish();
                }
            });
        } else {
            SeatsBeanX seats = seat.getSeats();
            seatTableView.setScreenName(cinemaShowListBean.getHall_name());//设置屏幕名称
            // The widget allows at most four selected seats at once.
            seatTableView.setMaxSelected(4);//设置最多选中
            // Every callback below looks only at the first entry of base_seat.
            seatTableView.setSeatChecker(new SeatTable.SeatChecker() {
                @Override
                public boolean isValidSeat(int row, int column) {
                    boolean isTrue = false;
                    for (SeatsBean seatsBean : seat.getSeats().getBase_seat().get(0).getSeats()) {
                        if (row + 1 == seatsBean.getCoord_x() && column + 1 == seatsBean.getCoord_y()) {
                            isTrue = true;
                            return isTrue;
                        }
                    }
                    return isTrue;
                }

                @Override
                public boolean isSold(int row, int column) {
                    List<BaseSeatBean> base_seat = seat.getSeats().getBase_seat();
                    boolean isTrue = false;
                    if (seat.getSeats().getSelected_seat().size() == 0) {
                        return false;
                    } else {
                        for (SeatsBean seatsBean : base_seat.get(0).getSeats()) {
                            if (seatsBean.getCoord_x() == (row + 1) && seatsBean.getCoord_y() == (column + 1)) {
                                for (SelectedSeatBean selectedSeatBean : seat.getSeats().getSelected_seat()) {
                                    if (selectedSeatBean.getSeat_id().equals(seatsBean.getId())) {
                                        isTrue = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return isTrue;
                }

                /**
                 * 爱心座  seat_id座位号（分割）
                 * 第一个座位号
                 * */
                @Override
                public boolean isLove(int row, int column) {
                    boolean isTrue = false;
                    for (SeatsBean seatsBean : seat.getSeats().getBase_seat().get(0).getSeats()) {
                        if (row + 1 == seatsBean.getCoord_x() && column + 1 == seatsBean.getCoord_y()) {
                            List<LoveBean> love = seat.getSeats().getLove();
                            for (LoveBean loveBean : love) {
                                if (UiUtils.getListStringSplitValue(loveBean.getSeat_id()).get(0)
                                        .equals(seatsBean.getId())) {
                                    isTrue = true;
                                    return isTrue;
                                }
                            }
                        }
                    }
                    return isTrue;
                }

                /**
                 * 第二个座位号
                 * */
                @Override
                public boolean isHideLove(int row, int column) {
                    for (SeatsBean seatsBean : seat.getSeats().getBase_seat().get(0).getSeats()) {
                        if (row + 1 == seatsBean.getCoord_x() && column + 1 == seatsBean.getCoord_y()) {
                            List<LoveBean> love = seat.getSeats().getLove();
                            for (LoveBean loveBean : love) {
                                if (UiUtils.getListStringSplitValue(loveBean.getSeat_id()).get(1)
                                        .equals(seatsBean.getId())) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }

                @Override
                public void checked(int row, int column) {
                    llSeatNumber.setVisibility(View.VISIBLE);
                    List<BaseSeatBean> base_seat = seat.getSeats().getBase_seat();
                    for (int i = 0; i < base_seat.get(0).getSeats().size(); i++) {
                        if (row + 1 == base_seat.get(0).getSeats().get(i).getCoord_x() && column + 1 == base_seat.get(0).getSeats().get(i).getCoord_y()) {
                            if (isLove(row, column)) {
                                seatsBeanList.add(base_seat.get(0).getSeats().get(i));
                                for (int j = 0; j < base_seat.get(0).getSeats().size(); j++) {
                                    if ((row + 1) == base_seat.get(0).getSeats().get(j).getCoord_x() &&
                                            (column + 1) + 1 == base_seat.get(0).getSeats().get(j).getCoord_y()) {
                                        seatsBeanList.add(base_seat.get(0).getSeats().get(j));
                                    }
                                }
                            } else if (isHideLove(row, column)) {
                                seatsBeanList.add(base_seat.get(0).getSeats().get(i));
                                for (int j = 0; j < base_seat.get(0).getSeats().size(); j++) {
                                    if ((row + 1) == base_seat.get(0).getSeats().get(j).getCoord_x() &&
                                            (column) == base_seat.get(0).getSeats().get(j).getCoord_y()) {
                                        seatsBeanList.add(base_seat.get(0).getSeats().get(j));
                                    }
                                }
                            } else {
                                seatsBeanList.add(base_seat.get(0).getSeats().get(i));
                            }
                        }
                    }
                    // A new adapter is built on every change. It shares seatsBeanList and reports
                    // deletions back through this activity's delete().
                    SeatCheckAdapter seatCheckAdapter = new SeatCheckAdapter(SeatTableActivity.this, seatsBeanList, SeatTableActivity.this);
                    seatCheckAdapter.setPrice(cinemaShowListBean.getSettle_price());
                    lvSeatNumber.setAdapter(seatCheckAdapter);
                    seatCheckAdapter.notifyDataSetChanged();
                    // The total is the settle price times the number of listed seats, so a love
                    // pair counts twice. For example, price 35 with two seats gives 70, formatted
                    // by getMoneys.
                    tvSeatTable.setText("¥" + UiUtils.getMoneys(SeatTableActivity.this,
                            cinemaShowListBean.getSettle_price()*seatsBeanList.size()) + " " + "确认选座");
                    tvSeatTable.setBackgroundColor(ContextCompat.getColor(SeatTableActivity.this,
                            R.color.yellow));
                    tvSeatTable.setEnabled(true);
                }

                @Override
                public void unCheck(int row, int column) {
                    if (seatTableView.getSelectedSeat().size() == 0) {
                        llSeatNumber.setVisibility(View.GONE);
                    } else {
                        llSeatNumber.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < seatsBeanList.size(); i++) {
                        if (row + 1 == seatsBeanList.get(i).getCoord_x() && column + 1 == seatsBeanList.get(i).getCoord_y()) {
                            if (isLove(row, column)) {
                                seatsBeanList.remove(i);
                                for (int j = 0; j < seatsBeanList.size(); j++) {
                                    if ((row + 1) == seatsBeanList.get(j).getCoord_x()
                                            && (column + 1) + 1 == seatsBeanList.get(j).getCoord_y()) {
                                        seatsBeanList.remove(j);
                                    }
                                }
                            } else if (isHideLove(row, column)) {
                                seatsBeanList.remove(i);
                                for (int j = 0; j < seatsBeanList.size(); j++) {
                                    if ((row + 1) == seatsBeanList.get(j).getCoord_x() &&
                                            (column) == seatsBeanList.get(j).getCoord_y()) {
                                        seatsBeanList.remove(j);
                                    }
                                }
                            } else {
                                seatsBeanList.remove(i);
                            }
                        }
                    }
                    SeatCheckAdapter seatCheckAdapter = new SeatCheckAdapter(SeatTableActivity.this,
                            seatsBeanList, SeatTableActivity.this);
                    seatCheckAdapter.setPrice(cinemaShowListBean.getSettle_price());
                    lvSeatNumber.setAdapter(seatCheckAdapter);
                    seatCheckAdapter.notifyDataSetChanged();
                    // With nothing left, the confirm button turns grey and is disabled; otherwise
                    // it shows the updated total.
                    if (seatsBeanList == null || seatsBeanList.size() == 0) {
                        tvSeatTable.setText("选座购票");
                        tvSeatTable.setBackgroundColor(ContextCompat.getColor(SeatTableActivity.this,
                                R.color.grey_bg));
                        tvSeatTable.setEnabled(false);
                    } else {
                        tvSeatTable.setText("¥" + UiUtils.getMoneys(SeatTableActivity.this,
                                cinemaShowListBean.getSettle_price() * (double) seatsBeanList.size()) + " "
                                + "确认选座");
                        tvSeatTable.setBackgroundColor(ContextCompat.getColor(SeatTableActivity.this,
                                R.color.yellow));
                        tvSeatTable.setEnabled(true);
                    }
                }

                @Override
                public String[] checkedSeatTxt(int row, int column) {
                    return null;
                }

            });
            // Passes the first section's seats, the taken seats, and its row and column counts as
            // the grid size.
            seatTableView.setData(seats.getBase_seat().get(0).getSeats(),
                    seats.getSelected_seat(),
                    seats.getBase_seat().get(0).getMax_row_cnt(),
                    seats.getBase_seat().get(0).getMax_col_cnt());
        }
    }

    @Override
    public void fail() {
        tvSeatTable.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_bg));
        tvSeatTable.setEnabled(false);
    }

    @Override
    public void seatLock(SeatLock seatLock) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("", seatLock);
        UiUtils.jumpToPage(this, SureOrderActivity.class, bundle);
        finish();
    }

    @Override
    public void delete(SeatsBean seatsBean) {
        seatTableView.removeChooseSeat(seatsBean.getCoord_x() - 1, seatsBean.getCoord_y() - 1);
    }
}
