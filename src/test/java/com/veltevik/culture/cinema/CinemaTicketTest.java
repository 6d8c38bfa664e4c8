/*
 * Drives the app's cinema ticket screens under Robolectric. Each test starts from Home through the
 * Tickets helpers and walks one path: the cinema or film list, a cinema's showtimes, the seat map,
 * the order confirmation, or My orders. Assertions read what a screen shows, the latest toast, or
 * the order's state fetched straight from the server with Tickets.status. Orders that bypass the
 * UI are made with Tickets.lockByApi after Screens.login. Waits poll with TestServer.await and
 * main-looper idling, apart from one fixed two-second idle.
 */
package com.veltevik.culture.cinema;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.activity.order.OrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.widget.SeatTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.CinemaApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cinema tickets from the Home tab's cinema category, against the stand-in server.
 * Each test takes seats of its own, as the server's seat locks outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CinemaTicketTest {

    /**
     * Types the keyword into the search field, then starts the search by dispatching only an Enter
     * key-down to that same field; no key-up is sent.
     */
    private static void search(SearchActivity search, String keyword) {
        Screens.type(search, R.id.ev_content, keyword);
        search.findViewById(R.id.ev_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Cinema and film tabs, and searches of both; a cinema search is kept in the history. */
    @Test
    public void cinemaAndFilmListsAndSearchWithHistory() {
        MovieListActivity list = Tickets.movieList(false);
        View nearest = Tickets.row(list, R.id.lv_movie, "光影国际影城");
        // Tickets.row waits until a laid-out row contains the name; the row's third text holds the
        // shortened address and the distance.
        assertEquals("成都市锦江区春熙路9... | 1.1km", Screens.texts(nearest).get(2));
        // rb_movie switches the same lv_movie list to films, so the next lookup finds a film title
        // there.
        Screens.click(list, R.id.rb_movie);
        Tickets.row(list, R.id.lv_movie, "长安十二时辰");

        Screens.click(list, R.id.iv_movie_search);
        SearchActivity films = Screens.next(SearchActivity.class);
        search(films, "夜航");
        Tickets.row(films, R.id.lv_search, "夜航");
        // A search opened from the films tab matches films only, so the other film must be absent.
        assertFalse(Screens.shows(films, "流浪星河"));

        // Switching back to rb_cinema before the search icon makes the next search a cinema
        // search.
        Screens.click(list, R.id.rb_cinema);
        Screens.click(list, R.id.iv_movie_search);
        SearchActivity cinemas = Screens.next(SearchActivity.class);
        search(cinemas, "蓉城");
        Tickets.row(cinemas, R.id.lv_search, "蓉城电影大世界");
        assertFalse(Screens.shows(cinemas, "光影国际影城"));

        Screens.click(list, R.id.iv_movie_search);
        SearchActivity again = Screens.next(SearchActivity.class);
        // No keyword is typed on this third search screen: clicking the earlier keyword in lv_tag,
        // the history, reruns it, which works only if the previous search was stored.
        Tickets.clickRow(again, R.id.lv_tag, "蓉城");
        Tickets.row(again, R.id.lv_search, "蓉城电影大世界");
    }

    /** A film's detail lists the cinemas that show it; one opens on that film. */
    @Test
    public void filmDetailListsTheCinemasShowingIt() {
        MovieListActivity list = Tickets.movieList(false);
        Screens.click(list, R.id.rb_movie);
        Tickets.clickRow(list, R.id.lv_movie, "长安十二时辰");
        MovieDetailActivity detail = Screens.next(MovieDetailActivity.class);
        Tickets.row(detail, R.id.lv_movie_store, "锦里星光影城");
        // The synopsis may arrive after the cinema list, so it is awaited separately.
        Screens.awaitText(detail, "剧情介绍:上元节前夕");
        assertFalse(Screens.shows(detail, "蓉城电影大世界"));

        // Opening a cinema from the film's detail lands on that film, so the 21:10 session shows
        // without turning the pager.
        Tickets.clickRow(detail, R.id.lv_movie_store, "光影国际影城");
        CinemaRankActivity rank = Screens.next(CinemaRankActivity.class);
        Tickets.row(rank, R.id.lv_time_buy, "21:10");
        Screens.awaitText(rank, "长安十二时辰");
    }

    /** A cinema's films and their showtimes by date tab; a session opens its seat map. */
    @Test
    public void cinemaShowtimesByDateTab() {
        CinemaRankActivity rank = Tickets.cinema(Tickets.movieList(false), "光影国际影城");
        Screens.awaitText(rank, "流浪星河");
        ((ViewPager) rank.findViewById(R.id.vp_movie)).setCurrentItem(1);
        Screens.awaitText(rank, "长安十二时辰");
        Tickets.row(rank, R.id.lv_time_buy, "21:10");

        // Date tab 1 is two days ahead, since tab 0 is tomorrow. The header is that date in MM月dd日
        // form for the China locale, then DateUtil's weekday, then the time. For example, if today
        // is the 10th, dayAfter adds 2 × 86,400,000 ms, which gives the 12th.
        SeatTableActivity seats = Tickets.seatMap(rank, 1, "21:10");
        long dayAfter = System.currentTimeMillis() + 2 * 86400000L;
        Screens.awaitText(seats, new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(dayAfter)) + " "
                + DateUtil.dateToWeek(dayAfter) + " 21:10");
        Screens.awaitText(seats, "长安十二时辰");
    }

    /** Up to four seats, a love seat as a pair, locked for the order. */
    @Test
    public void chooseSeatsAndLockThem() {
        SeatTableActivity seats = Tickets.seatMap(true);
        // Pairs are (row, column) from 0, so row 3 shows as 4排 and columns 0 and 1 as 1座 and 2座.
        // Row 7 is tapped once, yet both 8排 seats are listed, because a love seat is taken as a
        // pair. ¥180.00 is the total for all four seats.
        SureOrderActivity order = Tickets.lock(seats, 3, 0, 3, 1, 7, 0);
        Screens.awaitText(order, "4排1座/4排2座/8排1座/8排2座");
        Screens.awaitText(order, "¥180.00");
    }

    /** The order's countdown; WeChat and Alipay answer unpaid, so the order waits. */
    @Test
    public void confirmOrderAndPayStaysUnpaid() {
        SeatTableActivity seats = Tickets.seatMap(true);
        SureOrderActivity order = Tickets.lock(seats, 2, 6, 2, 7);
        Screens.awaitText(order, "2张");
        // The countdown starts just under fifteen minutes, so it reads 14:5x when checked.
        Screens.awaitText(order, "14:5");
        // The order number comes from the SeatLock parcelable the order screen was started with.
        String sn = ((SeatLock) order.getIntent().getParcelableExtra("")).getOrder_sn();

        Screens.click(order, R.id.rb_alipay);
        Screens.click(order, R.id.tv_pay);
        // Each pay press is confirmed by polling the server until pay_way records the choice: 2
        // after rb_alipay, 1 after rb_wechat.
        TestServer.await("Alipay's answer", () -> Tickets.status(sn).getPay_way() == 2);
        Screens.click(order, R.id.rb_wechat);
        Screens.click(order, R.id.tv_pay);
        TestServer.await("WeChat's answer", () -> Tickets.status(sn).getPay_way() == 1);
        // Two seconds of main-looper time let any delayed reaction to the pay answers run before
        // checking that the order status is still 1, the screen is still open and no activity was
        // started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(1, Tickets.status(sn).getOrder_status());
        assertFalse(order.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** My ticket orders; a closed order opens its ticket status and details. */
    @Test
    public void myOrdersOpenTheTicketStatus() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        // The order is locked and then closed through the API instead of the seat map, so the list
        // row must read 已关闭.
        String sn = Tickets.lockByApi("c102-f201-1-1320", "h2-0303,h2-0304");
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", sn);
        TestServer.api().cancleOrder(Tickets.body(params)).toBlocking().first();

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_order);
        OrderActivity orders = Screens.next(OrderActivity.class);
        View row = Tickets.row(orders, R.id.lv_order, "蓉城电影大世界");
        assertTrue(Screens.texts(row).contains("已关闭"));
        row.performClick();
        RefundOrderActivity status = Screens.next(RefundOrderActivity.class);
        Screens.awaitText(status, sn);
    }

    /** A seat locked by an order is sold to whoever opens the seat map next. */
    @Test
    public void seatsHeldByAnOrderShowAsSold() {
        SeatTableActivity seats = Tickets.seatMap(true);
        Tickets.lock(seats, 4, 2, 4, 3);
        // A second seat map opened with the same intent reloads that session from the server; 分钟/
        // appearing means the map data has arrived.
        SeatTableActivity next = Screens.open(seats.getIntent());
        TestServer.await("seat map", () -> Screens.shows(next, "分钟/"));
        SeatTable table = next.findViewById(R.id.seat_table);
        Tickets.tapSeat(table, 4, 2);
        Tickets.tapSeat(table, 4, 3);
        // Taps on the held seats select nothing; the free neighbour in column 4 then shows that
        // taps do register.
        assertEquals(0, table.getSelectedSeat().size());
        Tickets.tapSeat(table, 4, 4);
        assertEquals(1, table.getSelectedSeat().size());
    }

    /** A fifth seat is refused. */
    @Test
    public void fifthSeatIsRefused() {
        // Five taps along row 5 without a login; the fifth is refused with a toast, and the button
        // keeps the four-seat total.
        SeatTableActivity seats = Tickets.seatMap(false);
        for (int column = 0; column < 5; column++) {
            Tickets.tapSeat(seats.findViewById(R.id.seat_table), 5, column);
        }
        assertEquals("最多只能选择4个座位", ShadowToast.getTextOfLatestToast());
        Screens.awaitText(seats, "¥180.00 确认选座");
    }

    /** Cancelling an unpaid order frees its seats. */
    @Test
    public void unpaidOrderCancelledFreesItsSeats() {
        SeatTableActivity seats = Tickets.seatMap(true);
        SureOrderActivity order = Tickets.lock(seats, 6, 6, 6, 7);
        Screens.awaitText(order, "2张");
        // Back asks to cancel. Tickets.confirm presses the dialog's right button, and the activity
        // finishes once the server's cancel answer arrives with its toast.
        order.onBackPressed();
        Tickets.confirm();
        TestServer.await("cancel", order::isFinishing);
        assertEquals("取消锁座成功!", ShadowToast.getTextOfLatestToast());

        SeatTableActivity again = Screens.open(seats.getIntent());
        TestServer.await("seat map", () -> Screens.shows(again, "分钟/"));
        // Seat (6, 6) can be selected again on the reopened map, which a held seat refuses.
        Tickets.tapSeat(again.findViewById(R.id.seat_table), 6, 6);
        assertEquals(1, ((SeatTable) again.findViewById(R.id.seat_table)).getSelectedSeat().size());
    }

    /** A paid order (marked so by the test, as billing never pays here) shows its ticket codes. */
    @Test
    public void paidOrderShowsItsTicketCodes() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        String sn = Tickets.lockByApi("c105-f205-1-1900", "h2-0405");
        // markPaid changes the order on the server, and the ticket screen's pick-up code must
        // equal getPickSeqText from the server's status for that order.
        assertTrue(CinemaApi.markPaid(sn));

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_order);
        OrderActivity orders = Screens.next(OrderActivity.class);
        Tickets.clickRow(orders, R.id.lv_order, "东郊记忆电影院");
        SucessOrderActivity ticket = Screens.next(SucessOrderActivity.class);
        Screens.awaitText(ticket, "取票码: " + Tickets.status(sn).getPickSeqText());
        Screens.awaitText(ticket, "出票成功");
    }
}
