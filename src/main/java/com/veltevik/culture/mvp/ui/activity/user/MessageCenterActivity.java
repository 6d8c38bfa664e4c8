/*
 * Shows the current user's system messages in a paged, pull-to-refresh list, with an edit mode for
 * multi-select deletion and a hot-message banner that opens another screen. onResume,
 * pull-to-refresh and load-more all go through getMessageList, which records the requested page
 * and asks the presenter for 15 items. The presenter answers through msgList, operateSuccess or
 * fail. selectList holds one checkbox flag per adapter row and is shared with the adapter through
 * setSelectIndex, so it must stay the same length as the adapter's list. Deleting and marking read
 * both use operateMessageList, with op code 2 or 1, and a successful operation reloads from page
 * 1.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.BaseMessage;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.mvp.contract.MessageContract;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.MessageCenterAdapter;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息
 */

public class MessageCenterActivity extends BaseActivity implements CustomRecyclerView.RecyclerListener, MessageContract.View {

    /**
     * Filled in by the component injection in initInjector and returned from createPresenter, so
     * it is null until that injection has run.
     */
    @Inject
    MessagePresenter mController;
    @BindView(R.id.title_bar)
    TitleBarView mTopBar;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_single_hint)
    TextView tvSingHint;
    @BindView(R.id.fl_image)
    RelativeLayout flImage;
    @BindView(R.id.tv_act_title)
    TextView tvTitle;
    @BindView(R.id.tv_act_content)
    TextView tvContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_act)
    RelativeLayout layoutAct;

    @BindView(R.id.recycler)
    CustomRecyclerView mRecycler;
    MessageCenterAdapter mAdapter;

    @BindView(R.id.iv_bottom_select)
    ImageView mIvSelect;
    @BindView(R.id.tv_bottom_select)
    TextView mTvSelect;
    @BindView(R.id.ll_select_all)
    LinearLayout mBtnSelectAll;

    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_bottom_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout mBtnDelete;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    private Msg msg;


    /**
     * Tracks the select-all toggle only; tapping a single row's checkbox does not change it.
     */
    private boolean selectEnable = false;
    private boolean readEnable = false;
    /**
     * Recomputed by setButtonEnable from selectList; while false, the delete button only shows a
     * prompt.
     */
    private boolean delEnable = false;

    /**
     * 记录recyclerView的选中状态
     */
    List<Boolean> selectList = new ArrayList<>();
    /**
     * Snapshot of the adapter's list taken on entering edit mode; setButtonEnable reads each
     * selected row's read state from it by position.
     */
    List<Message> messageList = new ArrayList<>();

    //分页前页
    private int mCurrentPage = 1;
    /**
     * Accumulates the messages of every page received since the last refresh; initLoad empties it.
     */
    private List<Message> msgList = new ArrayList<>();
    /**
     * Page number of the request most recently sent; msgList uses it to choose between replacing
     * and appending rows, and fail uses it to roll the counter back.
     */
    private int page;
    List<BaseMessage> typeList;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These fields are fetched again by id here; tvSelectCount, ivSelect, ivIcon, flImage and
        // rlContent are not, so they come only from the ButterKnife binding.
        mTopBar = this.findViewById(R.id.title_bar);
        mRecycler = this.findViewById(R.id.recycler);

        mLlOperate = this.findViewById(R.id.ll_operate);
        mBtnSelectAll = this.findViewById(R.id.ll_select_all);
        mBtnDelete = this.findViewById(R.id.ll_delete);

        mIvSelect = this.findViewById(R.id.iv_bottom_select);
        mTvSelect = this.findViewById(R.id.tv_bottom_select);
        mTvDelete = this.findViewById(R.id.tv_bottom_delete);

        tvSingHint = this.findViewById(R.id.tv_single_hint);
        tvTitle = this.findViewById(R.id.tv_act_title);
        tvContent = this.findViewById(R.id.tv_act_content);
        layoutAct = this.findViewById(R.id.rl_act);

        // Routes the recycler's pull-to-refresh to onRefresh and its scroll-to-end to loadMore.
        mRecycler.setListener(this);

        mBtnSelectAll.setOnClickListener(v -> {
            // Taps are ignored when there are no rows or a load is running, because msgList may be
            // rebuilding selectList at that time.
            if (mAdapter == null || mAdapter.getItemCount() == 0 || mRecycler.isRefreshing()) {
                return;
            }
            // The first tap sets every flag to true (3 rows gives "已选择3项"); the next tap clears
            // them all.
            if (!selectEnable) {
                selectEnable = true;
                mIvSelect.setImageResource(R.mipmap.buy_choose_pre);
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.set(i, true);
                }
                mAdapter.setIsShow(true);
                //完成当前选中的数量显示
                tvSelectCount.setText("已选择" + selectList.size() + "项");
            } else {
                selectEnable = false;
                mIvSelect.setImageResource(R.mipmap.buy_choose_nor);
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.set(i, false);
                }
                mAdapter.setIsShow(true);
                //完成当前选中的数量显示
                tvSelectCount.setText("已选择" + 0 + "项");
            }
            // Recomputes the count text, the select-all icon and delEnable from the flags just
            // written.
            setButtonEnable();
            mAdapter.notifyDataSetChanged();

        });
        mBtnDelete.setOnClickListener(v -> {
            // delEnable is false whenever no flag is set, so an empty selection gets a prompt
            // instead of a dialog.
            if (mAdapter == null || mAdapter.getItemCount() == 0 || mRecycler.isRefreshing() || !delEnable) {
                showMsg("请选择要删除的消息");
                return;
            }
            List<Integer> list = new ArrayList<>();
            // Maps each set flag to the id of the adapter row at the same position; for flags
            // [true, false, true] it collects the ids of rows 0 and 2.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i)) {
                    list.add(mAdapter.getList().get(i).getId());
                }
            }
            // Only the right-hand "删除" button deletes; the left-hand button has a null listener
            // and just closes the dialog.
            ConfirmDialog.showDialog(this, "确定删除消息", "已选择的" + list.size() + "条消息将被删除", "取消", "删除",
                    null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            removeMsg(list);
                        }
                    });
        });

        mAdapter = new MessageCenterAdapter(this);

        // Applies the adapter's own current show flag again.
        mAdapter.setIsShow(mAdapter.getIsShow());

        mRecycler.setAdapter(mAdapter);

        //设置点击事件
        mAdapter.setOnItemClickListener(position -> {
            Message message = mAdapter.getList().get(position);
            List<Integer> list = new ArrayList<>();
            list.add(message.getId());
            readMsg(list);
            if (message.getContentType() == 1) {
                //文字
                Intent intent = new Intent(this, MessageDetailActivity.class);
                intent.putExtra("message", message);
                startActivity(intent);
            } else if (message.getContentType() == 2) {
                //超链接
                Intent intent = new Intent(this, AndroidWebViewActivity.class);
                intent.putExtra("url", message.getUrl());
                startActivity(intent);

            }
        });
        // Each checkbox change inside the adapter calls setButtonEnable, so the count and buttons
        // follow single-row selection too.
        mAdapter.setOnSelectListener(this::setButtonEnable);

        mTopBar.setOnRightTextClickListener(v -> rightClick());

        // Logs an analytics event before opening the hot-message list.
        layoutAct.setOnClickListener(v -> {//点击内容推荐，跳转到内容推荐页
            MobclickAgent.onEvent(MessageCenterActivity.this, "rementuijianlist");
            UiUtils.jumpToPage(MessageCenterActivity.this, HotMsgCenterActivity.class);
        });
    }

    //切换编辑状态
    public void rightClick() {
        // The title bar's right-hand text serves as the mode flag: "编辑" means not in edit mode,
        // and anything else means edit mode is on.
        if (mAdapter == null || mAdapter.getItemCount() == 0 || mRecycler.isRefreshing()) {
            return;
        }
        if (mTopBar.getTitleRightText().equals("编辑")) {
            typeList = new ArrayList<>();
            // Takes the adapter's current rows as the snapshot that setButtonEnable reads read
            // states from.
            messageList = mAdapter.getList();
            mTopBar.setTitleRightText(R.string.cancel_tv);

            // Swipe is turned off while editing, so a refresh cannot replace the rows under the
            // selection.
            mRecycler.setSwipeEable(false);
            // Rebuilds one false flag per row, so the flag list and the row list have the same
            // length before they are shared with the adapter.
            selectList.clear();
            for (int i = 0; i < messageList.size(); i++) {
                selectList.add(false);
            }

            mAdapter.setSelectIndex(selectList);

            mTvSelect.setTextColor(getResources().getColor(R.color.grey_dede));
            mIvSelect.setImageResource(R.mipmap.buy_choose_nor);

            setButtonEnable();

            mAdapter.notifyDataSetChanged();
            mLlOperate.setVisibility(View.VISIBLE);
            mAdapter.setIsShow(true);
            mAdapter.notifyDataSetChanged();

        } else {//完成
            // Leaving edit mode clears every flag, hides the bottom bar and the checkboxes, and
            // restores the "编辑" label.
            mRecycler.setSwipeEable(true);
            selectList.clear();
            for (int i = 0; i < messageList.size(); i++) {
                selectList.add(false);
            }
            setButtonEnable();
            mAdapter.notifyDataSetChanged();
            mLlOperate.setVisibility(View.GONE);
            mTopBar.setTitleRightText(R.string.my_collect_tv_right_edit);
            mAdapter.setIsShow(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the screen comes back, for example after a
        // message detail opened by a tap.
        mCurrentPage = 1;
        getMessageList(mCurrentPage);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        initLoad();
    }

    private void initLoad() {
        // Emptying msgList first keeps a refresh from stacking the new page 1 on top of older
        // pages.
        msgList.clear();
        mCurrentPage = 1;
        getMessageList(mCurrentPage);

    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        // The counter moves forward before the request is sent; fail moves it back if a later page
        // does not load.
        mCurrentPage++;
        getMessageList(mCurrentPage);
    }

    private void getMessageList(int page) {
        // Only the latest request's page is kept, so a newer request overwrites it before an older
        // one answers.
        mRecycler.startRefreshing();
        this.page = page;

        mController.getMessageList(AppUtils.getUserId(), page, 15);
    }

    final void removeMsg(List<Integer> list) {
        showProgress("正在删除...");
        // Op code 2 deletes; the progress shown here is hidden again in msgList or operateSuccess.
        mController.operateMessageList(AppUtils.getUserId(), 2, list);
    }

    //设置消息为已读
    private void readMsg(List<Integer> list) {
        // Op code 1 marks the given ids as read, with no progress indicator.
        mController.operateMessageList(AppUtils.getUserId(), 1, list);
    }


    /**
     * Counts the set flags to fill "已选择N项", sets delEnable when any flag is set, and sets
     * readEnable when any selected message has readState 0. For flags [true, false] and read
     * states [0, 1], this gives a count of 1, an unchecked icon, delEnable true and readEnable
     * true.
     */
    private void setButtonEnable() {
        boolean selected = false;//是否有选中的
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i)) {
                selected = true;
                break;
            }
        }
        //查看当前选中的数量
        int count = 0;
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i)) {
                count++;
            }
        }
        tvSelectCount.setText("已选择" + count + "项");
          /*判断是否为全选*/
        if (count == selectList.size()) {
            mIvSelect.setImageResource(R.mipmap.buy_choose_pre);
        } else {
            mIvSelect.setImageResource(R.mipmap.buy_choose_nor);
        }
        boolean read = false;//是否有未读的消息

        // Walks messageList but reads the flag at the same index from selectList, so it relies on
        // both lists lining up by position.
        for (int i = 0; i < messageList.size(); i++) {
            if (selectList.get(i)) {
                if (messageList.get(i).getReadState() == 0) {
                    read = true;
                }
            }
        }

        if (!selected) {//无选中
            readEnable = false;
            delEnable = false;
            mTvSelect.setTextColor(getResources().getColor(R.color.gray));
            mTvDelete.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {//有选中
            delEnable = true;
            mTvDelete.setTextColor(getResources().getColor(R.color.colorWhite));
            mTvSelect.setTextColor(getResources().getColor(R.color.gray));
            if (read) {
                readEnable = true;
            } else {
                readEnable = false;
            }

        }

    }


    @Override
    public void getNoRead(Integer i) {

    }

    /**
     * Handles one page of results from the presenter, along with the banner data.
     */
    @Override
    public void msgList(Msg msg) {
        //消息列表
        mRecycler.stopRefreshing();
        hideProgress();
        this.msg = msg;
        // The label is reset only outside edit mode, so that an open "取消" label is left as it is.
        if (mLlOperate.getVisibility() != View.VISIBLE) {
            mTopBar.setTitleRightText(R.string.my_collect_tv_right_edit);
        }
        // An empty or null first page hides both the edit button and the bottom bar; later empty
        // pages keep them.
        if (page == 1 && (this.msg.getSystemMessage() == null || this.msg.getSystemMessage().isEmpty())) {
            //如果返回的第一页没有消息，则隐藏操作按钮
            mLlOperate.setVisibility(View.GONE);
            mTopBar.setRightTextVisibility(View.GONE);
        } else {
            mTopBar.setRightTextVisibility(View.VISIBLE);
        }

        // The banner count and latest hot title are set only when the count is positive; a count
        // of 0 leaves the banner as it already was.
        if (this.msg.getHotMessageNum() > 0) {
            tvSingHint.setVisibility(View.VISIBLE);
            tvSingHint.setText(this.msg.getHotMessageNum() + "");
            if (msg.getHotNewMessage() != null) {
                tvContent.setText(msg.getHotNewMessage().getTitle());
            }
            tvContent.setVisibility(View.VISIBLE);
        }
        // A null list is treated as empty, so the steps below always run.
        List<Message> systemMessage = this.msg.getSystemMessage() == null
                ? new ArrayList<>() : this.msg.getSystemMessage();
        msgList.addAll(systemMessage);

        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < systemMessage.size(); i++) {
            list.add(false);
        }

        // Page 1 replaces both the rows and the flags; later pages append rows and matching false
        // flags. For example, 15 rows and then 7 rows leave 22 flags.
        if (page == 1) {
            selectList.clear();
            selectList.addAll(list);
            mAdapter.setSelectIndex(selectList);
            mAdapter.setLists(systemMessage);
            mAdapter.setIsShow(mAdapter.getIsShow());
        } else {
            selectList.addAll(list);
            mAdapter.setSelectIndex(selectList);
            mAdapter.addAll(systemMessage);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and reloads from page 1; the restored "编辑" label is the text rightClick
     * checks for.
     */
    @Override
    public void operateSuccess() {
        hideProgress();
        mRecycler.setSwipeEable(true);
        mAdapter.setIsShow(false);
        mLlOperate.setVisibility(View.GONE);
        mTopBar.setTitleRightStr("编辑");
        initLoad();
    }

    @Override
    public void fail() {
        // A failed later page rolls the page counter back; the refresh indicator is always stopped.
        if (page > 1) {
            mCurrentPage = page - 1;
        }
        mRecycler.stopRefreshing();
    }

    @Override
    public void hotMsgList(List<Message> hotMsgList) {

    }
}
