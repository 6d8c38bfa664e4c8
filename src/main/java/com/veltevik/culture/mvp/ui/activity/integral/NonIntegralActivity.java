/*
 * Screen with no presenter and no injection that shows the same HTML rules text as
 * IntegralActivity, plus a button that opens IdentityAuthActivity. During initViews it passes
 * itself to the App's popStack. In onDestroy it passes itself to removeActivity, so the two App
 * calls bracket the screen's life.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

public class NonIntegralActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_xy)
    TextView textXY;


    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Returns null because the screen has no presenter, which the @Nullable return type
        // allows.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_non_integral;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnNext.setOnClickListener(view -> UiUtils.jumpToPage(NonIntegralActivity.this,IdentityAuthActivity.class));
        ((App)getApplication()).popStack(this);
        // Same rendering as in IntegralActivity; the text field is set at construction, before
        // initViews runs.
        textXY.setText(Html.fromHtml(text));
    }

    /**
     * Runs the base teardown first, then passes this activity to the App's removeActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App)getApplication()).removeActivity(this);
    }

    /**
     * Identical to IntegralActivity.text, so an edit to the rules must be made in both classes.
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
