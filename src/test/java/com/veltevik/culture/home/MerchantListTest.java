package com.veltevik.culture.home;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity;
import com.veltevik.culture.widget.CustomRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A category's merchants page by page (UsualListActivity), and the merchant search
 * (SearchActivity in merchant mode) with its history in App.sDb.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantListTest {

    /** From the start, the Home tab's museum category. */
    private static UsualListActivity museums() {
        MainActivity_ main = Screens.start();
        GridView menu = main.findViewById(R.id.gv_menu);
        TestServer.await("the category menu", () -> menu.getChildCount() > 1);
        menu.getChildAt(1).performClick();
        return Screens.next(UsualListActivity.class);
    }

    /**
     * Opens the search from the list (a search visit) and searches for the keyword, if any. The
     * visit is driven by its own controller, so that leaving it ends it as on a device.
     */
    private static ActivityController<SearchActivity> search(UsualListActivity list, String keyword) {
        Screens.click(list, R.id.title_bar_right_btn);
        ActivityController<SearchActivity> visit = Robolectric.buildActivity(SearchActivity.class, Screens.next()).setup();
        if (keyword != null) {
            Screens.type(visit.get(), R.id.ev_content, keyword);
            visit.get().findViewById(R.id.ev_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
        return visit;
    }

    /** Leaves a search visit by its cancel button. */
    private static void cancel(ActivityController<SearchActivity> visit) {
        Screens.click(visit.get(), R.id.tv_cancel);
        assertTrue(visit.get().isFinishing());
        visit.pause().stop().destroy();
    }

    private static List<String> history(SearchActivity search) {
        ListView tags = search.findViewById(R.id.lv_tag);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getCount(); i++) {
            out.add((String) tags.getItemAtPosition(i));
        }
        return out;
    }

    @Test
    public void categoryListsItsMerchantsPageByPage() throws InterruptedException {
        UsualListActivity list = museums();
        assertEquals("博物馆", ((TextView) list.findViewById(R.id.title_bar_title)).getText().toString());
        CustomRecyclerView rows = list.findViewById(R.id.lv_usual);
        TestServer.await("the first page", () -> Merchants.rows(rows).size() == 10);
        // The list asks for its first page twice as it opens; the user scrolls once both answers are
        // in, else the late one lands after the scroll and is added as if it were the second page.
        TestServer.SERVER.awaitQuiet(500, 5000);
        ShadowLooper.idleMainLooper();
        assertFalse(Merchants.rows(rows).contains("言几又书店"));

        // Scrolled to its end, the list loads the next page below. A scroll that ends while the
        // first page is still refreshing loads nothing, so the user scrolls up and down again.
        TestServer.await("the second page", () -> {
            if (Merchants.rows(rows).size() == 10) {
                rows.getRecycler().scrollToPosition(0);
                ShadowLooper.idleMainLooper();
                rows.getRecycler().smoothScrollToPosition(9);
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            }
            return Merchants.rows(rows).size() == 12;
        });
        assertEquals(12, new java.util.HashSet<>(Merchants.rows(rows)).size());
    }

    @Test
    public void searchKeepsItsHistoryAcrossVisitsUntilCleared() {
        UsualListActivity list = museums();
        ActivityController<SearchActivity> visit = search(list, "草堂");
        CustomRecyclerView found = visit.get().findViewById(R.id.lv_search);
        TestServer.await("the merchant found", () -> Merchants.rows(found).equals(Collections.singletonList("杜甫草堂博物馆")));
        cancel(visit);

        visit = search(list, null);
        assertEquals("草堂", history(visit.get()).get(0));
        ((ListView) visit.get().findViewById(R.id.lv_tag)).performItemClick(null, 0, 0);
        CustomRecyclerView again = visit.get().findViewById(R.id.lv_search);
        TestServer.await("the search of the history", () -> Merchants.rows(again).equals(Collections.singletonList("杜甫草堂博物馆")));
        cancel(visit);

        visit = search(list, null);
        Screens.click(visit.get(), R.id.iv_clear_history);
        assertTrue(history(visit.get()).isEmpty());
        cancel(visit);

        assertTrue(history(search(list, null).get()).isEmpty());
    }

    @Test
    public void searchWithoutResultSaysSoAndKeepsNoHistory() {
        UsualListActivity list = museums();
        SearchActivity search = search(list, "火星").get();
        Screens.awaitText(search, "很抱歉，没有找到");
        Screens.click(search, R.id.iv_delete);
        assertEquals("", ((EditText) search.findViewById(R.id.ev_content)).getText().toString());
        assertFalse(history(search).contains("火星"));
    }
}
