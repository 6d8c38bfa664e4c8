/*
 * Full-screen startup advert with a five-second skip countdown. initViews reads the Adv passed
 * under INTENT_KEY, loads its image with Glide and sends the first countdown message to the
 * handler built in the instance initializer. Each message updates the skip label and schedules the
 * next one a second later, until the count runs out and MainActivity_ opens. Tapping the skip
 * label, pressing back or reaching the end of the countdown goes to MainActivity_ and finishes.
 * Tapping the image opens a web page instead, and onDestroy drops any pending countdown message.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * App启动广告页
 */
public class StartAdvActivity extends BaseActivity implements View.OnClickListener{

    public static final String INTENT_KEY = "intent_key";
    /**
     * Sent as the whereFrom extra when the advert's own URL is opened in AndroidWebViewActivity.
     */
    public static final int START_AD = 0x1389;
    private Adv mStartAdvertisement;
    private final int MESSAGE_KEY = 0x3E9;

    private Handler mHandler;
    /**
     * Seconds left on the countdown; the handler shows it and then decrements it, so it ends at -1
     * after the last message.
     */
    private int count = 5;

    private TextView mTextJump;

    // 给handler设置延时 使5秒钟后跳转
    @Override
    public void initViews(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init();
        mStartAdvertisement = (Adv) getIntent().getSerializableExtra(INTENT_KEY);
        mTextJump = (TextView) findViewById(R.id.text_jump);
        mTextJump.setOnClickListener(this);
        ImageView mImageMain = (ImageView) findViewById(R.id.image_main);
        mImageMain.setOnClickListener(this);

        Glide.with(this)
                .load(mStartAdvertisement.getImg())
                .into(mImageMain);

        // Starts the countdown at once; mHandler already exists here because instance initializers
        // run during construction, before initViews.
        mHandler.sendEmptyMessage(MESSAGE_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_adv;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_jump:
                Intent intent = new Intent(this, MainActivity_.class);
                startActivity(intent);
                MobclickAgent.onEvent(this, "daojishi");
                finish();
                break;
            case R.id.image_main:
                // The ranking-list case takes priority over the advert's own URL: go_type 2, or
                // any URL containing that page path, opens a fixed ranking-list address and leaves
                // this activity running underneath.
                if (mStartAdvertisement.getGo_type() == 2||(mStartAdvertisement.getUrl() != null && mStartAdvertisement.getUrl().indexOf("wenchuang/rankingList.html")!=-1)) {
                    Intent i = new Intent(this, AndroidWebViewActivity.class);
                    i.putExtra("url","http://app.example/wenchuang/rankingList.html");
                    i.putExtra("whereFrom",AndroidWebViewActivity.INV);
                    startActivity(i);
                } else {
                    if (mStartAdvertisement != null) {
                        // An empty URL or the placeholder "#" makes the tap do nothing, so the
                        // countdown keeps running.
                        if (!TextUtils.isEmpty(mStartAdvertisement.getUrl())
                                && !"#".equals(mStartAdvertisement.getUrl())) {
                            Intent it = new Intent(this, AndroidWebViewActivity.class);
                            it.putExtra("url", mStartAdvertisement.getUrl());
                            it.putExtra("whereFrom", START_AD);
                            it.putExtra("id", mStartAdvertisement.getId());
                            startActivity(it);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity_.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, a message already queued could still run handleMessage after destroy and
        // start MainActivity_ again.
        mHandler.removeMessages(MESSAGE_KEY);
        super.onDestroy();

    }

    {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MESSAGE_KEY) {
                    // With count starting at 5, the label shows 5, 4, 3, 2, 1 one second apart;
                    // the sixth message finds count at 0 and navigates, about five seconds after
                    // the first.
                    if (count > 0) {
                        mTextJump.setText("跳过 " + count);
                        sendEmptyMessageDelayed(MESSAGE_KEY, 1000);
                    } else {
                        startActivity(new Intent(StartAdvActivity.this, MainActivity_.class));
                        finish();
                    }
                    count--;
                }
            }
        };
    }
}
