package com.veltevik.culture.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shrunk to SHRINK_LINES lines (ending in an ellipsis) that expands to its full length when
 * tapped, and shrinks again on the next tap or through setExpandState(1). The listener hears each
 * change of state.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int STATE_EXPAND = 0;
    private static final int STATE_SHRINK = 1;
    private static final int SHRINK_LINES = 3;

    private int expandState = STATE_SHRINK;
    private OnExpandListener expandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(SHRINK_LINES);
        setOnClickListener(v -> {
            if (expandState == STATE_EXPAND) {
                setExpandState(STATE_SHRINK);
            } else if (isCut()) {
                // Text that already fits in the shrunk lines has nothing more to show.
                setExpandState(STATE_EXPAND);
            }
        });
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * 1 shrinks the text to SHRINK_LINES lines; 0 shows all of it.
     */
    public void setExpandState(int state) {
        expandState = state;
        setMaxLines(state == STATE_SHRINK ? SHRINK_LINES : Integer.MAX_VALUE);
        if (expandListener != null) {
            if (state == STATE_SHRINK) {
                expandListener.onShrink(this);
            } else {
                expandListener.onExpand(this);
            }
        }
    }

    private boolean isCut() {
        Layout layout = getLayout();
        return layout != null && layout.getLineCount() > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }
}
