/*
 * Wraps a refresh container, a RecyclerView and an empty-state label inflated from one layout, and
 * passes pull-to-refresh and end-of-list events to one RecyclerListener. The scroll listener keeps
 * lastVisibleItem current. Through setScrollMethod it allows pulling only at the top, and asks for
 * more data when an idle list shows its last adapter item. startRefreshing and stopRefreshing post
 * their work to the refresh view and start or stop the header image animation with it. Load-more
 * cannot fire until setAdapter has been called, because the adapter's item count is the
 * end-of-list test.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltevik.culture.R;
import com.veltevik.culture.util.DividerItemDecoration;

import java.util.ArrayList;

/**
 * desc:自定义RecyclerView
 */

public class CustomRecyclerView extends RelativeLayout implements OnRefreshListener {
    private RecyclerView mRecycler;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<View> mHeaderViewInfos = new ArrayList<>();
    private CustomSwipeToRefresh mSwipe;
    private TextView mEmptyResult;
    /**
     * One past the last visible position, so it reads as a count of items. With 20 items and
     * position 19 shown last, it is 20 and meets the load-more test.
     */
    private int lastVisibleItem;

    private ImageView iv_head;
    /**
     * Kept beside the RecyclerView's own adapter so setScrollMethod can read the item count. It
     * stays null until setAdapter is called.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerListener listener;

    private Context context;

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public RecyclerView getmRecycler() {
        return mRecycler;
    }

    public CustomRecyclerView(Context context) {
        this(context, null);

    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates with this view attached as parent, so the findViewById calls resolve in the
     * inflated layout. The layout manager is set before the scroll listener is added, because that
     * listener reads mLayoutManager.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.custom_recycler_view, this, true);
        mSwipe = findViewById(R.id.swipe_refresh);
        iv_head = findViewById(R.id.iv_head);
        mRecycler = findViewById(R.id.recyclerview);
        mEmptyResult = findViewById(R.id.empty_result);

        mSwipe.setOnRefreshListener(this);
        mRecycler.setHasFixedSize(true);

        addLine(false);

        mRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);

                setScrollMethod(newState);

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition() + 1;
            }
        });
    }

    /**
     * Builds a new vertical LinearLayoutManager on each call and uses it for both the field and
     * the recycler, since the scroll logic queries the field. Passing true also adds a divider
     * decoration.
     */
    public void addLine(boolean isNeed) {

        mLayoutManager = new LinearLayoutManager(context);
        if (isNeed) {
            mRecycler.addItemDecoration(new DividerItemDecoration(context));
        }

        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * At the top, where the first fully visible position is 0, pulling is enabled and nothing else
     * happens. Otherwise pulling is disabled, and loadMore fires once scrolling stops with the
     * last item showing, unless a refresh is running or no adapter is set. A position of -1, when
     * no item is fully visible, counts as away from the top.
     */
    private void setScrollMethod(int newState) {
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            mSwipe.setEnabled(true);
        } else {
            mSwipe.setEnabled(false);

            if (mSwipe.getState() == RefreshState.Refreshing) {
                return;
            }

            if (adapter == null) {
                return;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= adapter.getItemCount()) {
                if (listener != null) {
                    listener.loadMore(mRecycler);
                }
            }
        }
    }

    public void setEmptyGone() {
        mSwipe.setVisibility(View.VISIBLE);
        mEmptyResult.setVisibility(View.GONE);
    }

    /**
     * True installs the same scroll listener as initView. False removes it, so lastVisibleItem
     * stops updating and scrolling can no longer trigger loadMore.
     */
    public void setSwipeEable(boolean enable) {
        if (enable) {
            mSwipe.setEnabled(true);
            mRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);
                    setScrollMethod(newState);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                    lastVisibleItem = mLayoutManager.findLastVisibleItemPosition() + 1;
                }
            });

        } else {
            mSwipe.setEnabled(false);
            mRecycler.setOnScrollListener(null);
        }
    }

    public void setEmptyResult(String emptyText) {
        mSwipe.setVisibility(View.GONE);
        mEmptyResult.setVisibility(View.VISIBLE);
        mEmptyResult.setText(emptyText);
    }

    public void setEmptyResult(String emptyText, Drawable left) {
        mSwipe.setVisibility(View.GONE);
        mEmptyResult.setVisibility(View.VISIBLE);
        mEmptyResult.setText(emptyText);
        mEmptyResult.setCompoundDrawablesWithIntrinsicBounds(null, left, null, null);
    }

    public boolean isRefreshing() {
        return mSwipe.getState() == RefreshState.Refreshing;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        mRecycler.setAdapter(adapter);
    }

    public RecyclerListener getListener() {
        return listener;
    }

    public void setListener(RecyclerListener listener) {
        this.listener = listener;
    }

    public void stopRefreshing() {
        // Posted to run after pending layout on the UI thread. It does nothing while the swipe is
        // disabled, for example after scrolling away from the top, unless a refresh is still running.
        mSwipe.post(() -> {
            if (mSwipe.isEnabled() || mSwipe.getState() == RefreshState.Refreshing) {
                mSwipe.finishRefresh();
                startOrStopAnimation(false);
            }

        });
    }

    /**
     * Posted like stopRefreshing. It triggers the library's auto refresh and starts the header
     * animation only while the refresh view is enabled.
     */
    public void startRefreshing() {
        mSwipe.post(() -> {
            if (mSwipe.isEnabled()) {
                mSwipe.autoRefresh();
                startOrStopAnimation(true);
            }

        });
    }

    /**
     * The head image's drawable must be an AnimationDrawable, or the cast throws. A missing image
     * view skips the animation.
     */
    private void startOrStopAnimation(boolean isNeed) {
        if (iv_head != null) {
            AnimationDrawable ad = (AnimationDrawable) iv_head.getDrawable();
            if (isNeed) {
                ad.start();
            } else {
                ad.stop();
            }
        }
    }

    public RecyclerView getRecycler() {
        return mRecycler;
    }


    public TextView getmEmptyResult() {
        return mEmptyResult;
    }


    public interface RecyclerListener {
        void onRefresh(RecyclerView view);

        void loadMore(RecyclerView view);
    }

    /**
     * Called by the refresh layout when a refresh starts. It re-enables pull refresh and hands the
     * inner RecyclerView to the listener.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mSwipe.setEnableRefresh(true);
        if (listener != null) {
            listener.onRefresh(mRecycler);
        }
    }

    /**
     * Toggles the library's pull-to-refresh flag, which is separate from the setEnabled calls made
     * during scrolling.
     */
    public void setRefrsh(boolean isRefrsh) {
        mSwipe.setEnableRefresh(isRefrsh);
    }

    public void setMore(boolean isMore) {
        mSwipe.setEnableLoadMore(isMore);
    }
}
