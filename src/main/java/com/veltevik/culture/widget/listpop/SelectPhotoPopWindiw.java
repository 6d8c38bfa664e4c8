/*
 * Photo-source chooser built on ListPopWindow. The constructor builds a two-row list (camera,
 * album) with a close button and shows it at the bottom of the parent view at once.
 * PopItemListener routes item positions to the camera or album listener from the chainable
 * setters; these are read at click time, so they can be attached after the popup is shown.
 */
package com.veltevik.culture.widget.listpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.veltevik.culture.R;
import com.veltevik.culture.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:头像选择器
 */
public class SelectPhotoPopWindiw {

    private final ListPopWindow popWindow;
    private View.OnClickListener cameraListener;
    private View.OnClickListener albumListener;

    public SelectPhotoPopWindiw(Context context, View parentView) {

        // The order of these two rows fixes the positions 0 and 1 that PopItemListener switches
        // on.
        List<String> dataList = new ArrayList<>();
        dataList.add(UiUtils.getString(R.string.camera));
        dataList.add(UiUtils.getString(R.string.select_from_album));
        //自定义ListPopWindow
        popWindow = new ListPopWindow(context, new PopItemListener(), parentView, dataList,
                UiUtils.getString(R.string.close));
        // 显示窗口 设置layout在PopupWindow中显示的位置
        popWindow.showAtLocation(parentView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public SelectPhotoPopWindiw setOnCameraClickListener(View.OnClickListener cameraListener) {
        this.cameraListener = cameraListener;
        return this;
    }

    public SelectPhotoPopWindiw setOnAlbumClickListener(View.OnClickListener albumListener) {
        this.albumListener = albumListener;
        return this;
    }

    public SelectPhotoPopWindiw setOnCancelListener(ListPopWindow.OnCancelListener cancelListener) {
        if (popWindow != null)
            popWindow.setOnCancelListener(cancelListener);
        return this;
    }

    class PopItemListener implements ListPopWindow.OnPopItemClickListener {

        @Override
        public void onPopItemClick(View v, int postion) {
            // Position 0 goes to the camera listener and 1 to the album listener; any other
            // position, or a listener that is not set, does nothing.
            switch (postion) {
                case 0:
                    if (cameraListener != null)
                        cameraListener.onClick(v);
                    break;
                case 1:
                    if (albumListener != null)
                        albumListener.onClick(v);
                    break;
            }
        }
    }
}
