/*
 * Shows an ad image in a pop-up screen, built from the Adv passed as the adv extra, with a
 * placeholder while loading and on error. Tapping the image either opens the ranking list page in
 * AndroidWebViewActivity as an INV entry, or, for other ads with a usable URL, logs an analytics
 * event and opens that URL as an AD entry with the ad id, then closes. The close icon just
 * finishes.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.Adv;
import com.umeng.analytics.MobclickAgent;

/**
 * 首页图片弹框
 */

public class HomePicActivity extends Activity {
    private ImageView picView;
    private ImageView picClose;
    private Adv homeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_pic_dialog);
        picView = (ImageView) findViewById(R.id.image_view);
        picClose = (ImageView) findViewById(R.id.iv_close);
        homeAd = (Adv) getIntent().getSerializableExtra("adv");
        Glide.with(this).load(homeAd.getImg())
                .crossFade().placeholder(R.mipmap.specification_icon_default)
                .error(R.mipmap.specification_icon_default)
                .into(picView);
        picView.setOnClickListener(v -> {
            // Go type 2, or any URL containing the ranking list path, leads to the fixed ranking
            // page. This screen is not finished in that case and stays open underneath.
            if (homeAd.getGo_type() == 2 || (homeAd.getUrl() != null && homeAd.getUrl().indexOf("wenchuang/rankingList.html") != -1)) {
                Intent intent = new Intent(this, AndroidWebViewActivity.class);
                intent.putExtra("url", "http://app.example/wenchuang/rankingList.html");
                intent.putExtra("whereFrom", AndroidWebViewActivity.INV);
                startActivity(intent);
            } else {
                // An empty URL or a bare "#" means there is no target, so the tap is ignored and
                // the screen stays.
                if (homeAd == null || TextUtils.isEmpty(homeAd.getUrl()) || "#".equals(homeAd.getUrl())) {
                    return;
                }
                MobclickAgent.onEvent(this, "shouyehuodong");
                Intent intent = new Intent(this, AndroidWebViewActivity.class);
                intent.putExtra("url", homeAd.getUrl());
                intent.putExtra("whereFrom", AndroidWebViewActivity.AD);
                intent.putExtra("id", homeAd.getId());
                startActivity(intent);
                HomePicActivity.this.finish();
            }
        });
        picClose.setOnClickListener(v -> HomePicActivity.this.finish());
    }
}
