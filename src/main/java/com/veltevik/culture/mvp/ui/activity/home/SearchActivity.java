/*
 * Runs a keyword search screen that queries one of three result kinds (movies, cinemas or
 * merchants), chosen from the launching intent by type_id and the isCinema flag, and keeps a
 * keyword history for each kind in the App.sDb database. Pressing Enter or tapping a history chip
 * sets keyword, resets to page 1 and calls netGetData, which asks SearchPresenter for the matching
 * page; the presenter answers through movie, cinema, merchant or fail. The page field records the
 * requested page, so those callbacks can tell a fresh first page (replace the list) from a later
 * page (append). Pull-to-refresh and load-more from CustomRecyclerView drive the same paging
 * counter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.bean.db.SearchCinemaModel;
import com.veltevik.culture.mvp.bean.db.SearchMerchantModel;
import com.veltevik.culture.mvp.bean.db.SearchMovieModel;
import com.veltevik.culture.mvp.contract.SearchContract;
import com.veltevik.culture.mvp.presenter.SearchPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.CinemaAdapter;
import com.veltevik.culture.mvp.ui.adapter.HistoryAdapter;
import com.veltevik.culture.mvp.ui.adapter.MovieAdapter;
import com.veltevik.culture.mvp.ui.adapter.UsualAdapter;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchContract.View, CustomRecyclerView.RecyclerListener {
    @BindView(R.id.ev_content)
    EditText evContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_tag)
    ShowAllListView lvTag;
    @BindView(R.id.lv_search)
    CustomRecyclerView lvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @Inject
    SearchPresenter presenter;
    /**
     * Page number of the request in flight, copied from mCurrentPage by netGetData; the result and
     * failure callbacks read it, so it must not change until they run.
     */
    private int page;
    /**
     * Stored keyword rows for each result kind; only the list that matches type_id and isCinema is
     * filled, in reverse query order.
     */
    private List<SearchCinemaModel> cinemaHistories = new ArrayList<>();
    private List<SearchMovieModel> movieHistories = new ArrayList<>();
    private List<SearchMerchantModel> merchantHistories = new ArrayList<>();
    /**
     * 是否是影院搜索,默认设置为false
     */
    private boolean isCinema = false;
    /**
     * Fallback coordinates sent with cinema and merchant searches when LocationManager has no
     * location; initViews overwrites both when one exists.
     */
    private double longitude = 104.071860;
    private double latitude = 30.663938;
    /**
     * Read from the intent in initViews, 0 when absent; 24 selects the movie/cinema branch
     * everywhere, any other value the merchant branch.
     */
    private int type_id;
    /**
     * Next page to request: reset to 1 by a new search or refresh, incremented by loadMore,
     * stepped back by fail.
     */
    private int mCurrentPage = 1;
    private int pageSize = 10;
    /**
     * Of these three result adapters, only the one that getSearchHistoryByWhere creates for the
     * current kind is non-null; the result callback for that kind fills it.
     */
    UsualAdapter usualAdapter;
    CinemaAdapter cinemaAdapter;
    MovieAdapter movieAdapter;
    HistoryAdapter historyAdapter;
    /**
     * Keyword recorded into history when results arrive; set on Enter or chip tap, while requests
     * themselves read the EditText text at send time.
     */
    String keyword;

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
        // The presenter is started and given this view before any listener below can issue a
        // request.
        presenter.onCreate();
        presenter.attachView(this);
        // LocationManager is asked three times; the coordinates are replaced only when it returns
        // a location.
        if (LocationManager.getLocation(this) != null) {
            longitude = LocationManager.getLocation(this).getLongitude();
            latitude = LocationManager.getLocation(this).getLatitude();
        }
        lvSearch.addLine(true);
        // type_id and isCinema must be read before getSearchHistoryByWhere at the end, which
        // branches on them to pick the table and adapter.
        type_id = getIntent().getIntExtra("", 0);
        isCinema = getIntent().getBooleanExtra("isCinema", false);
        lvSearch.setListener(this);
        // Enter on key-down with non-empty text swaps the history panel for the result list and
        // starts at page 1; returning false for empty text leaves the key to default handling.
        evContent.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                keyword = evContent.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                } else {
                    llSearch.setVisibility(View.GONE);
                    lvSearch.setVisibility(View.VISIBLE);
                    UiUtils.hideSoftInput(SearchActivity.this);
                    mCurrentPage=1;
                    netGetData();
                    return true;
                }
            }
            return false;
        });
        evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The delete icon is visible exactly when the box holds text.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        getSearchHistoryByWhere();
    }

    /**
     * Branches as the history code does: type_id 24 with isCinema asks for cinemas, 24 without it
     * asks for movies, anything else asks for merchants filtered by type_id. The text is read from
     * the EditText at call time, so refresh and load-more use whatever is typed now.
     */
    private void netGetData() {
        page = mCurrentPage;
        lvSearch.startRefreshing();
        if (type_id == 24) {
            if (isCinema) {
                presenter.getCinema(page, pageSize, latitude, longitude, evContent.getText().toString());
            } else {
                presenter.getMovie(page, pageSize, evContent.getText().toString());
            }
        } else {
            presenter.getMerchant(page, pageSize, type_id, latitude, longitude, evContent.getText().toString());
        }
    }

    /**
     * Clearing the box hides the results and shows the history panel again without cancelling a
     * request already sent; cancel hides the keyboard before finishing.
     */
    @OnClick({R.id.iv_delete, R.id.tv_cancel, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                evContent.setText("");
                lvSearch.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                UiUtils.hideSoftInput(SearchActivity.this);
                finish();
                break;
            case R.id.iv_clear_history:
                clearSearchHistory();
                break;
        }
    }

    /**
     * 获取搜索历史
     */
    private void getSearchHistoryByWhere() {
        // Loads every stored row for the current kind, then reverses it so the order matches
        // addSearchHistory, which prepends new keywords at index 0.
        if (type_id == 24) {
            if (isCinema) {
                cinemaHistories.clear();
                cinemaHistories.addAll(App.sDb.query(new QueryBuilder<>(SearchCinemaModel.class)));
                //Reverse order
                Collections.reverse(cinemaHistories);
            } else {
                movieHistories.clear();
                movieHistories.addAll(App.sDb.query(new QueryBuilder<>(SearchMovieModel.class)));
                Collections.reverse(movieHistories);
            }
        } else {
            merchantHistories.clear();
            merchantHistories.addAll(App.sDb.query(new QueryBuilder<>(SearchMerchantModel.class)));
            Collections.reverse(merchantHistories);
        }
        // This method also installs a fresh result adapter for the current kind on lvSearch; the
        // movie, cinema and merchant callbacks rely on it having been created here.
        List<String> list;
        if (type_id == 24) {
            if (isCinema) {
                cinemaAdapter = new CinemaAdapter(this);
                lvSearch.setAdapter(cinemaAdapter);
                list = new ArrayList<>();
                for (SearchCinemaModel mCinemaModel : cinemaHistories) {
                    list.add(mCinemaModel.getKeyword());
                }
            } else {
                movieAdapter = new MovieAdapter(this);
                lvSearch.setAdapter(movieAdapter);
                list = new ArrayList<>();
                for (SearchMovieModel mMovieModel : movieHistories) {
                    list.add(mMovieModel.getKeyword());
                }
            }
        } else {
            usualAdapter = new UsualAdapter(this);
            lvSearch.setAdapter(usualAdapter);
            list = new ArrayList<>();
            for (SearchMerchantModel mHomeAHModel : merchantHistories) {
                list.add(mHomeAHModel.getKeyword());
            }
        }
        // The chip list shows keywords only; this adapter is the one addSearchHistory and
        // clearSearchHistory update later.
        historyAdapter = new HistoryAdapter(list, this);
        lvTag.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        // A chip tap fills the box with that keyword, puts the cursor at its end, shows the result
        // list and searches from page 1, recording the chip text as keyword.
        lvTag.setOnItemClickListener((parent, view, position, id) -> {
            evContent.setText(historyAdapter.getItem(position));
            evContent.setSelection(historyAdapter.getItem(position).length());
            llSearch.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            keyword=historyAdapter.getItem(position);
            mCurrentPage=1;
            netGetData();
        });
    }

    /**
     * 添加搜索记录
     *
     * @param content
     */
    private void addSearchHistory(String content) {
        // The keyword's hash code goes in as the model's first constructor argument. The chip is
        // prepended only when insert returns something other than -1, so an insert rejected under
        // the Abort conflict rule leaves the visible list unchanged; this matters because every
        // shown result page, load-more pages included, calls here with the same keyword.
        if (type_id == 24) {
            if (isCinema) {
                SearchCinemaModel searchCinemaModel = new SearchCinemaModel(content.hashCode(), content);
                if (App.sDb.insert(searchCinemaModel, ConflictAlgorithm.Abort) != -1) {
                    historyAdapter.add(0, searchCinemaModel.getKeyword());
                }
            } else {
                SearchMovieModel searchMovieModel = new SearchMovieModel(content.hashCode(), content);
                if (App.sDb.insert(searchMovieModel, ConflictAlgorithm.Abort) != -1) {
                    historyAdapter.add(0, searchMovieModel.getKeyword());
                }
            }
        } else {
            SearchMerchantModel searchMerchantModel = new SearchMerchantModel(content.hashCode(), content);
            if (App.sDb.insert(searchMerchantModel, ConflictAlgorithm.Abort) != -1) {
                historyAdapter.add(0, searchMerchantModel.getKeyword());
            }
        }

    }

    /**
     * Clear search record
     */
    private void clearSearchHistory() {
        // Deletes every stored keyword of the current kind; the chip list is emptied only if
        // deleteAll reports at least one removed row.
        if (type_id == 24) {
            if (isCinema) {
                if (App.sDb.deleteAll(SearchCinemaModel.class) > 0) {
                    historyAdapter.clean();
                }
            } else {
                if (App.sDb.deleteAll(SearchMovieModel.class) > 0) {
                    historyAdapter.clean();
                }
            }
        } else {
            if (App.sDb.deleteAll(SearchMerchantModel.class) > 0) {
                historyAdapter.clean();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void movie(List<MovieBean> datas) {
        UiUtils.hideSoftInput(SearchActivity.this);
        lvSearch.stopRefreshing();
        // Only the first page can show the not-found view, and then no history is written; an
        // empty later page still reaches the append branch.
        if (page == 1 && (datas == null || datas.size() == 0)) {
            lvSearch.setEmptyResult("很抱歉，没有找到", getResources().getDrawable(R.mipmap.search_default));
            return;
        }
        lvSearch.setEmptyGone();
        // Uses keyword, not the current box text, so editing the box without searching does not
        // change what is recorded.
        addSearchHistory(keyword);
        // Page 1 replaces the list; later pages append. For example, loadMore after page 1 sets
        // page 2 and its up to 10 items go below the first 10.
        if (page == 1) {
            movieAdapter.setLists(datas);
        } else {
            movieAdapter.addAll(datas);
        }
        movieAdapter.notifyDataSetChanged();

    }

    /**
     * Same flow as movie, filling the cinema adapter.
     */
    @Override
    public void cinema(List<CinemaBean> datas) {
        UiUtils.hideSoftInput(SearchActivity.this);
        lvSearch.stopRefreshing();
        if (page == 1 && (datas == null || datas.size() == 0)) {
            lvSearch.setEmptyResult("很抱歉，没有找到", getResources().getDrawable(R.mipmap.search_default));
            return;
        }
        lvSearch.setEmptyGone();
        //Add this search
        addSearchHistory(keyword);
        if (page == 1) {
            cinemaAdapter.setLists(datas);
        } else {
            cinemaAdapter.addAll(datas);
        }
        cinemaAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as movie, filling the merchant adapter.
     */
    @Override
    public void merchant(List<OtherBean> datas) {
        UiUtils.hideSoftInput(SearchActivity.this);
        lvSearch.stopRefreshing();
        if (page == 1 && (datas == null || datas.size() == 0)) {
            lvSearch.setEmptyResult("很抱歉，没有找到", getResources().getDrawable(R.mipmap.search_default));
            return;
        }
        lvSearch.setEmptyGone();
        //Add this search
        addSearchHistory(keyword);
        if (page == 1) {
            usualAdapter.setLists(datas);
        } else {
            usualAdapter.addAll(datas);
        }
        usualAdapter.notifyDataSetChanged();

    }

    @Override
    public void fail() {
        // Only a failed first page shows the error view. A failed later page leaves the current
        // list as it is and steps the page counter back.
        lvSearch.stopRefreshing();
        if (page == 1) {
            lvSearch.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            // Tapping the error view retries page 1, but only when NetUtil.isNetworkErrThenShowMsg
            // returns false.
            lvSearch.getmEmptyResult().setOnClickListener(v -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            // Example: loadMore moved mCurrentPage from 2 to 3 and page 3 failed; mCurrentPage
            // returns to 2, so the next loadMore asks for page 3 again.
            mCurrentPage = page - 1;
        }
    }

    @Override
    public void onRefresh(RecyclerView parent) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView parent) {
        // Requests the page after the last one asked for; fail rolls this back if the request
        // fails.
        mCurrentPage++;
        netGetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter lifecycle begun with presenter.onCreate in initViews.
        presenter.onDestroy();
    }
}
