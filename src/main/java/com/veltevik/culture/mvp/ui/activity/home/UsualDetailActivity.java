/*
 * Shows a merchant's detail page: an image banner, store name, address and phone, an expandable
 * description, label tags and, below them, a list of points-usage records. initViews attaches both
 * injected presenters and builds the list header, and building the header sends the merchant
 * detail request. The detail arrives in success, which fills the header and banner, stores the
 * response's merchant id in merchantNo and only then requests the first points page, answered in
 * integral or fail. The page field snapshots the requested page so a page-1 answer replaces the
 * list while later pages append. The title bar is toggled from the app bar's collapse offset, and
 * long-pressing the name or address copies it to the clipboard.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.mvp.contract.MerchantDetail2Contract;
import com.veltevik.culture.mvp.contract.MerchantIntegralContract;
import com.veltevik.culture.mvp.presenter.MerchantDetail2Presenter;
import com.veltevik.culture.mvp.presenter.MerchantIntegralPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.adapter.IntegralAdapter;
import com.veltevik.culture.mvp.ui.adapter.TagAdapter;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.TagUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ExpandableTextView;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.banner.Banner;
import com.veltevik.culture.widget.banner.Transformer;
import com.veltevik.culture.widget.listener.UsualImageLoader;
import com.veltevik.culture.widget.tag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 日常详情
 **/

public class UsualDetailActivity extends BaseActivity implements MerchantDetail2Contract.View, MerchantIntegralContract.View, CustomRecyclerView.RecyclerListener {


    @BindView(R.id.banner_usual)
    Banner usualBanner;
    ExpandableTextView tvContent;
    private TextView tvStoreName;
    private TextView tvStoreAddress;
    private TextView tvStorePhone;
    @BindView(R.id.lv_use_score)
    CustomRecyclerView lvUseScore;
    private FlowTagLayout tagUsualDetail;
    @BindView(R.id.iv_usual_back)
    ImageView ivUsualBack;

    @Inject
    MerchantDetail2Presenter presenter;
    @Inject
    MerchantIntegralPresenter integralPresenter;
    /**
     * mCurrentPage is the page to request next; page copies it when a request is sent so integral
     * and fail can tell a first-page answer from a later one; pageSize 50 goes with every request.
     */
    private int mCurrentPage = 1, pageSize = 50, page, type;
    //使用积分列表
    IntegralAdapter adapter;

