/*
 * Builds a settings-style row from an inflated layout holding a title text, a message text and a
 * divider line, all children of this LinearLayout. The two-argument constructor reads styled
 * attributes once to set their sizes, colors, padding, drawables, arrow and divider, routing part
 * of that through the public setters. After inflation, each setter changes one child, so callers
 * can update the title, message, icon, arrow, message color and divider at runtime.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltevik.culture.R;

public class MyItemTextView extends LinearLayout {

    private TextView tv_msg;
    private TextView tv_title;
    private View vw_line;
    private View rootView;
    private int rightImg;

    public MyItemTextView(Context context) {
        super(context);
    }

    public MyItemTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        // Attributes are read by position index into the styleable array, so each index must match
        // the order of entries in that declaration. A missing attribute falls back to the second
        // argument of each getter.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.utils_MyItemTextView);
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below search them.
        rootView = LayoutInflater.from(context).inflate(R.layout.utils_widget_itemtextview, this);
        boolean showVw_line = a.getBoolean(0,true);
        float textSize_title = a.getDimension(13, context.getResources().getDimension(R.dimen.small_14));
        boolean hasNext = a.getBoolean(8, true);
        int paddingRight_msg = a.getDimensionPixelOffset(10, 0);
        int paddingLeft_title = a.getDimensionPixelOffset(9, 0);
        int textColor_msg = a.getColor(6,context.getResources().getColor(R.color.text_title));
        int lineColor = a.getColor(4,context.getResources().getColor(R.color.line_grey));
        int textColor_title = a.getColor(12,context.getResources().getColor(R.color.text_title));
        float textSize_msg = a.getDimension(7, context.getResources().getDimension(R.dimen.small_14));
        Drawable left_drawable = a.getDrawable(2);
        int drawable_padding = a.getDimensionPixelOffset(1, 0);
        Drawable right_drawable = a.getDrawable(3);

        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_msg = (TextView) rootView.findViewById(R.id.tv_msg);
        vw_line = rootView.findViewById(R.id.vw_line);

        hasNext(hasNext);
        setMsgColor(textColor_msg);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize_title);
        tv_title.setTextColor(textColor_title);
        tv_title.setPadding(paddingLeft_title,0,0,0);
        // The right drawable is bound and applied only when a left drawable is also set. Bounds
        // use the minimum size because setCompoundDrawables needs bounds already set to draw.
        if(left_drawable != null){
            left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
            if (right_drawable != null) {
                right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
            }
            tv_title.setCompoundDrawablePadding(drawable_padding);
            tv_title.setCompoundDrawables(left_drawable,null,right_drawable,null);
        }
        // Null strings leave the layout's own text in place, since both setters skip null.
        setTitle(a.getString(11));
        setMsg(a.getString(5));

        tv_msg.setPadding(0,0,paddingRight_msg,0);
        tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_msg);

        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();

        vw_line.setVisibility(showVw_line ? View.VISIBLE : View.GONE);
        vw_line.setBackgroundColor(lineColor);

        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        a.recycle();
    }

    public void setIcon(int resId){
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Replaces all compound drawables of the title with this one on the left, dropping any
        // right drawable set from attributes.
        tv_title.setCompoundDrawables(drawable,null,null,null);
    }

    public void setLine(boolean show) {
        vw_line.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(SpannableString title){
        if (title != null) {
            tv_title.setText(title);
        }
    }

    public void setTitle(String title){
        if (title != null) {
            tv_title.setText(title);
        }
    }

    public String getTitle(){
        return tv_title.getText().toString();
    }


    public void visiableMsg(boolean show) {
        tv_msg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setMsg(String text){
        if (text != null) {
            tv_msg.setText(text);
        }
    }

    public void hasNext(boolean hasNext){
        // A zero resource id clears the drawable, so false removes the arrow. Unlike
        // setCompoundDrawables above, this call applies intrinsic bounds itself.
        tv_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasNext ? R.mipmap.arrow_right : 0, 0);
    }

    public void setMsgColor(int color){
        tv_msg.setTextColor(color);
    }
}
