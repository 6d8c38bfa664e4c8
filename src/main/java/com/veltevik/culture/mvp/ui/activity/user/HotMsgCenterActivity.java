/*
 * Lists hot recommended messages page by page in a pull-to-refresh list and opens each one on tap.
 * getMessageList records the requested page and asks MessagePresenter for 15 items. The presenter
 * answers through hotMsgList, which replaces the adapter contents for page 1 and appends for later
 * pages, or through fail, which rolls the page counter back. Tapping an item first asks the
 * presenter to mark that single id, then opens a detail or web view screen depending on content
 * type. On leaving, a HotMsgCountEvent is posted on RxBus.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevik.culture.R;
import com.veltevik.culture.common.event.HotMsgCountEvent;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.mvp.contract.MessageContract;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.HotMessageCenterAdapter;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotMsgCenterActivity extends BaseActivity implements CustomRecyclerView.RecyclerListener, MessageContract.View {

    private TitleBarView mTopBar;
    private CustomRecyclerView mRecycler;
    /**
     * The page that the next loadMore builds on. It starts at 1 and is reset to 1 by a refresh.
     */
    private int mCurrentPage = 1;
    HotMessageCenterAdapter mAdapter;
    private LinearLayout mBtnDelete;
    private TextView mTvDelete;
    private TextView mTvRead;

    private LinearLayout mBtnRead;
    private ImageView mIvRead;
    private LinearLayout mLlOperate;
    private LinearLayout mBtnSelectAll;
    private ImageView mIvSelect;
    private TextView mTvSelect;
    private TextView tvSingHint;
    private TextView tvTitle;
    private TextView tvContent;
    private RelativeLayout layoutAct;
    private ImageView mIvDelete;

    private List<Message> msgList = new ArrayList<>();
    @Inject
    MessagePresenter mController;

    /**
     * The page of the request in flight. getMessageList sets it, and hotMsgList and fail read it
     * to tell a first load from a later one.
     */
    private int page;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return mController;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mTopBar = (TitleBarView) findViewById(R.id.title_bar);

        mRecycler = (CustomRecyclerView) findViewById(R.id.recycler);

        mLlOperate = (LinearLayout) findViewById(R.id.ll_operate);

        mBtnSelectAll = (LinearLayout) findViewById(R.id.ll_select_all);
        mBtnDelete = (LinearLayout) findViewById(R.id.ll_delete);
        mIvSelect = (ImageView) findViewById(R.id.iv_bottom_select);
        mTvSelect = (TextView) findViewById(R.id.tv_bottom_select);
        mTvDelete = (TextView) findViewById(R.id.tv_bottom_delete);
        tvSingHint = (TextView) findViewById(R.id.tv_single_hint);

        tvTitle = (TextView) findViewById(R.id.tv_act_title);
        tvContent = (TextView) findViewById(R.id.tv_act_content);

        layoutAct = (RelativeLayout) findViewById(R.id.rl_act);
        layoutAct.setVisibility(View.GONE);

        mRecycler.setListener(this);
        mAdapter = new HotMessageCenterAdapter(this);
        mRecycler.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new HotMessageCenterAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's own list, so the tapped message is read from
                // there.
                Message msg = mAdapter.getList().get(position);
                List<Integer> integers = new ArrayList<>();
                integers.add(msg.getId());
                // Read marking is sent for every tapped item, whatever its content type.
                readMsg(integers);
                // Type 1 opens MessageDetailActivity with the whole message and type 2 opens the
                // web view with its url; any other type is only marked.
                if (msg.getContentType() == 1) {
                    Intent intent = new Intent(HotMsgCenterActivity.this, MessageDetailActivity.class);
                    intent.putExtra("message", msg);
                    startActivity(intent);
                } else if (msg.getContentType() == 2) {
                    Intent intent = new Intent(HotMsgCenterActivity.this, AndroidWebViewActivity.class);
                    intent.putExtra("url", msg.getUrl());
                    startActivity(intent);
                }
            }
        });

        mCurrentPage = 1;
        getMessageList(mCurrentPage);
        mTopBar.setTitleText("热门推荐");
        mTopBar.setTitleRightStr("");
        // The right title text is cleared and its click handler does nothing.
        mTopBar.setOnRightTextClickListener(v -> {
        });
    }

    @Override
    protected void onBeforeFinish() {
        super.onBeforeFinish();
        RxBus.getInstance().post(new HotMsgCountEvent());
    }

    /**
     * 标记已读
     */
    private void readMsg(List<Integer> integers) {
        mController.operateMessageList(AppUtils.getUserId(), 1, integers);
    }

    @Override
    public void onRefresh(RecyclerView rev) {
        initLoad();
    }

    /**
     * 初始化加载
     */
    private void initLoad() {
        // Resets paging so the next answer arrives with page 1 and replaces the adapter contents
        // rather than appending to them.
        msgList.clear();
        mCurrentPage = 1;
        getMessageList(mCurrentPage);
    }

    @Override
    public void loadMore(RecyclerView rev) {
        // The counter is advanced before the request; fail undoes this if the page does not load.
        mCurrentPage++;
        getMessageList(mCurrentPage);
    }

    private void getMessageList(int page) {
        // The refresh indicator is stopped again in hotMsgList or fail.
        mRecycler.startRefreshing();
        this.page = page;
        mController.getHotMessageList(AppUtils.getUserId(), page, 15);
    }


    @Override
    public void msgList(Msg msg) {

    }

    @Override
    public void getNoRead(Integer num) {

    }

    @Override
    public void operateSuccess() {

    }

    @Override
    public void hotMsgList(List<Message> lists) {
        mRecycler.stopRefreshing();
        // An empty or null first page shows the empty notice and hides the bottom action bar.
        if (page == 1 && (lists == null || lists.isEmpty())) {
            mRecycler.setEmptyResult("很抱歉，暂无消息", getResources().getDrawable(R.mipmap.ims_default));
            mLlOperate.setVisibility(View.GONE);
        }
        if (page == 1) {
            mAdapter.setLists(lists);
            mAdapter.setIsShow(mAdapter.getIsShow());
        } else {
            mAdapter.addAll(lists);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        mRecycler.stopRefreshing();
        // Example: loadMore moves the counter from 2 to 3 and page 3 fails, so the counter returns
        // to 2 and the next loadMore asks for page 3 again. A failed page 1 leaves the counter
        // alone.
        if (page > 1)
            mCurrentPage = page - 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }
}
