/*
 * Shows a clear icon as the right compound drawable only while the field holds text, refreshing it
 * after every text change, and treats a touch released at the right edge as a request to empty the
 * field. The icon's presence is the shared state: the touch handler acts only while the right
 * drawable is this exact icon.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.veltevik.culture.R;

/**
 * An EditText with a clear button at its right end that shows while there is text; tapping it
 * empties the field.
 */
public class EditTextWithDel extends AppCompatEditText {

    private final Drawable deleteDrawable;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_clear);
        // setCompoundDrawables draws with the drawable's own bounds, and the touch test reads
        // their width, so the bounds must be set before either is used.
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteDrawable();
            }
        });
        // Shows the icon at once when the layout already supplied text.
        updateDeleteDrawable();
    }

    private void updateDeleteDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; the left, top and bottom drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch released over the clear button (the right padding strip included) clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == deleteDrawable
                && event.getX() >= getWidth() - getPaddingRight() - deleteDrawable.getBounds().width()) {
            // With width 300, right padding 10 and a 40-pixel icon, releases at x 250 or more
            // clear the text. Emptying the text fires afterTextChanged, which hides the icon, and
            // returning true keeps this release from the normal editing handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
