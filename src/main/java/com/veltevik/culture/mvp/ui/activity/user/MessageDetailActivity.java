/*
 * Shows one message read from the "message" Serializable extra, with its title, formatted creation
 * time and content. It uses no presenter and injects nothing.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.FormatUtils;
import com.veltevik.culture.widget.TitleBarView;

public class MessageDetailActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Message message = (Message) getIntent().getSerializableExtra("message");
        // Without the extra, all three text views keep their layout defaults.
        if (message == null) {
            return;
        }
        tvTitle.setText(message.getTitle());
        // A creation time of 0 is treated as absent, and the time view is left unset.
        if (message.getCreateTime() != 0) {
            tvTime.setText(FormatUtils.formatTime(message.getCreateTime()));
        }

        tvContent.setText(message.getContent());
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initInjector() {

    }
}
