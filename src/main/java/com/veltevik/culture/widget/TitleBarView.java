package com.veltevik.culture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.veltevik.culture.R;

/**
 * The title bar of the screens (id title_bar): a back button on the left, the title in the middle
 * and, on the right, a text button and an image button. Layouts set the texts with app:title_text
 * and app:right_text, start the right text hidden with app:right_text_visible="false", and show the
 * image button by giving its icon in app:right_btn_src.
 */
public class TitleBarView extends RelativeLayout {

    /**
     * The right text button; a screen may set its click listener directly.
     */
    public TextView titleRightText;
    private ImageView titleLeftBtn;
    private TextView titleText;
    private ImageView titleRightBtn;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this);
        titleLeftBtn = findViewById(R.id.title_bar_left_btn);
        titleText = findViewById(R.id.title_bar_title);
        titleRightText = findViewById(R.id.title_bar_right_text);
        titleRightBtn = findViewById(R.id.title_bar_right_btn);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        titleText.setText(a.getString(R.styleable.TitleBarView_title_text));
        titleRightText.setText(a.getString(R.styleable.TitleBarView_right_text));
        titleRightText.setVisibility(a.getBoolean(R.styleable.TitleBarView_right_text_visible, true) ? VISIBLE : GONE);
        Drawable rightBtn = a.getDrawable(R.styleable.TitleBarView_right_btn_src);
        if (rightBtn != null) {
            titleRightBtn.setImageDrawable(rightBtn);
            titleRightBtn.setVisibility(VISIBLE);
        }
        a.recycle();

        // A layout's own background wins; this is only the default.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.widget_title_bar_bg));
        }
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleRightStr(String text) {
        titleRightText.setText(text);
    }

    public void setTitleRightText(@StringRes int resId) {
        titleRightText.setText(resId);
    }

    public String getTitleRightText() {
        return titleRightText.getText().toString();
    }

    public void setRightTextVisibility(int visibility) {
        titleRightText.setVisibility(visibility);
    }

    public void setOnLeftBtnClickListener(OnClickListener listener) {
        titleLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        titleRightText.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(OnClickListener listener) {
        titleRightBtn.setOnClickListener(listener);
    }
}
