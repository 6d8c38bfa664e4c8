/*
 * Shows one cinema with a swipeable strip of its films, the chosen film's details, one tab per
 * show date and a list of sessions for the selected date. initViews attaches both presenters and
 * asks the info presenter for the cinema; cinemaInfo then stores the result, builds the pager and
 * selects a film, either the one whose id came in the intent or the first. Selecting a film, on
 * load or by swiping, fills the film text, rebuilds the date tabs and asks the session presenter
 * for sessions. cinemaSession fills the list and rebinds tab selection, and cinemaInfoBean and
 * filmsBean carry the current cinema and film between these callbacks.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaInfoBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowBean;
import com.veltevik.culture.mvp.bean.cinema.FilmsBean;
import com.veltevik.culture.mvp.bean.cinema.ShowBean;
import com.veltevik.culture.mvp.contract.CinemaDetailContract;
import com.veltevik.culture.mvp.contract.CinemaShowContract;
import com.veltevik.culture.mvp.presenter.CinemaInfoPresenter;
import com.veltevik.culture.mvp.presenter.CinemaSessionPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.MoviePicAdapter;
import com.veltevik.culture.mvp.ui.adapter.SessionAdapter;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ClipViewPager;
import com.veltevik.culture.widget.CustomViewPagerTransformer;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 电影详情页
 */
public class CinemaRankActivity extends BaseActivity implements CinemaDetailContract.View, CinemaShowContract.View {

