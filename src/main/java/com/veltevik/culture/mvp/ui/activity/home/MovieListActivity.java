/*
 * Shows a paged list that switches between nearby cinemas and movies with a radio group, and both
 * share one CustomRecyclerView. A tab change swaps the adapter, resets mCurrentPage to 1 and calls
 * netGetData. netGetData sends the request to CinemaPresenter or MoviePresenter, depending on the
 * checked button, and records the page in page and in that tab's own counter. cinemaList and
 * movieList then replace or append their adapter's items. fail, shared by both presenters, shows a
 * retry view or rolls the page counter back.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.contract.CinemaContract;
import com.veltevik.culture.mvp.contract.MovieContract;
import com.veltevik.culture.mvp.presenter.CinemaPresenter;
import com.veltevik.culture.mvp.presenter.MoviePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.CinemaAdapter;
import com.veltevik.culture.mvp.ui.adapter.MovieAdapter;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * 影院影片列表
 */
public class MovieListActivity extends BaseActivity implements CustomRecyclerView.RecyclerListener, CinemaContract.View, MovieContract.View {


    @Inject
    CinemaPresenter presenter;
    @BindView(R.id.iv_movie_back)
    ImageView ivMovieBack;


    @BindView(R.id.rb_cinema)
    RadioButton rbCinema;
    @BindView(R.id.rb_movie)
    RadioButton rbMovie;
    @BindView(R.id.rg_movie)
    RadioGroup rgMovie;
    @BindView(R.id.iv_movie_search)
    ImageView ivMovieSearch;
    @BindView(R.id.lv_movie)
    CustomRecyclerView lvMovie;
    /**
     * Page of the latest request. fail reads it to decide whether to show the retry view.
     * cinemaList and movieList read the page of their own tab's latest request to decide between
     * replace and append.
     */
    private int page;
    /**
     * The page of each tab's latest request, kept apart from page so each list callback judges
     * only by its own tab.
     */
    private int cinemaPage;
    private int moviePage;
    CinemaAdapter cinemaAdapter;
    @Inject
    MoviePresenter moviePresenter;
    /**
     * Created on the first switch to the movie tab and kept afterwards, so going back to that tab
     * reuses the same adapter.
     */
    MovieAdapter movieAdapter;

    /**
     * Held as strings because getCinema takes the coordinates as strings; these fallback values
     * are sent when LocationManager returns no location.
     */
    private String longitude = "104.07186";
    private String latitude = "30.663938";
    private int mCurrentPage = 1;  //页索引
    private int pageSize = 10;  //每页显示数目



    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_list;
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
        // Both presenters are created and given this activity as their view, since it implements
        // both view contracts.
        presenter.onCreate();
        presenter.attachView(this);
        moviePresenter.onCreate();
        moviePresenter.attachView(this);

        if (LocationManager.getLocation(this) != null) {
            // String concatenation turns the double coordinates into their decimal text.
            longitude = LocationManager.getLocation(this).getLongitude() +"";
            latitude = LocationManager.getLocation(this).getLatitude()+"";
        }

        lvMovie.addLine(true);
        lvMovie.setListener(this);

        cinemaAdapter = new CinemaAdapter(this);
        lvMovie.setAdapter(cinemaAdapter);

        mCurrentPage = 1;
        netGetData();

        // The checked id is read from the group rather than from i; both identify the newly
        // checked button. Either way the list restarts at page 1 for the new tab, so its first
        // response replaces the adapter's items.
        rgMovie.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_cinema:
                    if (cinemaAdapter == null) {
                        cinemaAdapter = new CinemaAdapter(this);
                    }
                    lvMovie.setAdapter(cinemaAdapter);
                    // Each tab switch also records its own analytics event.
                    MobclickAgent.onEvent(this, "yingyuan");
                    break;
                case R.id.rb_movie:
                    if (movieAdapter == null) {
                        movieAdapter = new MovieAdapter(this);
                    }
                    lvMovie.setAdapter(movieAdapter);
                    MobclickAgent.onEvent(this, "yingpian");
                    break;
            }

            mCurrentPage = 1;
            netGetData();
        });


        ivMovieSearch.setOnClickListener(ac -> {
            Bundle bundle = new Bundle();
            bundle.putInt("", 24);
            // isCinema tells SearchActivity which tab was checked when search was opened.
            bundle.putBoolean("isCinema", rbCinema.isChecked());
            UiUtils.jumpToPage(this, SearchActivity.class, bundle);
        });


    }

    private void netGetData() {
        page = mCurrentPage;
        lvMovie.startRefreshing();
        // The request goes to the presenter that matches the checked button, and only that tab's
        // page counter changes.
        if (rgMovie.getCheckedRadioButtonId() == R.id.rb_cinema) {
            cinemaPage = mCurrentPage;
            presenter.getCinema(mCurrentPage, pageSize, latitude, longitude);
        } else {
            moviePage = mCurrentPage;
            moviePresenter.getMovie(mCurrentPage, pageSize);
        }

    }


    @OnClick({R.id.iv_movie_back, R.id.iv_movie_search})
    public void onViewClicked(View view) {
        // Reached from the click bindings that MovieListActivity_ViewBinding sets on the back and
        // search icons.
        switch (view.getId()) {
            case R.id.iv_movie_back:
                MovieListActivity.this.finish();
                break;
            case R.id.iv_movie_search:
                UiUtils.jumpToPage(this, SearchActivity.class);
                break;
        }
    }


    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        mCurrentPage += 1;
        netGetData();
    }

    @Override
    public void cinemaList(List<CinemaBean> cinemaBeans) {
        lvMovie.stopRefreshing();
        // Example: an empty first page of cinemas shows the no-cinema view and leaves the adapter
        // as it was, while an empty page 2 goes on to addAll.
        if (cinemaPage == 1 && (cinemaBeans == null || cinemaBeans.size() == 0)) {
            lvMovie.setEmptyResult("很抱歉,暂无影院", getResources().getDrawable(R.mipmap.othershop_default));
            return;
        }
        // The empty view is hidden before the update, in case an earlier empty result or failure
        // left it showing.
        lvMovie.setEmptyGone();
        if (cinemaPage == 1) {
            cinemaAdapter.setLists(cinemaBeans);
        } else {
            cinemaAdapter.addAll(cinemaBeans);
        }
        cinemaAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        // Judged by page, the latest request of either tab, since both presenters report failure
        // here.
        if (page == 1) {
            lvMovie.stopRefreshing();
            lvMovie.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            lvMovie.getmEmptyResult().setOnClickListener(ac -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            lvMovie.stopRefreshing();
            // Example: loadMore from page 2 requests page 3; if it fails, mCurrentPage returns to
            // 2, so the next loadMore asks for page 3 again.
            mCurrentPage = page - 1;
        }

    }

    @Override
    public void movieList(List<MovieBean> moveBeans) {
        lvMovie.stopRefreshing();
        // Same rule as cinemaList: an empty first page shows the no-movie view, page 1 replaces
        // the items and any later page appends.
        if (moviePage == 1 && (moveBeans == null || moveBeans.size() == 0)) {
            lvMovie.setEmptyResult("很抱歉,暂无影片", getResources().getDrawable(R.mipmap.othershop_default));
            return;
        }
        lvMovie.setEmptyGone();
        if (moviePage == 1) {
            movieAdapter.setLists(moveBeans);
        } else {
            movieAdapter.addAll(moveBeans);
        }
        movieAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are torn down, matching the two onCreate calls in initViews.
        presenter.onDestroy();
        moviePresenter.onDestroy();
    }
}
