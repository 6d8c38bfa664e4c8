/*
 * Full-screen popup that lists strings in a ListView over a translucent dark background, with an
 * optional bottom text button. The constructor stores the context, callbacks and data, then builds
 * everything in initViews. Picking an item reports its position to the item listener and
 * dismisses. Tapping the bottom text, or releasing a touch below the bottom bar's top edge,
 * dismisses and calls the cancel listener if one is set.
 */
package com.veltevik.culture.widget.listpop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltevik.culture.R;

import java.util.List;

/**
 * Package com.veltevik.culture.widget.listpop
 * Description : ListView实现的PopupWindow
 */
public class ListPopWindow extends PopupWindow {

    /**
     * Replaced by the inflated layout in initViews, so the view passed to the constructor is not
     * kept.
     */
    private View parentView;
    private Context context;

    private OnCancelListener cancelListener;

    private OnPopItemClickListener listener;
    private List<String> dataList;
    private String bottomText;

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnPopItemClickListener {
        void onPopItemClick(View v, int postion);
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The cancel listener can only be set after construction; the handlers read it at event time,
     * so setting it later still takes effect.
     */
    public ListPopWindow(Context context, OnPopItemClickListener listener, View parentView, List<String> dataList,
                         String bottomText) {
        this.context = context;
        this.listener = listener;
        this.parentView = parentView;
        this.dataList = dataList;
        this.bottomText = bottomText;
        initViews();
    }

    private void initViews() {
        parentView = LayoutInflater.from(context).inflate(R.layout.list_popwindow, null);
        //设置ContentView
        setContentView(parentView);
        ListView mListView = parentView.findViewById(R.id.lv_popwindow);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置触屏
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //触摸屏幕底部以外区域取消popupWindow
        parentView.setOnTouchListener((v, event) -> {
            // Runs only for touches no child consumed; an ACTION_UP whose y is below the bottom
            // bar's top (e.g. top 1500, y 1620) dismisses the popup.
            int bottom = parentView.findViewById(R.id.ll_bottom).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y > bottom) {
                    dismiss();
                    if (cancelListener != null)
                        cancelListener.onCancel();
                }
            }
            // Returning true consumes every touch on the root, including those that do not
            // dismiss.
            return true;
        });
        // 更新
        update();
        TextView tv_bottom = (TextView) parentView.findViewById(R.id.tv_popwindow_bottom);
        mListView.setAdapter(new PopWindowAdapter(context, dataList));
        if (!TextUtils.isEmpty(bottomText)) {
            tv_bottom.setVisibility(View.VISIBLE);
            tv_bottom.setText(bottomText);
        } else {
            tv_bottom.setVisibility(View.GONE);
        }
        // The item listener is called before dismiss and without a null check, so it must be
        // non-null.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onPopItemClick(view, position);
            dismiss();
        });
        tv_bottom.setOnClickListener((v) -> {
            dismiss();
            if (cancelListener != null)
                cancelListener.onCancel();
        });
    }
}
