/*
 * Shows a payment QR code and keeps it current over a socket session. initViews picks a default
 * payment method, starts CoreService and subscribes to SocketEvent messages on the RxBus. Those
 * events drive the flow: log in, request a code for the current method, draw the returned string
 * as a small and a large QR image, and open ScanResultActivity when a PayResponse arrives. The
 * shared method field is read by every code request, and a Timer re-requests the code every three
 * minutes. Balance and points come from the two presenters through success and integral.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.CardBalance;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.bean.scan.PayResponse;
import com.veltevik.culture.mvp.bean.scan.Response;
import com.veltevik.culture.mvp.bean.scan.SocketEvent;
import com.veltevik.culture.mvp.contract.BalanceContract;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.presenter.BalancePresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity;
import com.veltevik.culture.service.mina.MsgUtil;
import com.veltevik.culture.service.mina.SessionManager;
import com.veltevik.culture.service.socket.CoreService;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.LightTool;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CreateCodeAcitivity extends BaseActivity implements IntegralContract.View, BalanceContract.View {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_dk_tips)
    TextView tvDkTips;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.iv_wechat_flag)
    ImageView ivWechatFlag;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.iv_ali_flag)
    ImageView ivAliFlag;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.iv_wallet_flag)
    ImageView ivWalletFlag;
    @BindView(R.id.tv_go_charge)
    TextView tvGoCharge;
    @BindView(R.id.ll_big_code)
    LinearLayout layoutBigCode;
    @BindView(R.id.iv_big_code)
    ImageView ivBigCode;
    @BindView(R.id.tv_active_money)
    TextView tvActiveMoney;
    /**
     * Payment method sent with each code request: 0 for the wallet row, 1 for the rlWechat row
     * (the default) and 2 for the rlAli row.
     */
    private int method;
    ArticleDetailBean articleDetailBean;
    private Intent serviceIntent;
    private User user;
    @Inject
    IntegralPresenter presenter;
    @Inject
    BalancePresenter balancePresenter;
    /**
     * Created in initViews so that setTimerTask can always cancel it, and replaced on each
     * reschedule.
     */
    private Timer mTimer;

    /**
     * Has a no-argument constructor, so it binds to the thread that builds the activity. The timer
     * thread posts messages here. A message with what == 1 re-sends a code request using whatever
     * method is selected at that moment.
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                SessionManager.getInstance().writeToServer(MsgUtil.createCode(method));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_code;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Only the IntegralPresenter is returned here, so balancePresenter is created and attached
        // by hand in initViews.
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLight();
        // Refreshes the balance on every resume, using the card of the user loaded in initViews.
        // The answer arrives in success.
        balancePresenter.getBalance(user.getCard());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 修改状态栏颜色
        ImmersionBar.with(this).transparentBar()
                .statusBarDarkFont(false).init();
        balancePresenter.onCreate();
        balancePresenter.attachView(this);
        user = AppUtils.getUser();
        tvBalance.setText("余额:" + user.getBalance() + "元");
        articleDetailBean = getIntent().getParcelableExtra("");
        if (articleDetailBean != null) {
            tvActiveMoney.setVisibility(View.VISIBLE);
            tvActiveMoney.setText(String.format("活动支付金额：%s", UiUtils.getMoney(this, Double.valueOf(articleDetailBean.getA_price()))));
        }
        // Hides the wallet row and selects method 1 with its flag images, whatever the balance is.
        rlWallet.setVisibility(View.GONE);
        rlWallet.setClickable(false);
        method = 1;
        ivWalletFlag.setImageResource(R.mipmap.buy_choose_nor);
        tvGoCharge.setVisibility(View.VISIBLE);
        ivWechatFlag.setImageResource(R.mipmap.buy_choose_pre);
        ivAliFlag.setImageResource(R.mipmap.buy_choose_nor);
        // A balance that is null, empty or parses to 0 reapplies the same defaults and leaves the
        // charge link showing. Any other balance, such as "12.5", hides the charge link.
        if (user.getBalance() == null || user.getBalance().isEmpty() || Double.parseDouble(user.getBalance()) == 0) {
            rlWallet.setClickable(false);
            method = 1;
            ivWalletFlag.setImageResource(R.mipmap.buy_choose_nor);
            tvGoCharge.setVisibility(View.VISIBLE);
            ivWechatFlag.setImageResource(R.mipmap.buy_choose_pre);
            ivAliFlag.setImageResource(R.mipmap.buy_choose_nor);
        } else {
            tvGoCharge.setVisibility(View.GONE);
        }
        presenter.getIntegral();
        // Each row click sets method, swaps the three flag images so only the chosen one shows
        // selected, and at once asks the server for a new code.
        rlAli.setOnClickListener(v -> {
            method = 2;
            ivWechatFlag.setImageResource(R.mipmap.buy_choose_nor);
            ivAliFlag.setImageResource(R.mipmap.buy_choose_pre);
            ivWalletFlag.setImageResource(R.mipmap.buy_choose_nor);
            SessionManager.getInstance().writeToServer(MsgUtil.createCode(method));
        });
        rlWechat.setOnClickListener(v -> {
            method = 1;
            ivWalletFlag.setImageResource(R.mipmap.buy_choose_nor);
            ivWechatFlag.setImageResource(R.mipmap.buy_choose_pre);
            ivAliFlag.setImageResource(R.mipmap.buy_choose_nor);
            SessionManager.getInstance().writeToServer(MsgUtil.createCode(method));
        });
        rlWallet.setOnClickListener(v -> {
            // Reads the balance when the click happens, so a value refreshed by success applies. A
            // zero balance leaves the selection unchanged.
            if (Double.parseDouble(user.getBalance()) == 0) {
                return;
            }
            method = 0;
            ivWalletFlag.setImageResource(R.mipmap.buy_choose_pre);
            ivWechatFlag.setImageResource(R.mipmap.buy_choose_nor);
            ivAliFlag.setImageResource(R.mipmap.buy_choose_nor);
            SessionManager.getInstance().writeToServer(MsgUtil.createCode(method));
        });
        tvGoCharge.setOnClickListener(v -> UiUtils.jumpToPage(this, ChargeNewTwoActivity.class));
        // Tapping the small code opens the full-size overlay, and tapping the overlay closes it
        // again.
        ivCode.setOnClickListener(v -> layoutBigCode.setVisibility(View.VISIBLE));
        layoutBigCode.setOnClickListener(v -> layoutBigCode.setVisibility(View.GONE));
        // Starts the socket service here and stops it with the same intent in onDestroy.
        serviceIntent = new Intent(this, CoreService.class);
        startService(serviceIntent);
        // Results are observed on the main thread, because the handlers touch views and start
        // activities. The subscription joins mCompositeSubscription.
        Subscription subscription = RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketEvent -> {
                    // Event 101 sends the login message, and event 102 sends the first code
                    // request and then starts the refresh timer.
                    if (socketEvent.event == 101) {
                        SessionManager.getInstance().writeToServer(MsgUtil.loginServer());
                    } else if (socketEvent.event == 102) {
                        SessionManager.getInstance().writeToServer(MsgUtil.createCode(method));
                        // Runs on each 102 event, and setTimerTask cancels any earlier timer, so
                        // repeated events never stack timers.
                        setTimerTask();
                    } else if (socketEvent.event == 201) {
                        Response response = (Response) socketEvent.t;
                        // The result string of the Response is drawn as the QR content.
                        initCodeLayout(response.getResult());
                    } else if (socketEvent.event == 103) {
                        // Events 103 and 104 both open ScanResultActivity with the PayResponse
                        // under the "response" key. They differ only in the log tag.
                        PayResponse payResponse = (PayResponse) socketEvent.t;
                        Intent intent = new Intent(this, ScanResultActivity.class);
                        intent.putExtra("response", payResponse);
                        Log.e("pay_1", payResponse.toString());
                        startActivity(intent);
                    } else if (socketEvent.event == 104) {
                        PayResponse payResponse = (PayResponse) socketEvent.t;
                        Intent intent = new Intent(this, ScanResultActivity.class);
                        intent.putExtra("response", payResponse);
                        Log.e("result_1", payResponse.toString());
                        startActivity(intent);
                    }
                });
        mCompositeSubscription.add(subscription);
        ((App) getApplication()).popStack(this);
        mTimer = new Timer();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the big-code overlay if it is open, and only a second press leaves the
        // screen.
        if (layoutBigCode.getVisibility() == View.VISIBLE) {
            layoutBigCode.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置系统亮度
     */
    private void setLight() {
        LightTool.setBrightness(this);
    }

    private void setTimerTask() {//定义一个方法，设置定时器
        // A cancelled Timer can't schedule new tasks, so a fresh one is made after each cancel.
        mTimer.cancel();
        mTimer = new Timer();
        // 180000 ms is three minutes, used both as the first delay and as the period. A code
        // requested at 0:00 is re-requested at 3:00, 6:00, and so on. run executes on the timer
        // thread and only posts to doActionHandler.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;  //消息（信息）的标识
                doActionHandler.sendMessage(message);  //通知重新生成二维码
            }
        }, 180000, 180000);//设置循环

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the brightness raised in onResume, stops the timer so no more refresh requests
        // are posted, and stops the service started in initViews.
        LightTool.setBackBrightness(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        stopService(serviceIntent);
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * 动态的生成二维码
     */
    private void initCodeLayout(String msgCode) {
        try {
            // The same content is rendered twice, at 126 dp for the inline image and 300 dp for
            // the overlay.
            ivCode.setImageBitmap(CommonUtils.createQRCode(msgCode, CommonUtils.dpToPx(this, 126)));
            ivBigCode.setImageBitmap(CommonUtils.createQRCode(msgCode, CommonUtils.dpToPx(this, 300)));
        } catch (WriterException e) {
            // On a WriterException, both images keep their previous bitmaps.
            e.printStackTrace();
        }
    }

    @Override
    public void success(CardBalance result) {
        // Stores the new balance on the shared user object as well as in the label, so the wallet
        // click check sees it.
        user.setBalance(result.getCardBalance());
        tvBalance.setText("余额:" + user.getBalance() + "元");
    }

    @Override
    public void integral(Balance balance) {
        // Shows how much the current points can deduct, using the amount from the
        // IntegralPresenter response.
        tvDkTips.setText("当前积分可自动抵扣" + balance.getBalance() + "元");
    }
}
