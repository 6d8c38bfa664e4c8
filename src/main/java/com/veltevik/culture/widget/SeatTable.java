package com.veltevik.culture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.seat.SeatsBean;
import com.veltevik.culture.mvp.bean.seat.SelectedSeatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cinema seat map. Draws the screen with the hall name, the row names and a grid of seats
 * (available, sold, chosen and love seats in their own colours) and lets the user choose up to
 * setMaxSelected seats by tapping. Rows and columns are 0-based; which seats exist, are sold or
 * are love seats is asked of the SeatChecker. The two halves of a love seat (the first half and
 * the one to its right) are chosen and released together and count as two seats.
 */
public class SeatTable extends View {

    /**
     * Answers for a seat at a 0-based row and column, and hears about choices.
     */
    public interface SeatChecker {
        /** Whether there is a seat at this place at all (aisles are not). */
        boolean isValidSeat(int row, int column);

        boolean isSold(int row, int column);

        /** First half of a love seat; its partner is one column to the right. */
        boolean isLove(int row, int column);

        /** Second half of a love seat; its partner is one column to the left. */
        boolean isHideLove(int row, int column);

        /** Called after the tapped seat (and a love seat's partner) has been chosen. */
        void checked(int row, int column);

        /** Called after the seat (and a love seat's partner) has been released. */
        void unCheck(int row, int column);

        /** Lines drawn on a chosen seat, or null to draw none. */
        String[] checkedSeatTxt(int row, int column);
    }

    private static final int VALID = 1;
    private static final int SOLD = 2;
    private static final int LOVE = 4;
    private static final int HIDE_LOVE = 8;

    private final float density;
    /** Largest distance from one seat's start to the next. */
    private final float maxStep;
    private final float rowLabelWidth;
    private final float headerHeight;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private SeatChecker seatChecker;
    private String screenName = "";
    private int maxSelected = Integer.MAX_VALUE;
    private int rowCount;
    private int columnCount;
    private String[] rowNames = new String[0];
    /** Flags per seat (VALID, SOLD, LOVE, HIDE_LOVE), indexed by row * columnCount + column. */
    private int[] states = new int[0];
    /** Chosen seats as row * columnCount + column, in the order they were chosen. */
    private final List<Integer> selected = new ArrayList<>();

