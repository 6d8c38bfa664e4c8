/*
 * Shows a popup with five share options and reports taps to a caller-supplied MyClickListener. The
 * constructor inflates the layout through onCreatePopupView, then initView makes this class the
 * click handler of every option. onClick turns each of the first four options into a ShareSDK
 * platform name passed to share, and calls code for the fifth.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.veltevik.culture.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private TextView tvWechat;
    private TextView tvQuan;
    private TextView tvQQ;
    private TextView tvZone;
    private TextView tvCode;

    private SharePopup.MyClickListener myClickListener;

    public SharePopup(Context context) {
        super(context);
        this.context = context;
        // initView runs after super(context) so the popup layout is there to search.
        initView();
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view serves as the area whose tap dismisses the popup.
        return this.getPopupWindowView();
    }

    @Override
    public View initAnimaView() {
        // Returning null here and in initShowAnimation gives the popup no animated view and no
        // show animation.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_share);
    }

    public void setMyClickListener(SharePopup.MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    private void initView(){
        tvWechat = (TextView) findViewById(R.id.tv_wechat);
        tvQuan = (TextView) findViewById(R.id.tv_quan);
        tvQQ = (TextView) findViewById(R.id.tv_qq);
        tvZone = (TextView) findViewById(R.id.tv_zone);
        tvCode = (TextView) findViewById(R.id.tv_code);

        tvWechat.setOnClickListener(this);
        tvQuan.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvZone.setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap needs setMyClickListener to have been called beforehand; ids outside these five
        // do nothing.
        int id = v.getId();
        switch (id) {
            case R.id.tv_wechat:
                myClickListener.share(Wechat.NAME);
                break;
            case R.id.tv_quan:
                myClickListener.share(WechatMoments.NAME);
                break;
            case R.id.tv_qq:
                myClickListener.share(QQ.NAME);
                break;
            case R.id.tv_zone:
                myClickListener.share(QZone.NAME);
                break;
            case R.id.tv_code:
                myClickListener.code();
                break;
        }
    }

    /**
     * Callback for the popup: share gets the chosen platform's NAME constant, and code handles the
     * fifth option.
     */
    public interface MyClickListener {
        void share(String tag);

        void code();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
