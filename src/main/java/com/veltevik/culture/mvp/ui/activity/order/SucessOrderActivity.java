/*
 * Shows a finished order: pickup and verification codes, film details, seats, showtime and price
 * breakdown. initViews takes an OrderListBean from the launching intent and requests the full
 * detail by its order number. sucess then fills every view and wires the invite text to open a web
 * page in AndroidWebViewActivity.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.bean.order.OrderListBean;
import com.veltevik.culture.mvp.contract.OrderDetailContract;
import com.veltevik.culture.mvp.presenter.OrderDetailPresenter;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.type.PayStatus;
import com.veltevik.culture.util.type.PayStyle;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class SucessOrderActivity extends BaseActivity implements OrderDetailContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_movie_name)
    TextView tvMovieName;
    @BindView(R.id.tv_movie_count)
    TextView tvMovieCount;
    @BindView(R.id.tv_movie_type)
    TextView tvMovieType;
    @BindView(R.id.tv_movie_introduce)
    TextView tvMovieIntroduce;

    @BindView(R.id.tv_action_total)
    TextView tvActionTotal;
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.tv_score_discounts)
    TextView tvScoreDiscounts;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    /**
     * Order summary passed in by the caller. Only its order number is used, to request the full
     * detail.
     */
    private OrderListBean bean;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Inject
    OrderDetailPresenter presenter;
    @BindView(R.id.tv_pick_seq)
    TextView tvPickSeq;
    @BindView(R.id.tv_pick_key)
    TextView tvPickKey;
    @BindView(R.id.tv_invite_socre)
    TextView tvInviteSocre;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sucess;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter is attached before the request so the reply can reach sucess.
        presenter.onCreate();
        presenter.attachView(this);

        // The launching intent must carry this parcel, because the next line reads its order
        // number.
        bean = getIntent().getParcelableExtra("");
        presenter.orderDetail(bean.getOrder_sn(), AppUtils.getPhone());
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // The single presenter goes to the base class, and onDestroy also destroys it directly.
        return presenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void sucess(OrderDetailBean bean) {
        tvPickSeq.setText("取票码: " + bean.getPickSeqText());
        tvPickKey.setText("验证码: " + bean.getPickKeyText());
        tvMovieName.setText(bean.getFilm_name());
        // The ticket count is the size of the seat list. For example, three seats show "3张".
        tvMovieCount.setText(bean.getSeats().size() + "张");
        // Language, country and film type are joined with slashes in that order.
        tvMovieType.setText(bean.getFilm_lang() + "/" + bean.getCountry() + "/" + bean.getFilm_type());
        // Builds three lines: merchant and hall, then the seats, then the showtime.
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getMerchant_name() + " " + bean.getHall_name() + "\n");
        // Every seat is followed by a slash, giving a trailing slash after the last one.
        for (String seat : bean.getSeats()) {
            builder.append(seat + "/");
        }
        // Turns the trailing slash into a line break. For example, seats A1 and A2 give "A1/A2/",
        // which becomes "A1/A2\n". This needs at least one seat, so that a slash exists.
        builder.replace(builder.lastIndexOf("/"), builder.lastIndexOf("/") + 1, "\n");
        // Date, weekday and hour:minute are all taken from show_time. The weekday and the time are
        // joined with no space between them.
        builder.append(DateUtil.formatYYMMDDTime(bean.getShow_time()) + " " + DateUtil.dateToWeek(bean.getShow_time()) + DateUtil.getHHMMTime(bean.getShow_time()));
        tvMovieIntroduce.setText(builder.toString());
        // PayStatus.status turns the numeric order status into display text.
        tvOrderStatus.setText(PayStatus.status(bean.getOrder_status()));
        tvActionTotal.setText(UiUtils.getMoney(this, bean.getPay_price()));
        tvGoodsTotal.setText("商品总计：" + UiUtils.getMoney(this, bean.getPrice()));
        tvScoreDiscounts.setText("积分优惠：" + "-" + UiUtils.getMoney(this, bean.getIntegral()));
        tvOrderNo.setText("订  单  号：" + bean.getOrder_sn());
        tvOrderTime.setText("下单时间：" + DateUtil.getYYMMDDHHMMSSStr(bean.getCreate_time()));
        tvPayStyle.setText("支付方式：" + PayStyle.payStyle(bean.getPay_way()));

        // The listener is set each time sucess runs. It starts AndroidWebViewActivity with a url
        // extra and the INV whereFrom marker.
        tvInviteSocre.setOnClickListener(view -> {
            Intent intent = new Intent(this, AndroidWebViewActivity.class);
            intent.putExtra("url", "http://app.example/rankingList.html");
            intent.putExtra("whereFrom", AndroidWebViewActivity.INV);
            startActivity(intent);
        });
    }






}
