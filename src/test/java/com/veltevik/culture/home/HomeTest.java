/*
 * Checks the Home tab of the main screen once a simulated GPS position is known. The first test
 * covers merchants ordered by distance, the banner's page count, the six category entries in order
 * and the points line. It also checks that the list reorders after the device moves and a pull to
 * refresh runs. The second test taps two menu entries and checks only the started activity's class
 * and, for the web entry, its url extra. Merchants.placeAt must run before the screen starts so
 * the app's location client begins cleared and sees this position; awaitFix then polls, idling the
 * looper a second each time, until that latitude is reported.
 */
package com.veltevik.culture.home;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.widget.CustomSwipeToRefresh;
import com.veltevik.culture.widget.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Home tab (HomeFragment) with its banner, category menu, the user's points and the
 * recommended merchants nearest the device first; and where its categories lead. Hot articles
 * and the unread badge are not asserted here (their paths belong to the content and message
 * areas).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTabShowsBannerMenuPointsAndNearestMerchantsFirst() {
        Merchants.placeAt(30.7025, 104.0405);
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Merchants.awaitFix(30.7025);
        ListView list = main.findViewById(R.id.lv_home);
        // homeRows skips header views and reads merchant names from the adapter's items, so the
        // check is on data, not on drawn rows.
        TestServer.await("the merchant nearest the device first", () -> !Merchants.homeRows(list).isEmpty()
                && Merchants.homeRows(list).get(0).equals("极光网咖"));
        assertEquals(4, Merchants.homeRows(list).size());

        Banner banner = main.findViewById(R.id.banner);
        // The Banner's first child is cast to its ViewPager, whose adapter may still be null until
        // data loads, hence the wait before counting.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        TestServer.await("the banner's pages", () -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        GridView menu = main.findViewById(R.id.gv_menu);
        // The grid is awaited by its child count, the six entries the next line compares in order.
        TestServer.await("the category menu", () -> menu.getChildCount() == 6);
        assertEquals(Arrays.asList("电影", "博物馆", "书店", "网咖", "文创", "全部"), Screens.texts(menu));
        TextView points = main.findViewById(R.id.tv_my_score);
        // The pattern demands a whole number starting with 1 to 9, so a score of 0 or an empty one
        // keeps the wait going.
        TestServer.await("the user's points", () -> points.getText().toString().matches("我的积分:[1-9]\\d*（1积分抵扣1元）"));

        // The device moves near the bookstore; a pull to refresh lists it first.
        Merchants.moveTo(30.6536, 104.0816);
        // moveTo, unlike placeAt, keeps the app's location client, so the app must pick up the new
        // position itself; awaitFix confirms it before refreshing.
        Merchants.awaitFix(30.6536);
        // A further second of idling lets callbacks pending after the position change run before
        // the refresh starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((CustomSwipeToRefresh) main.findViewById(R.id.swipe_refresh)).autoRefresh();
        // autoRefresh triggers the pull without a gesture; only the new first row is checked.
        TestServer.await("the list near the new place", () -> Merchants.homeRows(list).get(0).equals("言几又书店"));
    }

    @Test
    public void cinemaCategoryOpensTheFilmListAndTheWebCategoryItsPage() {
        // No login is done here; the tab is tested as opened from the start.
        MainActivity_ main = Screens.start();
        GridView menu = main.findViewById(R.id.gv_menu);
        TestServer.await("the category menu", () -> menu.getChildCount() == 6);
        // Child 0 is the cinema entry and child 4 the web entry, by the order the first test
        // asserts.
        menu.getChildAt(0).performClick();
        assertEquals(MovieListActivity.class.getName(), Screens.next().getComponent().getClassName());
        menu.getChildAt(4).performClick();
        Intent web = Screens.next();
        assertEquals(AndroidWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http://shop.example/"));
    }
}
