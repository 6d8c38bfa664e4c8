/*
 * Shows a resend-code countdown in one text view and restores its title when the countdown is
 * done. startAnimator starts a two-minute CountDownTimer whose ticks and finish post messages to
 * MyHandler, which passes them through scrollInformation to checkoutView to set the text and
 * color. isStartingAnimator is set on start and cleared in onFinish. A second start while running
 * therefore only plays the shake animation, and stop ends the countdown early.
 */
package com.veltevik.culture.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltevik.culture.R;

public class TimerLayout extends FrameLayout {

    private TextView one;
    private static final int DEFAULT_TIME = 120000;
    private TimeCount time;
    private MyHandler handler;
    /**
     * Text shown in yellow once the countdown ends; a change takes effect at the next finish.
     */
    private String oneTextTitle = "重新获取";
    private boolean isStartingAnimator = false;
    private AnimatorSet set;

    public String getOneTextTitle() {
        return oneTextTitle;
    }

    public void setOneTextTitle(String oneTextTitle) {
        this.oneTextTitle = oneTextTitle;
    }


    public TimerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimerLayout(Context context) {
        this(context, null);
    }

    public TimerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timer_layout, this, true);
        one = (TextView) findViewById(R.id.one_text);
        handler = new MyHandler(this);
    }

    public void scrollInformation(int message) {
        checkoutView(one, message);

    }


    public TextView getOne() {
        return one;
    }

    public void setOne(TextView one) {
        this.one = one;
    }

    static class MyHandler extends Handler {

        private TimerLayout view;

        public MyHandler(TimerLayout view) {
            this.view = view;
        }

        @Override
        public void handleMessage(Message msg) {
            if (view != null) {
                // A message with what 1 carries the remaining seconds in arg1. Any other message,
                // as sent by onFinish, maps to the 99999 sentinel that checkoutView treats as
                // finished.
                if (msg.what == 1) {
                    view.scrollInformation(msg.arg1);
                } else {
                    view.scrollInformation(99999);
                }


            }
        }
    }


    private void checkoutView(TextView currentView, int msg) {
        String title;
        // Only the exact sentinel restores the title; every other value is shown as seconds in
        // gray.
        if (msg == 99999) {
            title = oneTextTitle;
            currentView.setTextColor(ContextCompat.getColor(getContext(),R.color.yellow));
        } else {
            title = "验证码已发送(" + msg + "s)";
            currentView.setTextColor(ContextCompat.getColor(getContext(),R.color.text_gray));

        }
        currentView.setText(title);

    }

    /**
     * 停止
     */
    public void stop() {
        if (isStartingAnimator) {
            // CountDownTimer.cancel does not call onFinish, so it is called here to reset the text
            // and the flag.
            time.cancel();
            time.onFinish();
        }
    }

    public boolean isStaring() {
        return isStartingAnimator;
    }

    /**
     * 开始动画
     */
    public void startAnimator() {

        if (isStartingAnimator) {
            Animation translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_error);
            this.startAnimation(translateAnimation);
        } else {
            if (time == null) {
                // The timer is built once and restarted on later runs, always from the full 120000
                // ms.
                time = new TimeCount(DEFAULT_TIME, 1000);
            }
            time.start();
            isStartingAnimator = true;
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Routed through the handler so the text update runs on the handler's thread rather
            // than directly inside the timer callback.
            handler.sendEmptyMessage(0);
            isStartingAnimator = false;
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            Message message = new Message();
            message.what = 1;
            // Whole seconds round down, so 119500 ms shows 119.
            message.arg1 = (int) (millisUntilFinished / 1000);
            handler.sendMessage(message);
        }
    }
}
