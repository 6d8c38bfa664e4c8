/*
 * Keeps the typed password in one StringBuilder and redraws every box from it, so the boxes hold
 * no state of their own. Input arrives three ways: the soft keyboard through the InputConnection
 * built in onCreateInputConnection, hardware keys through onKeyDown, and setPassword from code.
 * Each of them filters characters with accepts, which depends on the current PasswordType, and
 * each accepted change runs changed, which redraws and then notifies the listener. Visibility
 * changes only redraw and never notify.
 */
package com.veltevik.culture.widget.gridpasswordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltevik.culture.R;

/**
 * Pay-password entry: a row of boxes (six unless gpvPasswordLength says otherwise), one
 * character per box, shown as dots until made visible. A tap focuses it and opens the soft
 * keyboard of its PasswordType; typed characters fill the boxes from the left and delete clears
 * the last one. The listener hears every change and, separately, when all boxes are filled.
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    /**
     * Hears the password as it is typed.
     */
    public interface OnPasswordChangedListener {
        /** After every change, with the whole password so far (empty after clearing). */
        void onChanged(String psw);

        /** When the last box has been filled, with the full password. */
        void onMaxLength(String psw);
    }

    private static final String MASK = "\u25CF";

    /**
     * Fixed at construction and at least 1; it sizes boxes and caps password, so the two always
     * agree.
     */
    private final int passwordLength;
    private final TextView[] boxes;
    /**
     * Its length never exceeds passwordLength, because append and setPassword both check it before
     * adding.
     */
    private final StringBuilder password = new StringBuilder();
    private PasswordType passwordType = PasswordType.NUMBER;
    private boolean visible;
    private OnPasswordChangedListener onPasswordChangedListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridPasswordView);
        // A layout value of 0 or less becomes a single box, so gpvPasswordLength=0 gives a
        // one-character password.
        passwordLength = Math.max(1, a.getInt(R.styleable.GridPasswordView_gpvPasswordLength, 6));
        // The attribute is an index into PasswordType's declaration order, with index 0 when it is
        // unset.
        passwordType = PasswordType.values()[a.getInt(R.styleable.GridPasswordView_gpvPasswordType, 0)];
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        int lineColor = ContextCompat.getColor(context, R.color.gpv_line);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(ContextCompat.getColor(context, R.color.gpv_background));
        // Stroke and divider are one pixel per density unit, truncated, and at least 1 pixel; at
        // density 2.75 both are 2 pixels wide.
        frame.setStroke(Math.max(1, (int) density), lineColor);
        setBackground(frame);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(lineColor);
        // Only the width matters here: in a horizontal LinearLayout the middle divider is
        // stretched to the row height, and its width comes from this intrinsic size.
        divider.setSize(Math.max(1, (int) density), 1);
        setDividerDrawable(divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setOrientation(HORIZONTAL);

        boxes = new TextView[passwordLength];
        for (int i = 0; i < passwordLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(ContextCompat.getColor(context, R.color.gpv_text));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Width 0 with weight 1 splits the row equally, so each box gets 1/passwordLength of
            // the width left after the dividers.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        // Focusable in touch mode so that requestFocus in onTouchEvent succeeds and the IME can
        // attach to this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
        // restartInput makes the IME ask for a new connection, so onCreateInputConnection runs
        // again and the keyboard switches to the new type.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(this);
        }
    }

    /**
     * Replaces the password; characters the type does not accept and any past the last box are
     * dropped.
     */
    @Override
    public void setPassword(String password) {
        // Clearing first means a null or fully refused argument leaves an empty password, and
        // changed still runs, so the listener hears the empty value.
        this.password.setLength(0);
        if (password != null) {
            // The loop stops once passwordLength characters are kept: with 6 boxes and NUMBER
            // type, "12a3456789" keeps "123456".
            for (int i = 0; i < password.length() && this.password.length() < passwordLength; i++) {
                if (accepts(password.charAt(i))) {
                    this.password.append(password.charAt(i));
                }
            }
        }
        changed();
    }

    @Override
    public String getPassWord() {
        return password.toString();
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        this.visible = visible;
        // Only the boxes are redrawn; the listener is not called, because the password has not
        // changed.
        showBoxes();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!visible);
    }

    @Override
    public void clearPassword() {
        password.setLength(0);
        changed();
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        this.onPasswordChangedListener = onPasswordChangedListener;
    }

    private boolean accepts(char c) {
        // NUMBER takes only ASCII digits; every other type takes any character that is neither
        // whitespace nor an ISO control character, so a space is refused in every mode.
        if (passwordType == PasswordType.NUMBER) {
            return c >= '0' && c <= '9';
        }
        return !Character.isWhitespace(c) && !Character.isISOControl(c);
    }

    private void append(char c) {
        // A full password or a refused character is dropped without a listener call.
        if (password.length() >= passwordLength || !accepts(c)) {
            return;
        }
        password.append(c);
        changed();
    }

    private void deleteLast() {
        // Deleting from an empty password does nothing and notifies no one.
        if (password.length() == 0) {
            return;
        }
        password.setLength(password.length() - 1);
        changed();
    }

    private void changed() {
        showBoxes();
        if (onPasswordChangedListener != null) {
            String psw = password.toString();
            onPasswordChangedListener.onChanged(psw);
            // onMaxLength comes right after onChanged whenever every box is filled, including when
            // setPassword fills them all at once.
            if (psw.length() == passwordLength) {
                onPasswordChangedListener.onMaxLength(psw);
            }
        }
    }

    private void showBoxes() {
        for (int i = 0; i < passwordLength; i++) {
            String text = "";
            // Boxes past the typed length are blanked on each redraw, which is how a deletion
            // empties the last box.
            if (i < password.length()) {
                text = visible ? String.valueOf(password.charAt(i)) : MASK;
            }
            boxes[i].setText(text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus and keyboard are requested only on ACTION_UP; returning true for every action,
        // ACTION_DOWN included, keeps the gesture on this view so that the UP arrives here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each text type gets a password variation of the text keyboard; any other value falls
        // through to the numeric password keyboard.
        switch (passwordType) {
            case TEXT:
                outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case TEXTVISIBLE:
                outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case TEXTWEB:
                outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
            default:
                outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
        }
        // IME_FLAG_NO_EXTRACT_UI keeps the full-screen extract editor from covering the boxes in
        // landscape.
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // A multi-character commit, such as a suggestion, goes through append one
                // character at a time, so refused characters are skipped and the rest stop at the
                // last box.
                for (int i = 0; i < text.length(); i++) {
                    append(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only beforeLength counts, and each step removes the password's last character.
                for (int i = 0; i < beforeLength; i++) {
                    deleteLast();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Some keyboards send delete as a key event instead of through deleteSurroundingText, so
        // it is handled here as well.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        // getUnicodeChar returns 0 for keys with no character, such as arrows; those and control
        // characters go to the superclass, so navigation keys keep working.
        int c = event.getUnicodeChar();
        if (c != 0 && !Character.isISOControl(c)) {
            append((char) c);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