    /**
     * Injected before initViews runs and also handed to the base class through createPresenter.
     */
    @Inject
    CinemaInfoPresenter               presenter;               //详情
    /**
     * Not returned from createPresenter, so this activity starts it in initViews and destroys it
     * in onDestroy itself.
     */
    @Inject
    CinemaSessionPresenter            sessionPresenter;   //场次
    @BindView(R.id.rl_movie)
    RelativeLayout     rlMovies;
    @BindView(R.id.vp_movie)
    ClipViewPager      vpMovie;
    @BindView(R.id.tab_time)
    TabLayout          tabTime;
    @BindView(R.id.lv_time_buy)
    ShowAllListView    lvTimeBuy;
    @BindView(R.id.title_bar)
    TitleBarView       titleBar;
    @BindView(R.id.tv_store_name)
    TextView           tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_call)
    TextView      tvStoreCall;
    @BindView(R.id.tv_movie_name)
    TextView      tvMovieName;
    @BindView(R.id.tv_movie_introduce)
    TextView      tvMovieIntroduce;
    @BindView(R.id.iv_movie)
    ImageView      ivMovie;
    /**
     * Read from the intent and sent, paired with each film's id, on every session request.
     */
    private String                    cinema_id;
    /**
     * Set only in cinemaInfo; the pager callbacks and the phone click read its film list and
     * telephone, so they depend on that response having arrived.
     */
    CinemaInfoBean cinemaInfoBean;
    /**
     * Replaced on every session response and tab switch, and set to null when a film has no
     * sessions.
     */
    SessionAdapter adapter;
    /**
     * Optional film to preselect; when empty or not found, the first film is shown.
     */
    private String         film_id;
    /**
     * The film on screen, set by setMovieInfo and handed to every SessionAdapter so each row knows
     * its film.
     */
    FilmsBean filmsBean;
    private String    merchant_id;
    @BindView(R.id.ll_store_name)
    LinearLayout llStoreName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_cinema;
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
        // Both presenters get this view before the request below, so the cinemaInfo and
        // cinemaSession callbacks have a target.
        presenter.onCreate();
        presenter.attachView(this);
        sessionPresenter.onCreate();
        sessionPresenter.attachView(this);
        cinema_id = getIntent().getStringExtra("cinema_id");
        merchant_id = getIntent().getStringExtra("");
        film_id = getIntent().getStringExtra("film_id");
        // The response comes back through cinemaInfo, which drives the rest of the screen.
        presenter.indexCinema(cinema_id);
    }

    /**
     * 动态加载时间 xx/xx
     *
     * @param show
     */
    private void time(List<FilmsBean.ShowBean> show) {
        // Show dates arrive as strings and are parsed to longs; a non-numeric date throws
        // NumberFormatException and no tabs are built.
        List<Long> time = new ArrayList<>();
        for (FilmsBean.ShowBean s : show) {
            time.add(Long.valueOf(s.getShow_date()));
        }
        // DateUtil turns the timestamps into display labels, and one tab is added per label in the
        // same order as the film's show list.
        List<String> date = DateUtil.tTimeList(time);
        // Old tabs are cleared first, so switching films replaces the dates instead of appending
        // to them.
        tabTime.removeAllTabs();
        for (String c : date) {
            // Inflated against the TabLayout for layout params but not attached, because the tab
            // takes the view through setCustomView.
            View v = getLayoutInflater().inflate(R.layout.tab_item, tabTime, false);
            TextView vv = v.findViewById(R.id.tab_text);
            vv.setText(c);
            TabLayout.Tab t = tabTime.newTab().setCustomView(v);
            tabTime.addTab(t);
        }
    }

    private void initViewPager() {
        CinemaRankActivity activity = CinemaRankActivity.this;
        // Touches anywhere on the surrounding layout are forwarded to the pager, so swipes outside
        // the pager's narrow bounds still move it.
        rlMovies.setOnTouchListener((v, event) -> activity.vpMovie.dispatchTouchEvent(event));
        vpMovie.setPageTransformer(false, new CustomViewPagerTransformer());
        vpMovie.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe to a new page reloads the background image and, through setMovieInfo,
                // rebuilds the tabs and requests that film's sessions.
                GlideUtils.vagueImage(activity, ivMovie, cinemaInfoBean.getFilms().get(position).getImg());
                setMovieInfo(cinemaInfoBean.getFilms().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager itself is only 100dp wide; the wider parent catches the touches.
        vpMovie.getLayoutParams().width = UiUtils.dip2px(100);
        MoviePicAdapter adapter1 = new MoviePicAdapter();
        adapter1.setUrls(cinemaInfoBean.getFilms());
        vpMovie.setAdapter(adapter1);
        // Keeps up to five pages on each side alive, so nearby posters are not recreated while
        // swiping.
        vpMovie.setOffscreenPageLimit(5);
        vpMovie.setCurrentItem(0);
    }

    /**
     * ViewPager reports a selection only when the item changes, so for position 0 the pager stays
     * put and the direct setMovieInfo call is what fills the details.
     */
    private void getMovie(int position) {
        setMovieInfo(cinemaInfoBean.getFilms().get(position));
        vpMovie.setCurrentItem(position);
        GlideUtils.vagueImage(this, ivMovie, cinemaInfoBean.getFilms().get(position).getImg());
    }

    private void setMovieInfo(FilmsBean filmsBean) {
        this.filmsBean = filmsBean;
        tvMovieName.setText(filmsBean.getFilm_name());
        // For example, duration 120, country A and type B show as "120分钟/A/B".
        tvMovieIntroduce.setText(filmsBean.getDuration() + "分钟" + "/" + filmsBean.getCountry() + "/" + filmsBean.getFilm_type());
        // A film with no show dates clears the tabs, so the previous film's dates do not stay
        // visible.
        if (filmsBean.getShow() == null || filmsBean.getShow().size() == 0) {
            tabTime.removeAllTabs();
        } else {
            time(filmsBean.getShow());
        }
        // Sessions are requested even when there are no dates; the answer lands in cinemaSession.
        sessionPresenter.cinemaShow(cinema_id, filmsBean.getFilm_id());
    }

    @OnClick({ R.id.ll_store_name, R.id.tv_store_call })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store_name:
                Bundle bundle = new Bundle();
                bundle.putString("", merchant_id);
                // Opens the store detail page with the merchant id in the bundle.
                UiUtils.jumpToPage(this, UsualDetailActivity.class, bundle);
                break;
            case R.id.tv_store_call:
                // Dials the cinema's number through UiUtils.
                UiUtils.openCall(this, cinemaInfoBean.getTelephone());
                break;
        }
    }

    @Override
    public void cinemaInfo(CinemaInfoBean info) {
        hideProgress();
        tvStoreName.setVisibility(View.VISIBLE);
        tvStoreCall.setVisibility(View.VISIBLE);
        tvStoreAddress.setVisibility(View.VISIBLE);
        this.cinemaInfoBean = info;
        // Must follow the assignment above, because initViewPager reads the film list from
        // cinemaInfoBean.
        initViewPager();
        tvStoreName.setText(info.getCinema_name());
        tvStoreCall.setText(info.getTelephone());
        tvStoreAddress.setText(info.getAddress());
        titleBar.setTitleText(cinemaInfoBean.getCinema_name());
        // The first film whose id matches is selected and the method returns, so the fallback to
        // the first film below is skipped.
        if (!TextUtils.isEmpty(film_id)) {
            for (int i = 0; i < info.getFilms().size(); i++) {
                if (info.getFilms().get(i).getFilm_id().equals(film_id)) {
                    getMovie(i);
                    return;
                }
            }
        }
        // With no films nothing is selected, and the tabs and session list keep whatever they
        // showed before.
        if (info.getFilms().size() > 0) {
            getMovie(0);
        }
    }

    @Override
    public void cinemaSession(CinemaShowBean bean) {
        // With no sessions the list and the tab listener are cleared, so tapping a leftover tab
        // cannot show another film's sessions.
        if (bean.getShow() == null || bean.getShow().size() == 0) {
            adapter = null;
            lvTimeBuy.setAdapter(null);
            tabTime.setOnTabSelectedListener(null);
            return;
        }
        // The first date group is shown at once, matching the first tab.
        adapter = new SessionAdapter(bean.getShow().get(0).getShowList(), this);
        adapter.setBean(filmsBean);
        lvTimeBuy.setAdapter(adapter);
        tabTime.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes the response's show list, so the tabs built from the
                // film's dates must match it in order and count.
                adapter = new SessionAdapter(bean.getShow().get(tab.getPosition()).getShowList(), CinemaRankActivity.this);
                adapter.setBean(filmsBean);
                lvTimeBuy.setAdapter(adapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released after the base class has been torn down.
        presenter.onDestroy();
        sessionPresenter.onDestroy();
    }
}
