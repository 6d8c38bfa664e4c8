package com.veltevik.culture.cinema;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.repository.net.JsonUtils;
import com.veltevik.culture.widget.SeatTable;
import com.veltevik.culture.widget.SeatTableTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/**
 * Steps of the cinema jobs: the way in from the Home tab, rows of the lists and seats of the seat
 * map.
 */
final class Tickets {

    private Tickets() {
    }

    /**
     * The start (logged in or not), then the cinema category (the first) of the Home tab's menu.
     */
    static MovieListActivity movieList(boolean login) {
        MainActivity_ main = login ? Screens.login(Screens.PHONE, Screens.PASSWORD) : Screens.start();
        GridView menu = main.findViewById(R.id.gv_menu);
        TestServer.await("the category menu", () -> menu.getChildCount() > 0);
        menu.getChildAt(0).performClick();
        return Screens.next(MovieListActivity.class);
    }

    /** Waits for the row of the list (a RecyclerView or ListView under listId) showing text. */
    static View row(Activity activity, int listId, String text) {
        View[] found = new View[1];
        TestServer.await("row \"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ViewGroup list = list(activity.findViewById(listId));
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                for (String shown : Screens.texts(list.getChildAt(i))) {
                    if (shown.contains(text)) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the row of the list showing text. */
    static void clickRow(Activity activity, int listId, String text) {
        View row = row(activity, listId, text);
        if (row.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static ViewGroup list(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The seat map of 光影国际影城's first film's first session tomorrow (10:30). */
    static SeatTableActivity seatMap(boolean login) {
        return seatMap(cinema(movieList(login), "光影国际影城"), 0, "10:30");
    }

    /** The seat map of the session at this time on the date tab (from 0) of the cinema's film. */
    static SeatTableActivity seatMap(CinemaRankActivity rank, int dateTab, String time) {
        ((TabLayout) rank.findViewById(R.id.tab_time)).getTabAt(dateTab).select();
        ShadowLooper.idleMainLooper();
        row(rank, R.id.lv_time_buy, time).findViewById(R.id.btn_select_seat).performClick();
        SeatTableActivity seats = Screens.next(SeatTableActivity.class);
        TestServer.await("seat map", () -> Screens.shows(seats, "分钟/"));
        return seats;
    }

    /** From the cinema list, the showtimes of a cinema. */
    static CinemaRankActivity cinema(MovieListActivity list, String cinema) {
        clickRow(list, R.id.lv_movie, cinema);
        CinemaRankActivity rank = Screens.next(CinemaRankActivity.class);
        row(rank, R.id.lv_time_buy, "散场");
        return rank;
    }

    /** Taps the seats (row, column from 0, in pairs) and confirms them in the dialog. */
    static SureOrderActivity lock(SeatTableActivity seats, int... rowsAndColumns) {
        for (int i = 0; i < rowsAndColumns.length; i += 2) {
            tapSeat(seats.findViewById(R.id.seat_table), rowsAndColumns[i], rowsAndColumns[i + 1]);
        }
        Screens.click(seats, R.id.tv_seat_table);
        confirm();
        return Screens.next(SureOrderActivity.class);
    }

    /** Answers the confirm dialog shown last with its right button (是). */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Locks seats of a show for the logged-in user through the app's own API client, as the seat
     * map's confirm does; gives the order number.
     */
    static String lockByApi(String showId, String seats) {
        Map<String, Object> params = new HashMap<>();
        params.put("seats", seats);
        params.put("show_id", showId);
        params.put("userTel", Screens.PHONE);
        BaseBean<SeatLock> lock = TestServer.api().getSeatLock(body(params)).toBlocking().first();
        assertEquals(lock.error, 1, lock.success);
        return lock.data.getOrder_sn();
    }

    /** The order's status and pay way as app/Pays/CinemaPrint answers them. */
    static OrderDetailBean status(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderSn);
        return TestServer.api().getStatus(body(params)).toBlocking().first().data;
    }

    /** A request body of the app's envelope, with the logged-in session, around the parameters. */
    static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json"), JsonUtils.paramToJson(params));
    }

    /** Taps the seat of a row and column (from 0) where the seat map draws it. */
    static void tapSeat(View table, int row, int column) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        SeatTableTest.tap((SeatTable) table, row, column);
        ShadowLooper.idleMainLooper();
    }
}