    private float seatStep;
    private float seatsLeft;
    private float seatsTop;
    private float downX;
    private float downY;

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maxStep = 36 * density;
        rowLabelWidth = 24 * density;
        headerHeight = 40 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName == null ? "" : screenName;
        invalidate();
    }

    /**
     * Most seats that may be chosen at once; a love seat counts as two.
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        readStates();
        invalidate();
    }

    /**
     * Shows a new seat map and forgets any choice. The seats give the row names (row_name of the
     * seats whose coord_x is row + 1) and may widen the grid past the given counts; whether a
     * seat is sold is asked of the SeatChecker, which answers from the sold list.
     */
    public void setData(List<SeatsBean> seats, List<SelectedSeatBean> soldSeats, int rowCount, int columnCount) {
        int rows = rowCount;
        int columns = columnCount;
        if (seats != null) {
            for (SeatsBean seat : seats) {
                rows = Math.max(rows, seat.getCoord_x());
                columns = Math.max(columns, seat.getCoord_y());
            }
        }
        this.rowCount = Math.max(rows, 0);
        this.columnCount = Math.max(columns, 0);
        rowNames = new String[this.rowCount];
        if (seats != null) {
            for (SeatsBean seat : seats) {
                int row = seat.getCoord_x() - 1;
                Object name = seat.getRow_name();
                if (row >= 0 && rowNames[row] == null && name != null) {
                    rowNames[row] = String.valueOf(name);
                }
            }
        }
        selected.clear();
        readStates();
        requestLayout();
        invalidate();
    }

    /**
     * The chosen seats, each as row * column count + column. Both halves of a love seat are in it.
     */
    public List<Integer> getSelectedSeat() {
        return selected;
    }

    /**
     * Releases a chosen seat (with its love partner) as a tap on it would, and tells the checker.
     */
    public void removeChooseSeat(int row, int column) {
        if (!inGrid(row, column) || !selected.contains(key(row, column))) {
            return;
        }
        release(row, column);
    }

    private void readStates() {
        states = new int[rowCount * columnCount];
        if (seatChecker == null) {
            return;
        }
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                if (!seatChecker.isValidSeat(row, column)) {
                    continue;
                }
                int state = VALID;
                if (seatChecker.isSold(row, column)) {
                    state |= SOLD;
                }
                if (seatChecker.isLove(row, column)) {
                    state |= LOVE;
                } else if (seatChecker.isHideLove(row, column)) {
                    state |= HIDE_LOVE;
                }
                states[key(row, column)] = state;
            }
        }
    }

    private int key(int row, int column) {
        return row * columnCount + column;
    }

    private boolean inGrid(int row, int column) {
        return row >= 0 && row < rowCount && column >= 0 && column < columnCount;
    }

    /**
     * The other half of a love seat as a key, or -1 when the seat is not one or its partner is
     * missing from the map.
     */
    private int partnerOf(int row, int column) {
        int state = states[key(row, column)];
        int other = (state & LOVE) != 0 ? column + 1 : (state & HIDE_LOVE) != 0 ? column - 1 : -1;
        if (other < 0 || !inGrid(row, other) || (states[key(row, other)] & VALID) == 0) {
            return -1;
        }
        return key(row, other);
    }

    /**
     * A tap on a seat: a chosen seat is released; a free one is chosen if the limit allows,
     * otherwise a toast says how many may be chosen. Aisles and sold seats ignore taps.
     */
    private void onSeatTapped(int row, int column) {
        if (!inGrid(row, column)) {
            return;
        }
        int state = states[key(row, column)];
        if ((state & VALID) == 0 || (state & SOLD) != 0) {
            return;
        }
        if (selected.contains(key(row, column))) {
            release(row, column);
            return;
        }
        int partner = partnerOf(row, column);
        if (partner >= 0 && (states[partner] & SOLD) != 0) {
            return;
        }
        int needed = partner >= 0 ? 2 : 1;
        if (selected.size() + needed > maxSelected) {
            Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个座位", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(key(row, column));
        if (partner >= 0) {
            selected.add(partner);
        }
        invalidate();
        if (seatChecker != null) {
            seatChecker.checked(row, column);
        }
    }

    private void release(int row, int column) {
        selected.remove(Integer.valueOf(key(row, column)));
        int partner = partnerOf(row, column);
        if (partner >= 0) {
            selected.remove(Integer.valueOf(partner));
        }
        invalidate();
        if (seatChecker != null) {
            seatChecker.unCheck(row, column);
        }
    }

    /**
     * Fits the grid into the given size (a height of 0 leaves the height free): seats are at most
     * maxStep apart and the grid is centred beside the row names.
     */
    private void layoutSeats(int width, int height) {
        float freeWidth = width - getPaddingLeft() - getPaddingRight() - 2 * rowLabelWidth;
        float step = maxStep;
        if (columnCount > 0) {
            step = Math.min(step, freeWidth / columnCount);
        }
        if (height > 0 && rowCount > 0) {
            step = Math.min(step, (height - getPaddingTop() - getPaddingBottom() - headerHeight) / rowCount);
        }
        seatStep = Math.max(step, 1);
        seatsLeft = getPaddingLeft() + rowLabelWidth + (freeWidth - seatStep * columnCount) / 2;
        seatsTop = getPaddingTop() + headerHeight;
    }

    /** Horizontal centre of a column's seats. */
    float seatCenterX(int column) {
        return seatsLeft + (column + 0.5f) * seatStep;
    }

    /** Vertical centre of a row's seats. */
    float seatCenterY(int row) {
        return seatsTop + (row + 0.5f) * seatStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (getPaddingLeft() + getPaddingRight() + 2 * rowLabelWidth + columnCount * maxStep);
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        layoutSeats(width, 0);
        int desiredHeight = (int) (getPaddingTop() + headerHeight + rowCount * seatStep + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutSeats(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutSeats(getWidth(), getHeight());
        drawScreen(canvas);
        float seatSize = seatStep * 0.8f;
        float corner = seatSize / 5;
        for (int row = 0; row < rowCount; row++) {
            boolean rowHasSeats = false;
            for (int column = 0; column < columnCount; column++) {
                int state = states[key(row, column)];
                if ((state & VALID) == 0) {
                    continue;
                }
                rowHasSeats = true;
                boolean chosen = selected.contains(key(row, column));
                int color = (state & SOLD) != 0 ? R.color.seat_sold : chosen ? R.color.seat_selected
                        : (state & (LOVE | HIDE_LOVE)) != 0 ? R.color.seat_love : R.color.seat_available;
                paint.setColor(ContextCompat.getColor(getContext(), color));
                float cx = seatCenterX(column);
                float cy = seatCenterY(row);
                rect.set(cx - seatSize / 2, cy - seatSize / 2, cx + seatSize / 2, cy + seatSize / 2);
                canvas.drawRoundRect(rect, corner, corner, paint);
                if (chosen && seatChecker != null) {
                    drawSeatText(canvas, seatChecker.checkedSeatTxt(row, column), cx, cy, seatSize);
                }
            }
            if (rowHasSeats) {
                String name = rowNames[row] != null ? rowNames[row] : String.valueOf(row + 1);
                drawCentredText(canvas, name, getPaddingLeft() + rowLabelWidth / 2, seatCenterY(row),
                        12 * density, R.color.seat_text);
            }
        }
    }

    private void drawScreen(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + width * 0.2f;
        float top = getPaddingTop() + 4 * density;
        rect.set(left, top, left + width * 0.6f, top + 24 * density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.seat_screen));
        canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
        drawCentredText(canvas, screenName, rect.centerX(), rect.centerY(), 12 * density, R.color.seat_text);
    }

    private void drawSeatText(Canvas canvas, String[] lines, float cx, float cy, float seatSize) {
        if (lines == null || lines.length == 0) {
            return;
        }
        float lineHeight = seatSize / (lines.length + 1);
        float top = cy - lineHeight * lines.length / 2;
        for (int i = 0; i < lines.length; i++) {
            drawCentredText(canvas, lines[i], cx, top + lineHeight * (i + 0.5f), lineHeight * 0.9f,
                    R.color.seat_checked_text);
        }
    }

    private void drawCentredText(Canvas canvas, String text, float cx, float cy, float size, int color) {
        if (text == null) {
            return;
        }
        textPaint.setTextSize(size);
        textPaint.setColor(ContextCompat.getColor(getContext(), color));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                    int column = (int) Math.floor((event.getX() - seatsLeft) / seatStep);
                    int row = (int) Math.floor((event.getY() - seatsTop) / seatStep);
                    onSeatTapped(row, column);
                }
                return true;
            default:
                return true;
        }
    }
}
