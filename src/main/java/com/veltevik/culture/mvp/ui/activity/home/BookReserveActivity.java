/*
 * Lets the user reserve up to five books at a chosen bookstore. Each book row has name, ISBN and
 * author inputs and a delete label; rows are inflated into a container, and four parallel lists
 * hold their widgets in row order. The bookstore comes from the launching intent or from later
 * OtherBean events on the RxBus, and both set merchantNo and the shown name. On submit, the rows
 * are validated, turned into ReserveParams, serialized to JSON and passed to the presenter, whose
 * success callback closes the screen.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.reserve.ReserveParams;
import com.veltevik.culture.mvp.contract.BookSubscribeContract;
import com.veltevik.culture.mvp.presenter.BookSubsrcibePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.EditTextWithDel;
import com.veltevik.culture.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 图书预定
 */
public class BookReserveActivity extends BaseActivity implements BookSubscribeContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_select_book)
    TextView tvSelectBook;
    @BindView(R.id.ll_add_book)
    LinearLayout llAddBook;
    @BindView(R.id.tv_reserve_name)
    EditTextWithDel tvReserveName;
    @BindView(R.id.tv_reserve_phone)
    EditTextWithDel tvReservePhone;
    @BindView(R.id.btn_reserve_commit)
    Button btnReserveCommit;
    @BindView(R.id.tv_contact_business)
    TextView tvContactBusiness;
    @BindView(R.id.tv_reserve_add)
    TextView tvReserveAdd;

    @Inject
    BookSubsrcibePresenter presenter;

    MerchantDetailBean bean;
    /**
     * The four lists are parallel: index i in each refers to the same row, which is also child i
     * of llAddBook. Only addBook and the delete handler change them, and both keep them aligned.
     */
    private List<EditTextWithDel> listBookName = new ArrayList<>();
    private List<EditTextWithDel> listBookNo = new ArrayList<>();
    private List<EditTextWithDel> listBookActor = new ArrayList<>();
    private List<TextView> listDel = new ArrayList<>();
    /**
     * Upper limit on book rows; update hides the add button once the container holds this many.
     */
    private final int MAX_COUNT = 5;
    private String merchantNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_book;
    }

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
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The injected presenter is started and attached here, so its success and fail callbacks
        // can reach this view; onDestroy releases it.
        presenter.onCreate();
        presenter.attachView(this);
        // A missing extra leaves merchantNo null, which isEmpty later reports as no bookstore
        // selected.
        bean = getIntent().getParcelableExtra("");
        if (bean != null) {
            merchantNo = bean.getMerchant_id();
            tvSelectBook.setText(bean.getMerchant_name());
        }
        // The contact fields start from the stored user's name and phone and stay editable.
        tvReserveName.setText(AppUtils.getUser().getName());
        tvReservePhone.setText(AppUtils.getPhone());
        addBook();
        tvContactBusiness.setText(Html.fromHtml("如有疑问，请拨打商家电话：" + "<font color='#237CF5'><middle>400-0000 0000</middle></font>"));
        tvContactBusiness.setOnClickListener(view -> UiUtils.openCall(this, "400-0000 0000"));
        rxBus();
    }

    private void rxBus() {
        // Each OtherBean posted on the bus replaces the selected bookstore, handled on the main
        // thread; the subscription goes into the shared composite subscription.
        Subscription subscription = RxBus.getInstance().toObservable(OtherBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    merchantNo = bean.getMerchant_id();
                    tvSelectBook.setText(bean.getMerchant_name());
                });
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.tv_select_book, R.id.btn_reserve_commit, R.id.tv_reserve_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_book:
                UiUtils.jumpToPage(this, SearchBookActivity.class);
                break;
            case R.id.btn_reserve_commit:
                commit();
                break;
            case R.id.tv_reserve_add:
                addBook();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Validation already showed its message, so submit simply stops.
        if (isEmpty()) return;
        List<ReserveParams> paramList = new ArrayList<>();
        ReserveParams params = null;

        // One ReserveParams is created per name row first; the ISBN and author loops then fill the
        // same indexes, which relies on all lists having equal length. Two rows give a two-element
        // list, each element with a name, ISBN and author.
        for (EditTextWithDel name : listBookName) {
            params = new ReserveParams();
            params.setBook_name(name.getText().toString());
            paramList.add(params);
        }
        for (int i = 0; i < listBookNo.size(); i++) {
            paramList.get(i).setBook_nu(listBookNo.get(i).getText().toString());
        }
        for (int i = 0; i < listBookActor.size(); i++) {
            paramList.get(i).setAuthor(listBookActor.get(i).getText().toString());
        }
        String name = tvReserveName.getText().toString();
        String phone = tvReservePhone.getText().toString();

        // The book list reaches the presenter as a JSON array string produced by fastjson.
        presenter.subscribe(name, phone, merchantNo, JSONObject.toJSONString(paramList));
    }

    /**
     * Returns true and shows a message at the first failing check. The order is bookstore, then
     * the first row with an empty name, then ISBN, then author (each field type is checked across
     * all rows before the next), then contact name and phone. Row numbers in messages are 1-based,
     * so index 0 is reported as book 1.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(merchantNo)) {
            showMsg("请选择书店名称");
            return true;
        }
        int index = -1;
        for (int i = 0; i < listBookName.size(); i++) {
            if (TextUtils.isEmpty(listBookName.get(i).getText().toString())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            showMsg("第" + (index + 1) + "本书籍的书名不能为空!");
            return true;
        }

        for (int i = 0; i < listBookNo.size(); i++) {
            if (TextUtils.isEmpty(listBookNo.get(i).getText().toString())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            showMsg("第" + (index + 1) + "本书籍的ISBN编码不能为空!");
            return true;
        }

        for (int i = 0; i < listBookActor.size(); i++) {
            if (TextUtils.isEmpty(listBookActor.get(i).getText().toString())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            showMsg("第" + (index + 1) + "本书籍的作者不能为空!");
            return true;
        }
        if (TextUtils.isEmpty(tvReserveName.getText().toString())) {
            showMsg("预定人姓名不能为空");
            return true;
        }
        if (TextUtils.isEmpty(tvReservePhone.getText().toString())) {
            showMsg("预定人电话不能为空");
            return true;
        }
        return false;
    }

    /**
     * 添加书籍
     */
    private void addBook() {
        // The row is inflated without attaching and then added explicitly, so it becomes the last
        // child, the same position its widgets take in the lists.
        View inflate = getLayoutInflater().inflate(R.layout.item_add_book, llAddBook, false);

        TextView tvCancle = inflate.findViewById(R.id.tv_reserve_cancle);
        EditTextWithDel bookName = inflate.findViewById(R.id.et_book_name);
        EditTextWithDel bookNo = inflate.findViewById(R.id.et_book_no);
        EditTextWithDel bookActor = inflate.findViewById(R.id.et_book_actor);
        listBookName.add(bookName);
        listBookNo.add(bookNo);
        listBookActor.add(bookActor);
        listDel.add(tvCancle);
        llAddBook.addView(inflate);

        update();
    }

    private void update() {
        // Add is hidden once there are five or more rows.
        tvReserveAdd.setVisibility(llAddBook.getChildCount() >= MAX_COUNT ? View.GONE : View.VISIBLE);
        for (int i = 0; i < listDel.size(); i++) {
            // The delete label is hidden on the last row while there are fewer than five rows.
            // With 3 rows, rows 1 and 2 show it and row 3 does not; at exactly five, all five show
            // it. A single row has its label hidden, so the last remaining row can't be removed.
            if (i == llAddBook.getChildCount() - 1 && llAddBook.getChildCount() != MAX_COUNT) {
                listDel.get(i).setVisibility(View.GONE);
            } else {
                listDel.get(i).setVisibility(View.VISIBLE);
            }
        }
        // Listeners are reattached on every update because each one captures its row index; after
        // a deletion the following rows shift down and need their new index.
        for (int i = 0; i < listDel.size(); i++) {
            final int index = i;
            listDel.get(i).setOnClickListener(view -> {
                listBookName.remove(index);
                listBookActor.remove(index);
                listBookNo.remove(index);
                listDel.remove(index);
                // Removing the same index from all four lists and the container keeps them
                // aligned; update then recomputes visibility and rebinds the indexes.
                llAddBook.removeViewAt(index);
                update();
            });
        }
    }

    @Override
    public void success() {
        // Closes the screen after a successful reservation.
        showMsg("预定成功!");
        finish();
    }

    @Override
    public void fail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
