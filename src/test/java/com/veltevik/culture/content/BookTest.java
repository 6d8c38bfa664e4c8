/*
 * Drives the book reservation flow under Robolectric against the test server. The first test logs
 * in, opens the reservation form from the main screen's title bar and picks a bookstore through
 * the search screen. It then fills two book rows and submits. The second test seeds a reservation
 * straight through the API, then reads it back from the profile tab's reservation list and its
 * detail screen. The third chooses a store but fills no book row and expects a validation toast
 * with the form left open. The helper book writes into a row's EditTexts by index, so a row must
 * exist before it is filled.
 */
package com.veltevik.culture.content;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchBookActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity;
import com.veltevik.culture.repository.net.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Reserving books at a bookstore chosen by search, my reservations and one's detail; a
 * reservation with no book named.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    @Test
    public void reserveTwoBooksAtABookstoreFoundBySearch() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Screens.click(main, R.id.title_right_book);
        BookReserveActivity reserve = Screens.next(BookReserveActivity.class);
        Screens.click(reserve, R.id.tv_select_book);
        SearchBookActivity search = Screens.next(SearchBookActivity.class);
        // Awaiting the unfiltered store list before typing lets the later check, that this store
        // has gone, tell the search result apart from the first load.
        Screens.awaitText(search, "方所书店");
        Screens.type(search, R.id.ev_book_content, "文轩");
        // The query is sent by an Enter key event dispatched on the field itself, as a keyboard
        // action would, not by a button.
        search.findViewById(R.id.ev_book_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both conditions are needed: the typed store showing could still be the unfiltered list,
        // so the default store must also be gone.
        TestServer.await("the search's stores", () -> Screens.shows(search, "文轩书店") && !Screens.shows(search, "方所书店"));
        Content.clickText(search, "文轩书店（春熙路店）");
        // Picking a store finishes the search screen and returns to the form, which then shows the
        // chosen name, awaited next.
        assertTrue(search.isFinishing());
        Screens.awaitText(reserve, "文轩书店（春熙路店）");

        // Row 0 exists when the form opens; row 1 appears only after the add button below, so
        // filling index 1 before that click would hit a missing child.
        book(reserve, 0, "平凡的世界", "9787020002207", "路遥");
        Screens.click(reserve, R.id.tv_reserve_add);
        book(reserve, 1, "百年孤独", "9787544253994", "加西亚·马尔克斯");
        Screens.type(reserve, R.id.tv_reserve_name, "张伟");
        Screens.click(reserve, R.id.btn_reserve_commit);
        // Success is read from the latest toast and the form finishing; server state is not
        // checked here.
        Content.awaitToast("预定成功!");
        assertTrue(reserve.isFinishing());
    }

    @Test
    public void myReservationShowsEachBooksAvailability() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        // Builds the body the form would send: the book value is itself a JSON array string nested
        // in the outer object, each entry holding name, number and author.
        Map<String, Object> params = new HashMap<>();
        params.put("realname", "张伟");
        params.put("telephone", Screens.PHONE);
        params.put("merchant_id", "B03");
        params.put("book", "[{\"book_name\":\"乡土中国\",\"book_nu\":\"9787108010971\",\"author\":\"费孝通\"},"
                + "{\"book_name\":\"围城\",\"book_nu\":\"9787020090006\",\"author\":\"钱锺书\"}]");
        // toBlocking().first() waits for the server's answer, so the reservation exists before the
        // UI opens the list below.
        TestServer.api().subscribeBook(RequestBody.create(MediaType.parse("application/json"),
                JsonUtils.paramToJson(params))).toBlocking().first();

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_reservation);
        ReserveActivity mine = Screens.next(ReserveActivity.class);
        Content.clickText(mine, "成都购书中心");
        ReserveDetailActivity detail = Screens.next(ReserveDetailActivity.class);
        Screens.awaitText(detail, "《乡土中国》");
        // Texts of the whole decor view are compared with containsAll, so order and extra texts do
        // not matter; both availability labels must appear, and the booker line has four spaces
        // before the phone.
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "已预定2本书", "《围城》", "有货", "无货", "预订人信息：张伟    " + Screens.PHONE)));
    }

    @Test
    public void aReservationWithNoBookNamedIsNotSent() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Screens.click(main, R.id.title_right_book);
        BookReserveActivity reserve = Screens.next(BookReserveActivity.class);
        Screens.click(reserve, R.id.tv_select_book);
        // The store is tapped straight from the unfiltered list; no search is typed here.
        Content.clickText(Screens.next(SearchBookActivity.class), "方所书店（太古里店）");
        Screens.awaitText(reserve, "方所书店（太古里店）");
        Screens.type(reserve, R.id.tv_reserve_name, "张伟");
        Screens.click(reserve, R.id.btn_reserve_commit);
        // The toast names the empty-titled row counting from 1, so the first row is 1.
        Content.awaitToast("第1本书籍的书名不能为空!");
        // isFinishing stays false, showing the form remained open after the rejected commit.
        assertFalse(reserve.isFinishing());
    }

    /** Fills the index-th book row of the form. */
    private static void book(BookReserveActivity reserve, int index, String name, String isbn, String author) {
        // Rows are children of ll_add_book in display order; getChildAt returns null for an index
        // with no row, and the next line then throws NullPointerException.
        LinearLayout rows = reserve.findViewById(R.id.ll_add_book);
        ((EditText) rows.getChildAt(index).findViewById(R.id.et_book_name)).setText(name);
        ((EditText) rows.getChildAt(index).findViewById(R.id.et_book_no)).setText(isbn);
        ((EditText) rows.getChildAt(index).findViewById(R.id.et_book_actor)).setText(author);
    }
}