    ImageView ivMap;
    LinearLayout tv_packup;
    //无更多内容
    private TextView emptyResult;
    /**
     * Merchant id taken from the detail response; it stays null until success runs, and netGetData
     * sends it with each points request.
     */
    private String merchantNo;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.colllayout)
    CoordinatorLayout collView;
    //标题栏
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    ImageView ivStoreAddress;

    /**
     * Id read from the launching intent and passed to getMerchantDetail when the header is built.
     */
    private String merchant_id;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    @Nullable
    public IPresenter createPresenter() {
        // Only the detail presenter is returned here; integralPresenter is created, attached and
        // destroyed by hand in initViews and onDestroy.
        return presenter;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both presenters are attached to this activity before any request is made, so their
        // callbacks reach success, integral and fail.
        presenter.onCreate();
        presenter.attachView(this);
        integralPresenter.onCreate();
        integralPresenter.attachView(this);
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();

        // Must be read before header() runs below, because header() sends the detail request with
        // merchant_id.
        merchant_id = getIntent().getStringExtra("");

        ivUsualBack.setOnClickListener(view -> finish());
        lvUseScore.setListener(this);
        lvUseScore.addLine(false);

        // The list starts empty and its header carries all merchant fields; header() must run here
        // before success can fill those views.
        adapter = new IntegralAdapter(this);
        adapter.setLists(new ArrayList<>());
        adapter.setHeaderView(header());
        lvUseScore.setAdapter(adapter);
        // Both flags are passed false; the points list is first requested from success through
        // netGetData.
        lvUseScore.setMore(false);
        lvUseScore.setRefrsh(false);
        adapter.notifyDataSetChanged();

        //滚动监听
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The title bar is visible only when the offset magnitude equals the app bar's total
            // scroll range exactly; any other offset hides it.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                titleBar.setVisibility(View.VISIBLE);
            } else {
                titleBar.setVisibility(View.GONE);
            }
        });

    }

    /*获取使用积分*/
    private void netGetData() {
        // Snapshot of the requested page, read by integral and fail when the answer comes back.
        page = mCurrentPage;
        lvUseScore.startRefreshing();
        // merchantNo must already be set; success assigns it just before calling this method.
        integralPresenter.getIntegral(mCurrentPage, pageSize, merchantNo);
    }

    /**
     * 头布局
     */
    private View header() {
        // Inflated with lvUseScore as parent only for layout parameters; with attachToRoot false
        // it is added to the list solely as the adapter header.
        View view = getLayoutInflater().inflate(R.layout.usual_detail_header, lvUseScore, false);
        tvStoreName = view.findViewById(R.id.tv_store_name);
        tvStoreAddress = view.findViewById(R.id.tv_store_address);
        tvStorePhone = view.findViewById(R.id.tv_store_phone);
        tvContent = view.findViewById(R.id.tv_usual_content);
        tv_packup = view.findViewById(R.id.tv_packup);
        emptyResult = view.findViewById(R.id.empty_result);
        ivStoreAddress = view.findViewById(R.id.iv_store_address);
        ivMap = view.findViewById(R.id.iv_map);
        tagUsualDetail = view.findViewById(R.id.tag_usual_detail);

        // Tapping the collapse link shrinks the text and hides the link; onExpand shows it again.
        tv_packup.setOnClickListener(view1 -> {
            tvContent.setExpandState(1);
            tv_packup.setVisibility(View.GONE);
        });

        //获取日常详情
        presenter.getMerchantDetail(merchant_id);

        // Long-pressing the store name, and the address below, copies its current text to the
        // clipboard; returning true consumes the long press.
        tvStoreName.setOnLongClickListener(view12 -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(tvStoreName.getText().toString());
            showMsg("已复制");
            return true;
        });
        tvStoreAddress.setOnLongClickListener(view13 -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(tvStoreAddress.getText().toString());
            showMsg("已复制");
            return true;
        });

        return view;
    }

    /**
     * 返回日常详情
     */
    @Override
    public void success(MerchantDetailBean bean) {
        // Shows the phone, address icon and map views before filling the header from bean.
        tvStorePhone.setVisibility(View.VISIBLE);
        ivStoreAddress.setVisibility(View.VISIBLE);
        ivMap.setVisibility(View.VISIBLE);
        tvStoreName.setText(bean.getMerchant_name());
        tvStoreAddress.setText(bean.getAddress());
        tvStorePhone.setText(bean.getTelephone());
        // The subscribe icon is visible only when getClassfy_type equals "1"; equals is called on
        // the returned value, so the response must carry this field.
        ivSubscribe.setVisibility(bean.getClassfy_type().equals("1") ? View.VISIBLE : View.GONE);
        // Tapping the phone number passes bean's telephone to UiUtils.openCall.
        tvStorePhone.setOnClickListener(v -> {
            UiUtils.openCall(UsualDetailActivity.this, bean.getTelephone());
        });
        tvContent.setText(bean.getContent());
        // Labels are split from one string; the tag layout is made visible only when the split
        // yields at least one entry, otherwise its visibility is left as the layout sets it.
        List<String> ChooseLabels = UiUtils.getListStringSplitValue(bean.getMerchant_label());
        if (ChooseLabels != null && ChooseLabels.size() > 0) {
            tagUsualDetail.setVisibility(View.VISIBLE);
        }
        // The tag adapter is built from often_merchant together with the split labels.
        TagAdapter tagAdapter = TagUtils.getTag(this, bean.getOften_merchant(), false, ChooseLabels);
        tagUsualDetail.setAdapter(tagAdapter);
        tagAdapter.notifyDataSetChanged();

        // 轮播图
        usualBanner.setIndicatorGravity(7);
        usualBanner.setBannerStyle(2);
        usualBanner.setBannerAnimation(Transformer.Default);
        // The click listener below sends this same image list and the tapped position to
        // BigImagePagerActivity; the cast requires getImg to return an ArrayList.
        usualBanner.setImages(bean.getImg());
        usualBanner.setImageLoader(new UsualImageLoader());
        usualBanner.setOnBannerListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imgurls", (ArrayList<String>) bean.getImg());
            bundle.putInt("position", position);
            UiUtils.jumpToPage(this, BigImagePagerActivity.class, bundle);

        });
        // Called after images, loader and listener are set.
        usualBanner.start();

        // Points are queried with the id from the response, not merchant_id, and page 1 is
        // requested only now because the request needs this id.
        merchantNo = bean.getMerchant_id();
        mCurrentPage = 1;
        netGetData();

        // The listener is installed only when the text reports 3 or more lines; expanding shows
        // the collapse link and disables the text view, shrinking reverses both.
        if (tvContent.getLineCount() >= 3) {
            tvContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    tv_packup.setVisibility(View.VISIBLE);
                    tvContent.setEnabled(false);
                }

                @Override
                public void onShrink(ExpandableTextView view) {
                    tv_packup.setVisibility(View.GONE);
                    tvContent.setEnabled(true);
                }
            });
        }


        // The whole bean is passed to MapActivity as a Parcelable.
        ivMap.setOnClickListener(view2 -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("", bean);
            //定位
            UiUtils.jumpToPage(UsualDetailActivity.this, MapActivity.class, bundle);
        });
        // Reserving requires a stored userSID; when it is empty the user goes to LoginActivity
        // instead of BookReserveActivity.
        ivSubscribe.setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID"))) {
                UiUtils.jumpToPage(UsualDetailActivity.this, LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("", bean);
                //预定
                UiUtils.jumpToPage(UsualDetailActivity.this, BookReserveActivity.class, bundle);
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are destroyed, matching the two onCreate calls in initViews.
        presenter.onDestroy();
        integralPresenter.onDestroy();
    }

    @Override
    public void integral(List<MerchantScore> list) {
        lvUseScore.stopRefreshing();
        if (page == 1 && list.isEmpty()) {
            emptyResult.setVisibility(View.VISIBLE);
            return;
        }
        if (page == 1) {
            adapter.setLists(list);
        } else {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        // Only a failed first page shows the empty notice; failures on later pages only stop the
        // refresh indicator.
        lvUseScore.stopRefreshing();
        if (page == 1) {
            emptyResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RecyclerView r) {
        // Resets to page 1, so the next integral call replaces the list rather than appending.
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView r) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        // Hosts the bound views banner_usual, lv_use_score, appBar, title_bar and iv_subscribe.
        return R.layout.activity_usual_detail;
    }
}
