/*
 * Sign-up form for one event. initViews reads the ArticleDetailBean from the launching intent and
 * builds one input row for each entry in its custom field list, prefilling name and phone from the
 * current user. On submit every field must be filled and any tel field must be 11 characters long.
 * The values are then written back into the field objects and sent to ActiveApplyPresenter as a
 * JSON string. A successful reply opens the result page and broadcasts the bean over RxBus.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.article.Active;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.contract.ActiveApplyContract;
import com.veltevik.culture.mvp.presenter.ActiveApplyPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.EditTextWithDel;
import com.veltevik.culture.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveApplyActivity extends BaseActivity implements ActiveApplyContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.ll_active_edit)
    LinearLayout llActiveEdit;
    @BindView(R.id.btn_apply_commit)
    Button btnApplyCommit;
    @BindView(R.id.tv_contact_business)
    TextView tvContactBusiness;
    @Inject
    ActiveApplyPresenter presenter;
    List<Active> list;
    /**
     * Parallel to list: the input at index i belongs to list.get(i), which the submit checks rely
     * on.
     */
    private List<EditTextWithDel> inputList = new ArrayList<>();
    ArticleDetailBean bean;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_apply;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bean = getIntent().getParcelableExtra("");
        presenter.onCreate();
        presenter.attachView(this);
        initInput();
        tvContactBusiness.setText(Html.fromHtml("如有疑问，请拨打商家电话：<font color='#237CF5'><middle>400-0000 0000</middle></font>"));
        tvContactBusiness.setOnClickListener(view -> UiUtils.openCall(this,"400-0000 0000"));
    }

    private void initInput() {
        list = bean.getCustom_arr();
        for (Active active : list) {
            View view = getLayoutInflater().inflate(R.layout.item_active_input, llActiveEdit, false);
            EditTextWithDel tvApplyName = (EditTextWithDel) view.findViewById(R.id.tv_apply_name);
            tvApplyName.setHint(active.getText());
            // A str of 0 gives a phone keypad; any other value gives plain text.
            tvApplyName.setInputType(active.getStr()==0?InputType.TYPE_CLASS_PHONE:InputType.TYPE_CLASS_TEXT);
            if (active.getName().equals("name")) {
                tvApplyName.setText(AppUtils.getUser().getName());
                // Moves the cursor to the end of the prefilled name.
                tvApplyName.setSelection(AppUtils.getUser().getName().length());
                tvApplyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Truncates input past 50 characters; for example, a pasted 60-character
                        // name keeps its first 50 with the cursor at the end. The setText call
                        // fires this watcher again, but the text is then exactly 50 long, so it
                        // stops.
                        if (s.length() > 50) {
                            tvApplyName.setText(s.toString().substring(0, 50));
                            tvApplyName.setSelection(50);
                        }
                    }
                });
            } else if (active.getName().equals("tel")) {
                tvApplyName.setText(AppUtils.getPhone());
            }

            inputList.add(tvApplyName);
            llActiveEdit.addView(view);
        }
    }

    @Override
    public void sucess() {
        UiUtils.jumpToPage(this, ActiveResultActivity.class);
        // Posts the same bean the user applied for to the RxBus singleton, for any subscribers.
        RxBus.getInstance().post(bean);
        finish();
    }

    @Override
    public void fail() {
        showMsg("报名失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.btn_apply_commit)
    public void onViewClicked() {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Stops at the first empty field and names it by its hint text, before any value is
            // stored.
            if (TextUtils.isEmpty(inputList.get(i).getText().toString())) {
                showMsg(list.get(i).getText() + "不能为空");
                return;
            }

        }
        //当信息完整之后才向集合中添加信息
        for (int i = 0; i < size; i++) {
            // Values are copied in before the phone check, so a rejected phone number still leaves
            // the entered text in list; the next submit overwrites it.
            list.get(i).setValue(inputList.get(i).getText().toString());
        }

        for (int i = 0; i < size; i++) {
            // Only the length is checked: a 10-digit number is rejected, while any 11 characters
            // pass.
            if (list.get(i).getName().equals("tel") && list.get(i).getValue().length() != 11) {
                showMsg("请输入正确的手机号");
                return;
            }
        }
        // The whole field list is serialized with fastjson and sent along with the event id.
        presenter.apply(bean.getId(), JSONObject.toJSONString(list));


    }
}
