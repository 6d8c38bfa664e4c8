/*
 * Lays out a SeatTable 1080 pixels wide with a checker that makes column 3 an aisle in every row,
 * seat 0,0 sold, and row 2's columns 4 and 5 the two halves of one love seat, then taps seats at
 * the positions the view computes for them. The checker's checked and unCheck callbacks are
 * recorded in calls in order, so each test can assert both the selected count and the exact
 * callback sequence. A limit of 4 is set before each test.
 */
package com.veltevik.culture.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * SeatTable's choice limit as SeatTableActivity uses it (at most 4, a love seat counts as two),
 * driven by taps on the drawn seats.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatTableTest {

    private static final int SOLD_ROW = 0;
    private static final int SOLD_COLUMN = 0;
    /** Row 2, columns 4 and 5 form a love seat. */
    private static final int LOVE_ROW = 2;
    private static final int LOVE_COLUMN = 4;

    private SeatTable seatTable;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        seatTable = new SeatTable(RuntimeEnvironment.getApplication());
        seatTable.setScreenName("1号厅");
        seatTable.setMaxSelected(4);
        seatTable.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                // Column 3 is no seat in any row, so taps there must select nothing.
                return column != 3;
            }

            @Override
            public boolean isSold(int row, int column) {
                return row == SOLD_ROW && column == SOLD_COLUMN;
            }

            @Override
            public boolean isLove(int row, int column) {
                // Column 4 is the love seat's shown half and column 5 its hidden half; a tap on
                // either half toggles the pair, as the love seat test shows.
                return row == LOVE_ROW && column == LOVE_COLUMN;
            }

            @Override
            public boolean isHideLove(int row, int column) {
                return row == LOVE_ROW && column == LOVE_COLUMN + 1;
            }

            @Override
            public void checked(int row, int column) {
                calls.add("checked " + row + "," + column);
            }

            @Override
            public void unCheck(int row, int column) {
                calls.add("unCheck " + row + "," + column);
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }
        });
        seatTable.setData(new ArrayList<>(), new ArrayList<>(), 4, 8);
        // Exact width with unspecified height lets the view choose its own height; laying it out
        // at the measured size makes the seat centres land inside the view.
        seatTable.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        seatTable.layout(0, 0, seatTable.getMeasuredWidth(), seatTable.getMeasuredHeight());
    }

    private void tap(int row, int column) {
        tap(seatTable, row, column);
    }

    /** Taps the seat of a row and column (from 0) where the seat map draws it. */
    public static void tap(SeatTable seatTable, int row, int column) {
        // Seat centres come from the view itself, so taps follow its layout rather than fixed
        // pixel positions.
        float x = seatTable.seatCenterX(column);
        float y = seatTable.seatCenterY(row);
        long now = SystemClock.uptimeMillis();
        // A down followed 50 ms later by an up at the same point makes one tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        seatTable.dispatchTouchEvent(down);
        seatTable.dispatchTouchEvent(up);
        // The events are returned to the pool once dispatched.
        down.recycle();
        up.recycle();
    }

    @Test
    public void choosesUpToTheMaximumAndFreesASlotOnRelease() {
        // Four seats in row 1, skipping aisle column 3, reach the limit of 4 without any toast.
        tap(1, 0);
        tap(1, 1);
        tap(1, 2);
        tap(1, 4);
        assertEquals(4, seatTable.getSelectedSeat().size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A fifth seat is refused: the count stays 4, a toast appears, and calls still holds only
        // the four checked entries.
        tap(1, 5);
        assertEquals(4, seatTable.getSelectedSeat().size());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(4, calls.size());

        // Releasing 1,1 frees a slot, and its unCheck is the fifth call, at index 4.
        tap(1, 1);
        assertEquals(3, seatTable.getSelectedSeat().size());
        assertEquals("unCheck 1,1", calls.get(4));

        // With one slot free, 1,5 is now accepted.
        tap(1, 5);
        assertEquals(4, seatTable.getSelectedSeat().size());
        assertEquals("checked 1,5", calls.get(5));
    }

    @Test
    public void soldSeatsAndAislesCannotBeChosen() {
        // Neither a sold seat nor an aisle gives any callback.
        tap(SOLD_ROW, SOLD_COLUMN);
        tap(1, 3);
        assertEquals(0, seatTable.getSelectedSeat().size());
        assertEquals(0, calls.size());
    }

    @Test
    public void loveSeatCountsAsTwo() {
        // Three single seats plus a love seat counting as two would make 5, over the limit of 4,
        // so the love seat is refused and only 3 callbacks exist.
        tap(0, 1);
        tap(0, 2);
        tap(0, 4);
        tap(LOVE_ROW, LOVE_COLUMN + 1);
        assertEquals(3, seatTable.getSelectedSeat().size());
        assertEquals(3, calls.size());

        // Removing a seat from code also fires unCheck, leaving 2 selected.
        seatTable.removeChooseSeat(0, 4);
        assertEquals("unCheck 0,4", calls.get(3));
        // Now 2 plus the love seat's 2 makes 4, so it is taken: the selected list grows by two
        // entries while only one checked callback, for the tapped half 2,5, is added.
        tap(LOVE_ROW, LOVE_COLUMN + 1);
        assertEquals(4, seatTable.getSelectedSeat().size());
        assertEquals("checked 2,5", calls.get(4));

        // Tapping the other half releases the whole pair: 4 falls back to 2, with a single unCheck
        // for 2,4.
        tap(LOVE_ROW, LOVE_COLUMN);
        assertEquals(2, seatTable.getSelectedSeat().size());
        assertEquals("unCheck 2,4", calls.get(5));
    }
}
