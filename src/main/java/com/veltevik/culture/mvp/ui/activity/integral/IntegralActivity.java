/*
 * Shows the user's points balance and a block of rules text. initViews wires the title bar's
 * right-hand text to open IntegralRecordActivity, asks the injected presenter for the balance, and
 * renders the fixed HTML string in text. The presenter later reports the balance through
 * integral(Balance), which fills tvIntegral. initViews calls presenter.getIntegral, so the @Inject
 * field must already be filled by then.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class IntegralActivity extends BaseActivity implements IntegralContract.View{

    @Inject
    IntegralPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_xy)
    TextView textXY;
    @Override
    public void initInjector() {
        // Fills the @Inject presenter field through the activity component. createPresenter and
        // initViews both read that field, so it is null until this has run.
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setOnRightTextClickListener(view -> UiUtils.jumpToPage(IntegralActivity.this,IntegralRecordActivity.class));
        // Only starts the request here; the balance is set later, when the contract callback
        // integral(Balance) runs.
        presenter.getIntegral();

        // Html.fromHtml turns the font colour and <br/> tags into styled text. text is an instance
        // field, so it is already set by construction, before initViews uses it.
        textXY.setText(Html.fromHtml(text));
    }

    @Override
    public void integral(Balance balance) {
        // Appends the 分 unit to whatever getBalance returns; for example, a balance of 20 is shown
        // as 20分.
        tvIntegral.setText(balance.getBalance() + "分");
    }

    /**
     * Only the first paragraph is coloured; the rest relies on <br/> for its layout.
     * NonIntegralActivity holds an identical copy, so a rules change has to be made in both.
     */
    String text = "<html>\n" +
            "<body>\n" +
            "<font color=\"#f05e4b\">【“迎新春”文化惠民 第一季】2018年2月8日-28日，完成实名认证即可获赠20积分（1积分=1元），笔笔消费再返实付金额30%积分，再次消费时抵扣。</font><br/>\n" +
            "<br/>\n" +
            "<br/>\n" +
            "1.活动期间，1积分=1元;<br/>\n" +
            "<br/>\n" +
            "2.积分获取与抵扣：<br/>\n" +
            "（1）用户在“文旅成都”APP完成注册和实名认证后，即可获得20积分（即20元）;<br/>\n" +
            "（2）使用该APP，在参与商户店内消费时，优先抵扣积分，最高抵扣本次消费金额的30%;<br/>\n" +
            "（3）本次消费的实际支付金额（支付宝或微信支付），可再获得30%的积分，下次消费时抵用;<br/>\n" +
            "<br/>\n" +
            " 举例说明：<br/>\n" +
            " 实名认证后获得20分，本次消费100元，则实际支付100-20（积分抵扣）=80元。并可再获得80*30%=24积分，下次消费时抵用。<br/>\n" +
            "<br/>\n" +
            "（4）单个用户在活动期间可获得的积分上限为200分;<br/>\n" +
            "（5）未使用积分将在2018.3.31清零;<br/>\n" +
            "<br/>\n" +
            "3.本次活动奖励积分总量有限，先到先得，送完为止。<br/>\n" +
            "<br/>\n" +
            "<br/>\n" +
            "</body>\n" +
            "</html>";
}
