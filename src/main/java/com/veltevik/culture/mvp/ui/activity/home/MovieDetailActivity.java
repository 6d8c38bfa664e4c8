/*
 * Shows one movie passed in through the launching intent, with a paged list below it of cinemas
 * that screen it near the user's location. initViews builds a CinemasAdapter whose header holds an
 * expandable synopsis, then netGetData asks CinemaPlayerPresenter for page mCurrentPage. The
 * presenter answers through sucess or fail. Both read the shared page field, the page the latest
 * request asked for, to choose between replacing the list, appending to it, showing a retry view
 * or rolling mCurrentPage back.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaPlayerBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.contract.CinemaPlayerContract;
import com.veltevik.culture.mvp.presenter.CinemaPlayerPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.CinemasAdapter;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ExpandableTextView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 电影详情页
 */
public class MovieDetailActivity extends BaseActivity implements CinemaPlayerContract.View, CustomRecyclerView.RecyclerListener {


    @Inject
    CinemaPlayerPresenter presenter;
    @BindView(R.id.iv_movie_back)
    ImageView ivMovieBack;
    @BindView(R.id.iv_movie_bg)
    ImageView ivMovieBg;
    @BindView(R.id.iv_movie_cover)
    ImageView ivMovieCover;
    @BindView(R.id.lv_movie_store)
    CustomRecyclerView lvMovieStore;

    /**
     * Set by netGetData to the page just requested; sucess and fail compare it with 1 to tell a
     * fresh load from a load-more.
     */
    private int page;
    CinemasAdapter adapter;
    @BindView(R.id.tv_movie_name)
    TextView tvMovieName;
    @BindView(R.id.tv_movie_time)
    TextView tvMovieTime;
    @BindView(R.id.tv_movie_director)
    TextView tvMovieDirector;
    @BindView(R.id.tv_movie_main_actor)
    TextView tvMovieMainActor;
    @BindView(R.id.tv_movie_inland_time)
    TextView tvMovieInlandTime;
    ExpandableTextView tvMovieContent;
    LinearLayout tvPackup;

    /**
     * Read from the intent in initViews and dereferenced there without a null check, so every
     * launch must supply it; film id, base id and every detail line come from it.
     */
    MovieBean movieBean;

    /**
     * Fallback coordinates sent with each request when LocationManager returns no location.
     */
    private double longitude = 104.07186;
    private double latitude = 30.663938;
    private int mCurrentPage = 1;  //页索引
    private int pageSize = 10;  //每页显示数目

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_detail;
    }


    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // movieBean is read first because the adapter setup and the first request below both use
        // it.
        movieBean = getIntent().getParcelableExtra("");
        // The presenter is created and given this view before any request is sent, so its
        // callbacks have a view to reach.
        presenter.onCreate();
        presenter.attachView(this);

        if (LocationManager.getLocation(this) != null) {
            longitude = LocationManager.getLocation(this).getLongitude();
            latitude = LocationManager.getLocation(this).getLatitude();
        }

        ImmersionBar.with(this)
                .transparentBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)
                .init();

        lvMovieStore.setListener(this);
        lvMovieStore.addLine(true);


        adapter = new CinemasAdapter(this);
        adapter.setFilm_id(movieBean.getFilm_id());
        adapter.setLists(new ArrayList<>());
        // The header must exist before netGetData runs, because sucess writes the synopsis into
        // tvMovieContent, which addHeader assigns.
        adapter.setHeaderView(addHeader());
        lvMovieStore.setAdapter(adapter);
        ivMovieBack.setOnClickListener(ac -> MovieDetailActivity.this.finish());
        // Starting at page 1 makes the first response replace the empty list, and makes a
        // first-page failure show the retry view.
        mCurrentPage = 1;
        netGetData();
        movieInfo();

    }


    private void movieInfo() {
        tvMovieName.setText(movieBean.getFilm_name());
        // Example: duration 120, country A and type B give "120分钟/A/B".
        tvMovieTime.setText(movieBean.getDuration() + "分钟/" + movieBean.getCountry() + "/" + movieBean.getFilm_type());
        tvMovieDirector.setText("导演:" + movieBean.getDirector());
        tvMovieMainActor.setText("主演:" + movieBean.getMain_actor());
        tvMovieInlandTime.setText(DateUtil.getYMDLine(movieBean.getInland_premiere_time()) + " 上映");
        // The cover is loaded with movie_default passed as the default image, and vagueImage loads
        // the same image into the background view.
        GlideUtils.load(this, ivMovieCover, movieBean.getImg(), R.mipmap.movie_default);
        GlideUtils.vagueImage(this, ivMovieBg, movieBean.getImg());
    }

    private View addHeader() {
        // Inflating with lvMovieStore as parent but attachToRoot false gives the header the list's
        // layout params and leaves attaching it to the adapter.
        View headView = getLayoutInflater().inflate(R.layout.movie_detail_header, lvMovieStore, false);
        tvMovieContent = headView.findViewById(R.id.tv_movie_content);
        tvPackup = headView.findViewById(R.id.tv_packup);
        // The collapse control is visible only while the synopsis is expanded.
        tvMovieContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                tvPackup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                tvPackup.setVisibility(View.GONE);
            }
        });

        tvPackup.setOnClickListener(ac -> {
            // collapse the synopsis again
            tvMovieContent.setExpandState(1);
            tvPackup.setVisibility(View.GONE);
        });
        return headView;
    }

    private void netGetData() {
        // page is copied before the request so the callbacks know which page the answer belongs
        // to; startRefreshing is matched by stopRefreshing in both callbacks.
        page = mCurrentPage;
        lvMovieStore.startRefreshing();
        presenter.cinemaShowInfo(movieBean.getFilm_id(), mCurrentPage, pageSize, latitude, longitude, movieBean.getBase_id());
    }


    @Override
    public void sucess(CinemaPlayerBean bean) {
        lvMovieStore.stopRefreshing();
        // An empty first page returns early and leaves both the synopsis and the list as they
        // were.
        if (page == 1 && (bean.getShowList() == null || bean.getShowList().size() == 0)) {
            return;
        }
        // Every non-empty response rewrites the synopsis, load-more pages included.
        tvMovieContent.setText("剧情介绍:" + bean.getStory_desc());
        // Example: page 1 replaces the list with its showList, while page 3 appends its items
        // after those already shown.
        if (page == 1) {
            adapter.setLists(bean.getShowList());
        } else {
            adapter.addAll(bean.getShowList());
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void fail() {
        // Only a failed first page shows the retry view. A failed later page moves the page
        // counter back so the next load requests that page again.
        lvMovieStore.stopRefreshing();
        if (page == 1) {
            lvMovieStore.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            // The retry click refetches only when NetUtil reports the network usable, and it
            // restarts from page 1.
            lvMovieStore.getmEmptyResult().setOnClickListener(ac -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else if (mCurrentPage == page) {
            mCurrentPage = page - 1;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down with the activity, matching the onCreate call in initViews.
        presenter.onDestroy();
    }


    @Override
    public void onRefresh(RecyclerView recyclerView) {
        // Pull-to-refresh restarts from page 1, which makes sucess replace the list.
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        // Load-more moves on to the next page; fail moves it back if that page cannot be fetched.
        mCurrentPage += 1;
        netGetData();
    }
}
