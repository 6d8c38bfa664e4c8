/*
 * Reaches a merchant's detail screen from a simulated position and checks what it shows and what
 * its controls start. It gets there either through the Home tab's nearest row (cityMuseum) or
 * through the museum category list. The detail test reads tags, address and phone as on-screen
 * text and the points-use list from its adapter's items. It then checks the clipboard and toast
 * after a long press on the address, the dial intent, and the full-screen photo pager opened from
 * the banner. A merchant with no photos must leave the banner empty and show the empty result
 * view. The map test taps the map screen's first marker child; with no map app installed, only
 * in-app navigation is offered, whose route url carries device and merchant coordinates.
 */
package com.veltevik.culture.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.BigImagePagerActivity;
import com.veltevik.culture.mvp.ui.activity.home.MapActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A merchant's detail (UsualDetailActivity) with its photos, tags, address, phone and
 * points-use list, its photos full screen (BigImagePagerActivity); the merchant on the map
 * (MapActivity) and the navigation choice (NaviFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailTest {

    /** From the start at a place near the city museum, its row of the Home tab. */
    private static UsualDetailActivity cityMuseum() {
        // placeAt clears the location client an earlier test left behind before setting this
        // position, so the Home list is ordered around it.
        Merchants.placeAt(30.6580, 104.0610);
        MainActivity_ main = Screens.start();
        // Waiting for this latitude first ensures the list is sorted by distance from here, not
        // from an older position.
        Merchants.awaitFix(30.6580);
        ListView list = main.findViewById(R.id.lv_home);
        TestServer.await("the nearest merchant", () -> !Merchants.homeRows(list).isEmpty()
                && Merchants.homeRows(list).get(0).equals("成都博物馆"));
        // clickHomeRow adds the header count and scrolls with setSelection, so index 0 is the
        // first merchant below the list header.
        Merchants.clickHomeRow(list, 0);
        UsualDetailActivity detail = Screens.next(UsualDetailActivity.class);
        // The phone text marks the detail as loaded; taps made before it could act on empty
        // fields.
        Screens.awaitText(detail, "028-86003737");
        return detail;
    }

    private static ViewPager pages(Banner banner) {
        // Child 0 of the Banner is taken to be its ViewPager, as in the Home tab test.
        return (ViewPager) banner.getChildAt(0);
    }

    @Test
    public void detailShowsPhotosTagsAddressPhoneAndPointsUses() {
        UsualDetailActivity detail = cityMuseum();
        for (String text : new String[]{"成都博物馆", "常去", "免费开放", "讲解服务", "青羊区小河街1号天府广场西侧"}) {
            // Each text doubles as the assertion message, so a failure names the text that was
            // missing.
            assertTrue(text, Screens.shows(detail, text));
        }
        CustomRecyclerView uses = detail.findViewById(R.id.lv_use_score);
        // The list is awaited on its adapter's items rather than drawn rows; the items are cast to
        // MerchantScore and compared in adapter order.
        TestServer.await("the points uses", () -> ((CustomRecyclerAdapter<?>) uses.getRecycler().getAdapter()).getLists().size() == 2);
        List<String> names = new ArrayList<>();
        for (Object use : ((CustomRecyclerAdapter<?>) uses.getRecycler().getAdapter()).getLists()) {
            names.add(((MerchantScore) use).getNickname());
        }
        assertEquals(Arrays.asList("蓉城小李", "文化小张"), names);

        // Clipboard and toast are checked right after the long press without waiting, so the copy
        // must happen within the click handling.
        detail.findViewById(R.id.tv_store_address).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("青羊区小河街1号天府广场西侧", clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        Screens.click(detail, R.id.tv_store_phone);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission, unlike ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:028-86003737", call.getDataString());

        Banner banner = detail.findViewById(R.id.banner_usual);
        assertEquals(3, pages(banner).getAdapter().getCount());
        // Tapping the first banner page opens the pager at that photo, shown as position 1 of 3.
        pages(banner).getChildAt(0).performClick();
        BigImagePagerActivity photos = Screens.next(BigImagePagerActivity.class);
        assertEquals(3, ((ViewPager) photos.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("1/3", ((TextView) photos.findViewById(R.id.tv_current_position)).getText().toString());
    }

    @Test
    public void merchantWithoutPhotosShowsNoPhotoPage() {
        Merchants.placeAt(30.6700, 104.0550);
        MainActivity_ main = Screens.start();
        Merchants.awaitFix(30.6700);
        GridView menu = main.findViewById(R.id.gv_menu);
        // More than one child is enough, since child 1, the museum category, is the one tapped.
        TestServer.await("the category menu", () -> menu.getChildCount() > 1);
        menu.getChildAt(1).performClick();
        UsualListActivity list = Screens.next(UsualListActivity.class);
        CustomRecyclerView rows = list.findViewById(R.id.lv_usual);
        // The name check makes index 0 the expected merchant before clickRow scrolls the recycler
        // there and clicks its view holder.
        TestServer.await("the nearest museum", () -> !Merchants.rows(rows).isEmpty()
                && Merchants.rows(rows).get(0).equals("邛窑陶瓷小馆"));
        Merchants.clickRow(rows, 0);
        UsualDetailActivity detail = Screens.next(UsualDetailActivity.class);
        Screens.awaitText(detail, "028-86004144");
        // A merchant with no photos still gets a banner adapter, with zero pages rather than none.
        assertEquals(0, pages(detail.findViewById(R.id.banner_usual)).getAdapter().getCount());
        // The empty result view is polled because the points-use request answers after the detail
        // text shows.
        TestServer.await("no points uses", () -> detail.findViewById(R.id.empty_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mapShowsTheMerchantAndNavigatesInTheApp() {
        UsualDetailActivity detail = cityMuseum();
        Screens.click(detail, R.id.iv_map);
        MapActivity map = Screens.next(MapActivity.class);
        // The tap goes to the first child of the iv_map group on the map screen.
        assertTrue(Screens.shows(map, "成都博物馆"));
        ((ViewGroup) map.findViewById(R.id.iv_map)).getChildAt(0).performClick();
        // Idling lets the navigation choice fragment be added before it is looked up by tag.
        ShadowLooper.idleMainLooper();

        // No map app is installed: only the in-app navigation is offered.
        View navi = map.getFragmentManager().findFragmentByTag("").getView();
        // The fragment is found under an empty tag; its texts must be exactly the two options, in
        // this order.
        assertEquals(Arrays.asList("内置导航", "取消"), Screens.texts(navi));
        navi.findViewById(R.id.tv_inner_navi).performClick();
        Intent route = Screens.next();
        assertEquals(AndroidWebViewActivity.class.getName(), route.getComponent().getClassName());
        String url = route.getStringExtra("url");
        // Coordinates are formatted to six decimals; the origin is the placeAt position 30.6580,
        // 104.0610, and the destination differs from it, so swapping them would fail.
        assertTrue(url, url.contains("origin=latlng:30.658000,104.061000"));
        assertTrue(url, url.contains("destination=latlng:30.657000,104.060700"));
    }
}
