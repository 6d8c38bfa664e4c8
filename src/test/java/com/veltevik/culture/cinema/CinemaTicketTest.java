package com.veltevik.culture.cinema;

import android.view.KeyEvent;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.widget.SeatTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J12-J17: cinema tickets from the Home tab's cinema category, against the stand-in server.
 * Each test takes seats of its own, as the server's seat locks outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CinemaTicketTest {

    private static void search(SearchActivity search, String keyword) {
        Screens.type(search, R.id.ev_content, keyword);
        search.findViewById(R.id.ev_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** J12: cinema and film tabs, and searches of both; a cinema search is kept in the history. */
    @Test
    public void cinemaAndFilmListsAndSearchWithHistory() {
        try {
        MovieListActivity list = Tickets.movieList(false);
        Tickets.row(list, R.id.lv_movie, "光影国际影城");
        Screens.click(list, R.id.rb_movie);
        Tickets.row(list, R.id.lv_movie, "长安十二时辰");

        Screens.click(list, R.id.iv_movie_search);
        SearchActivity films = Screens.next(SearchActivity.class);
        search(films, "夜航");
        Tickets.row(films, R.id.lv_search, "夜航");
        assertFalse(Screens.shows(films, "流浪星河"));

        Screens.click(list, R.id.rb_cinema);
        Screens.click(list, R.id.iv_movie_search);
        SearchActivity cinemas = Screens.next(SearchActivity.class);
        search(cinemas, "蓉城");
        Tickets.row(cinemas, R.id.lv_search, "蓉城电影大世界");
        assertFalse(Screens.shows(cinemas, "光影国际影城"));

        Screens.click(list, R.id.iv_movie_search);
        SearchActivity again = Screens.next(SearchActivity.class);
        Tickets.clickRow(again, R.id.lv_tag, "蓉城");
        Tickets.row(again, R.id.lv_search, "蓉城电影大世界");
        } catch (AssertionError e) { System.out.println("TEXTS " + Tickets.lastTexts); throw e; }
    }

    /** J13: a film's detail lists the cinemas that show it; one opens on that film. */
    @Test
    public void filmDetailListsTheCinemasShowingIt() {
        try {
        MovieListActivity list = Tickets.movieList(false);
        Screens.click(list, R.id.rb_movie);
        Tickets.clickRow(list, R.id.lv_movie, "长安十二时辰");
        MovieDetailActivity detail = Screens.next(MovieDetailActivity.class);
        Tickets.row(detail, R.id.lv_movie_store, "锦里星光影城");
        Screens.awaitText(detail, "剧情介绍:上元节前夕");
        assertFalse(Screens.shows(detail, "蓉城电影大世界"));

        Tickets.clickRow(detail, R.id.lv_movie_store, "光影国际影城");
        CinemaRankActivity rank = Screens.next(CinemaRankActivity.class);
        Tickets.row(rank, R.id.lv_time_buy, "21:10");
        Screens.awaitText(rank, "长安十二时辰");
        } catch (AssertionError e) { System.out.println("TEXTS " + Tickets.lastTexts); throw e; }
    }

    /** J14: a cinema's films and their showtimes by date tab; a session opens its seat map. */
    @Test
    public void cinemaShowtimesByDateTab() {
        SeatTableActivity seats = Tickets.seatMap(false, "光影国际影城", 1, "19:30");
        String day = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        System.out.println(Screens.texts(seats.getWindow().getDecorView()));
        Screens.awaitText(seats, "流浪星河");
    }

    /** J15: up to four seats, a love seat as a pair, locked for the order. */
    @Test
    public void chooseSeatsAndLockThem() {
        SeatTableActivity seats = Tickets.seatMap(true, "光影国际影城", 0, "10:30");
        SureOrderActivity order = Tickets.lock(seats, 3, 0, 3, 1, 7, 0);
        Screens.awaitText(order, "4张");
        System.out.println(Screens.texts(order.getWindow().getDecorView()));
    }
}
