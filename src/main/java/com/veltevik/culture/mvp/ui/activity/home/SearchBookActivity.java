/*
 * Shows a paged, location-aware merchant list from BookSearchPresenter that can be narrowed by a
 * name typed into the search box. The first page is requested as soon as the views are set up,
 * with an empty name; Enter with text resets to page 1 and searches by that name. Pull-to-refresh
 * and load-more reuse netGetData, which records the page in page so success and fail know whether
 * to replace, append or roll back. Unlike the other search screen, it keeps no history and uses a
 * single list.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.contract.BookSearchContract;
import com.veltevik.culture.mvp.presenter.BookSearchPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.BookSearchAdapter;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SearchBookActivity extends BaseActivity implements BookSearchContract.View, CustomRecyclerView.RecyclerListener {
    @BindView(R.id.ev_book_content)
    EditText evBookContent;
    @BindView(R.id.iv_book_delete)
    ImageView ivBookDelete;
    @BindView(R.id.tv_book_cancel)
    TextView tvBookCancel;
    @BindView(R.id.lv_book_search)
    CustomRecyclerView lvBookSearch;
    /**
     * Name filter sent with every request; only Enter and the delete icon change it, so text typed
     * without pressing Enter is not used by refresh or load-more.
     */
    private String merchant_name = "";
    /**
     * Fallback coordinates, replaced in initViews when LocationManager returns a location.
     */
    private double longitude = 104.071860;
    private double latitude = 30.663938;
    BookSearchAdapter usualAdapter;
    @Inject
    BookSearchPresenter presenter;
    /**
     * Page of the request in flight, compared with 1 by success and fail.
     */
    private int page;
    private int mCurrentPage = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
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
    public void initViews(Bundle savedInstanceState) {
        if (LocationManager.getLocation(this) != null) {
            longitude = LocationManager.getLocation(this).getLongitude();
            latitude = LocationManager.getLocation(this).getLatitude();
        }
        // The presenter is attached and the adapter installed before the first netGetData, because
        // that immediate request's result lands in usualAdapter.
        presenter.onCreate();
        presenter.attachView(this);
        lvBookSearch.setListener(this);
        lvBookSearch.addLine(true);
        usualAdapter = new BookSearchAdapter(this);
        lvBookSearch.setAdapter(usualAdapter);
        mCurrentPage = 1;
        netGetData();
        // Enter on key-down with a non-empty name stores it as the filter and reloads from page 1;
        // an empty box returns false and leaves the current filter as it was.
        evBookContent.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                merchant_name = evBookContent.getText().toString();
                if (TextUtils.isEmpty(merchant_name)) {
                    return false;
                } else {
                    UiUtils.hideSoftInput(SearchBookActivity.this);
                    mCurrentPage = 1;
                    netGetData();
                    return true;
                }
            }
            return false;
        });
        evBookContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivBookDelete.setVisibility(View.GONE);
                } else {
                    ivBookDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void netGetData() {
        page = mCurrentPage;
        lvBookSearch.startRefreshing();
        // Coordinates are sent as strings by concatenation, so a latitude of 1.5 goes out as
        // "1.5"; mCurrentPage equals page at this point.
        presenter.book(mCurrentPage, pageSize, merchant_name, latitude + "", longitude + "");
    }

    @Override
    public void success(List<OtherBean> datas) {
        // The empty view is hidden first, so a non-empty page clears an earlier not-found or error
        // view, while an empty first page brings the not-found view back.
        lvBookSearch.setEmptyGone();
        lvBookSearch.stopRefreshing();
        if (page == 1 && datas.isEmpty()) {
            lvBookSearch.setEmptyResult("很抱歉,暂无商家", getResources().getDrawable(R.mipmap.othershop_default));
            return;
        }
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            usualAdapter.setLists(datas);
        } else {
            usualAdapter.addAll(datas);
        }
        usualAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        // A failed first page shows a tap-to-retry error view; a failed later page steps
        // mCurrentPage back, so a failed page 3 leaves it at 2 and the next loadMore asks for 3
        // again.
        if (page == 1) {
            lvBookSearch.stopRefreshing();
            lvBookSearch.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            lvBookSearch.getmEmptyResult().setOnClickListener(v -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            lvBookSearch.stopRefreshing();
            mCurrentPage = page - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter lifecycle begun in initViews.
        presenter.onDestroy();
    }

    @Override
    public void onRefresh(RecyclerView parent) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView parent) {
        mCurrentPage += 1;
        netGetData();
    }

    @OnClick({R.id.iv_book_delete, R.id.tv_book_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing empties both the box and the filter but sends no request; the list keeps
            // its results until the next refresh or load-more, which then uses an empty name.
            case R.id.iv_book_delete:
                evBookContent.setText("");
                merchant_name = "";
                break;
            case R.id.tv_book_cancel:
                finish();
                break;
        }
    }
}
