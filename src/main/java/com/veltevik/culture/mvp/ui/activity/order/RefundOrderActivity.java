/*
 * Shows the ticket-issuing and refund state of a paid order, plus its price breakdown, using two
 * injected presenters. initViews attaches both presenters and reads an order number and a status
 * from the launching intent. A status of 0 asks PayStatusPresenter for the live state; other
 * statuses pick a label and icon directly. OrderDetailPresenter is then asked for the order
 * details, which arrive in sucess and fill the price and order fields. The view callbacks load,
 * ticket and fail start the status icon's animation and then clear it once a result or failure
 * arrives.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.contract.OrderDetailContract;
import com.veltevik.culture.mvp.contract.PayStatusContract;
import com.veltevik.culture.mvp.presenter.OrderDetailPresenter;
import com.veltevik.culture.mvp.presenter.PayStatusPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.type.PayStyle;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class RefundOrderActivity extends BaseActivity implements PayStatusContract.View, OrderDetailContract.View {


    @BindView(R.id.back_home)
    TextView backHome;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_ticket_status)
    ImageView ivTicketStatus;
    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_action_total)
    TextView tvActionTotal;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    /**
     * Order number read from the intent and passed to both presenters, so each request refers to
     * the same order.
     */
    String order_sn;
    @Inject
    PayStatusPresenter payStatusPresenter;
    /**
     * Built once by getAnim in initViews and started by load on the status icon.
     */
    Animation animation;
    @Inject
    OrderDetailPresenter presenter;
    /**
     * Status from the intent, defaulting to 0 when absent. It decides whether initViews queries
     * the live state or shows a fixed label.
     */
    int order_status = 0;

    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.tv_score_discounts)
    TextView tvScoreDiscounts;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both presenters are created and attached before any request below, so their replies have
        // a view to call back into.
        payStatusPresenter.onCreate();
        payStatusPresenter.attachView(this);
        presenter.onCreate();
        presenter.attachView(this);
        animation = getAnim();
        order_sn = getIntent().getStringExtra("");
        // With no "status" extra this stays 0, which takes the live-query branch.
        order_status = getIntent().getIntExtra("status", 0);
        // Status 0 triggers getStatus, whose result comes back through load, ticket or fail. The
        // other listed codes set the text and icon straight away. A code not listed here leaves
        // the layout's own defaults on screen.
        if (order_status == 0) {
            payStatusPresenter.getStatus(order_sn);
        } else if (order_status == 8) {
            tvTicketStatus.setText("出票成功");
            ivTicketStatus.setImageResource(R.mipmap.pay_success);
        } else if (order_status == 7 || order_status == 11 || order_status == 14) {
            tvTicketStatus.setText("出票失败!已退款");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        } else if (order_status == 10 || order_status == 13 || order_status == 15) {
            tvTicketStatus.setText("出票失败!退款中...");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        } else if (order_status == 12) {
            tvTicketStatus.setText("出票失败!退款失败!");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        } else if (order_status == 13) {
            tvTicketStatus.setText("出票失败!退款中...");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        } else if (order_status == 5 || order_status == 6) {
            tvTicketStatus.setText("已支付,出票中...");
            ivTicketStatus.setImageResource(R.mipmap.pay_success);
        }

        // Details are requested whatever the status, keyed by order number and the phone from
        // AppUtils. The reply lands in sucess.
        presenter.orderDetail(order_sn, AppUtils.getPhone());

        // Tapping the service number passes its current text to UiUtils.openCall, so the displayed
        // text is the number used.
        tvServicePhone.setOnClickListener(view -> UiUtils.openCall(RefundOrderActivity.this, tvServicePhone.getText().toString()));
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Marks the start of a status query by animating the icon. The in-progress label stays until
     * ticket or fail replaces it.
     */
    @Override
    public void load() {
        ivTicketStatus.startAnimation(animation);
        tvTicketStatus.setText("出票中");
    }

    /**
     * Only statuses 8 and 7 get their own text. Every other status in the bean falls to the last
     * branch; for example, 5 shows the refund-in-progress text with the fail icon.
     */
    @Override
    public void ticket(OrderDetailBean bean) {
        ivTicketStatus.clearAnimation();
        if (bean.getOrder_status() == 8) {
            tvTicketStatus.setText("出票成功!");
            ivTicketStatus.setImageResource(R.mipmap.pay_success);
        } else if (bean.getOrder_status() == 7) {
            tvTicketStatus.setText("出票失败!已退款");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        } else {
            tvTicketStatus.setText("出票失败!退款中...");
            ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        }
    }

    /**
     * Only payStatusPresenter goes to the base class. The detail presenter is destroyed separately
     * in onDestroy.
     */
    @Nullable
    @Override
    public IPresenter createPresenter() {
        return payStatusPresenter;
    }

    /**
     * Stops the animation and shows the failure icon with the refund-in-progress text, whatever
     * the cause of the failure.
     */
    @Override
    public void fail() {
        ivTicketStatus.clearAnimation();
        ivTicketStatus.setImageResource(R.mipmap.pay_fail);
        tvTicketStatus.setText("出票失败!退款中...");
    }

    /**
     * Loads R.anim.tip and replaces its interpolator with a linear one, so the motion runs at a
     * constant rate.
     */
    public Animation getAnim() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tip);
        LinearInterpolator interpolator = new LinearInterpolator();  //不停顿
        animation.setInterpolator(interpolator);
        return animation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are destroyed here because createPresenter exposes only one of them to
        // the base class.
        payStatusPresenter.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Fills the price and order fields from the detail reply. Each amount goes through
     * UiUtils.getMoney, and the points discount gets a leading minus sign.
     */
    @Override
    public void sucess(OrderDetailBean bean) {
        tvActionTotal.setText(UiUtils.getMoney(this, bean.getPay_price()));
        tvGoodsTotal.setText("商品总计：" + UiUtils.getMoney(this, bean.getPrice()));
        tvScoreDiscounts.setText("积分优惠：" + "-" + UiUtils.getMoney(this, bean.getIntegral()));
        tvOrderNo.setText("订  单  号：" + bean.getOrder_sn());
        tvOrderTime.setText("下单时间：" + DateUtil.getYYMMDDHHMMSSStr(bean.getCreate_time()));
        tvPayStyle.setText("支付方式：" + PayStyle.payStyle(bean.getPay_way()));
    }
}
