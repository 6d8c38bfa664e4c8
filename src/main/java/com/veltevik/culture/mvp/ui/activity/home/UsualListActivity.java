/*
 * Lists merchants of the type passed in the launching intent, sending a location with every
 * request. initViews reads the location and type, then loads page 1; pull-to-refresh reloads page
 * 1 and load-more asks for the next page. mCurrentPage holds the page to request and page holds
 * the page of the outstanding request, so merchantList and fail decide whether to replace, append,
 * show an empty or error view, or step the counter back. A back-to-top button appears once the
 * list scrolls past its second row.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.contract.MerchantContract;
import com.veltevik.culture.mvp.presenter.MerchantPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.UsualAdapter;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 日常列表
 */
public class UsualListActivity extends BaseActivity implements MerchantContract.View, CustomRecyclerView.RecyclerListener {


    @BindView(R.id.lv_usual)
    CustomRecyclerView lvUsual;
    UsualAdapter usualAdapter;
    @Inject
    MerchantPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    /**
     * Fallback coordinates sent when LocationManager returns no location; kept as strings because
     * getMerchantList takes strings.
     */
    private String longitude = "104.07186", latitude = "30.663938";
    /**
     * Ten merchants per page; type_id comes from the intent and is 0 when absent.
     */
    private int mCurrentPage = 1, pageSize = 10, page, type_id;
    @BindView(R.id.iv_top)
    ImageView ivTop;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    @Nullable
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter.onCreate();
        presenter.attachView(this);
        // Coordinates are replaced only when a location is available; otherwise the fallbacks
        // above are sent.
        if (null != LocationManager.getLocation(this)) {
            longitude = LocationManager.getLocation(this).getLongitude() + "";
            latitude = LocationManager.getLocation(this).getLatitude() + "";
        }

        titleBar.setTitleText(getIntent().getStringExtra(""));
        type_id = getIntent().getIntExtra("type_id", 0);
        lvUsual.setListener(this);
        lvUsual.addLine(true);
        usualAdapter = new UsualAdapter(this);
        lvUsual.setAdapter(usualAdapter);

        //获取日常列表数据
        mCurrentPage = 1;
        // Runs after the adapter is set, so the first answer has an adapter to fill.
        netGetData();

        ivTop.setOnClickListener(view -> {
            lvUsual.getRecycler().scrollToPosition(0);
        });

        // The search button passes the current type_id on to SearchActivity.
        titleBar.setOnRightBtnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("", type_id);
            UiUtils.jumpToPage(UsualListActivity.this, SearchActivity.class, bundle);
        });
        lvUsual.getRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the recycler to use a LinearLayoutManager; the button shows
                // from first visible position 2 onward, so position 1 still hides it.
                LinearLayoutManager manager = (LinearLayoutManager) lvUsual.getRecycler().getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 1) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }

            }
        });
    }

    /*获取日常列表*/
    private void netGetData() {
        // Snapshot of the requested page, read by merchantList and fail.
        page = mCurrentPage;
        lvUsual.startRefreshing();
        presenter.getMerchantList(mCurrentPage, pageSize, type_id, latitude, longitude);
    }

    @Override
    public void merchantList(List<OtherBean> list) {
        // Any earlier empty or error view is cleared before the new answer is shown.
        lvUsual.setEmptyGone();
        lvUsual.stopRefreshing();
        // An empty page 1 shows the no-merchant notice and returns; otherwise page 1 replaces the
        // rows and later pages append, e.g. load-more to page 3 adds up to ten rows below the
        // twenty already shown.
        if (page == 1 && list.isEmpty()) {
            lvUsual.setEmptyResult("很抱歉,暂无商家",getResources().getDrawable(R.mipmap.othershop_default));
            return;
        }
        if (page == 1) {
            usualAdapter.setLists(list);
        } else {
            usualAdapter.addAll(list);
        }
        usualAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        if (page == 1) {
            lvUsual.stopRefreshing();
            // 设置错误信息
            lvUsual.setEmptyResult("网络开小差了\n点击可刷新",getResources().getDrawable(R.mipmap.default_wrong));
            // Tapping the error view reloads page 1 only when the network check returns false.
            lvUsual.getmEmptyResult().setOnClickListener(view -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            lvUsual.stopRefreshing();
            // Steps back to one below the failed page, e.g. a failure on page 3 sets 2, so the
            // next loadMore asks for page 3 again.
            mCurrentPage = page - 1;
        }
    }

    @Override
    public void onRefresh(RecyclerView r) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView r) {
        // Advances before requesting; fail undoes the step if that page fails.
        mCurrentPage++;
        netGetData();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, mirroring the onCreate call in initViews.
        presenter.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usual_list;
    }

}
