/*
 * Builds the home tab: a merchant list with a header that holds a menu grid, an ad banner and a
 * short article list, plus title buttons for messages, bookings and points. Dagger injects seven
 * presenters. initViews creates each one and attaches this fragment as its view, then fires the
 * first requests. Each presenter answers through one of the contract callbacks below, which fill
 * the header or the list. Location events on the RxBus update the stored coordinates and reload
 * the merchants. onResume refreshes the unread count, points and menu only when a logged-in user
 * has a sid.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.common.event.AllowGpsEvent;
import com.veltevik.culture.common.event.LocationEvent;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.BaiduLocationBean;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.MenuBean;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.bean.article.ArticleItemBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.contract.ArticleContract;
import com.veltevik.culture.mvp.contract.BannerContract;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.contract.MenuContract;
import com.veltevik.culture.mvp.contract.MerchantRecomContract;
import com.veltevik.culture.mvp.contract.MessageContract;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.dialog.HomePrivacyDialogFragment;
import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.BannerPresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.MenuPresenter;
import com.veltevik.culture.mvp.presenter.MerchantRecomPresenter;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;
import com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;
import com.veltevik.culture.mvp.ui.adapter.HomeAdapter;
import com.veltevik.culture.mvp.ui.adapter.MenuAdapter;
import com.veltevik.culture.mvp.ui.fragment.base.BaseFragment;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.ZQImageViewRoundOval;
import com.veltevik.culture.widget.BadgeView;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.CustomSwipeToRefresh;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.banner.Banner;
import com.veltevik.culture.widget.banner.Transformer;
import com.veltevik.culture.widget.listener.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements one view contract per injected presenter, so each presenter's result arrives here
 * through the matching callback. Callbacks that this screen does not use are left empty.
 */
public class HomeFragment extends BaseFragment implements CustomRecyclerView.RecyclerListener
		, MerchantRecomContract.View, PayPasswordContract.View, MessageContract.View, BannerContract.View, ArticleContract.View, IntegralContract.View, MenuContract.View {
	
	/**
	 * Loading indicator whose drawable must be an AnimationDrawable, because startOrStopAnimation
	 * casts it without checking.
	 */
	@BindView(R.id.iv_head)
	ImageView iv_head;
	
	@BindView(R.id.swipe_refresh)
	CustomSwipeToRefresh swipe_refresh;
	
	@BindView(R.id.title_right_btn)
	ImageView tvRightBtn;
	@BindView(R.id.title_right_book)
	ImageView tvRightBook;
	@BindView(R.id.ll_home_score)
	LinearLayout llHomeScore;
	@BindView(R.id.tv_my_score)
	TextView tvMyScore;
	@BindView(R.id.tv_app_name)
	TextView tvAppName;
	
	/**
	 * Shows merchants; the header inflated in addHeader sits above the rows and scrolls with them.
	 */
	@BindView(R.id.lv_home)
	ListView lvHome;
	//头部
	GridView gv_menu;
	/**
	 * These header views are looked up by hand in addHeader, not bound, since they live in the
	 * inflated header; they stay null until initViews has called addHeader.
	 */
	Banner banner;
	LinearLayout hNews;
	TextView tvMore;
	
	/**
	 * 拖动刷新页码处理
	 */
	private int mCurrentPage = 1;
	/**
	 * Fallback coordinates sent with the merchant request until LocationManager reports a
	 * location; initViews and both location subscriptions overwrite them.
	 */
	private double longitude = 104.07186;
	private double latitude = 30.663938;
	HomeAdapter mAdapter;
	private BadgeView badge;
	
	private String sid;
	private int page;
	User user;
	/**
	 * Page size sent with every merchant request; with load-more disabled, only page 1 of this
	 * size is ever shown.
	 */
	private int pageSize = 20;
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}
	
	/**
	 * These presenters are null until initInjector runs; initViews then calls onCreate before
	 * attachView on each one.
	 */
	@Inject
	PayPasswordPresenter presenter;
	@Inject
	MenuPresenter menuPresenter;
	@Inject
	MessagePresenter messagePresenter;
	@Inject
	BannerPresenter bannerPresenter;
	@Inject
	ArticlePresenter articlePresenter;
	@Inject
	IntegralPresenter integralPresenter;
	@Inject
	MerchantRecomPresenter recomPresenter;
	
	
	@Override
	public void initInjector() {
		mFragmentComponent.inject(this);
	}
	
	@Nullable
	@Override
	public IPresenter createPresenter() {
		// The merchant presenter is returned as the fragment's main presenter; the other six are
		// created and attached by hand in initViews.
		return recomPresenter;
	}
	
	@Override
	public void initViews(View rootView) {
		
		// Stored coordinates are read only after the privacy protocol is agreed; otherwise the
		// fallback values stay in place.
		if (HomePrivacyDialogFragment.isAgreeProtocol()) {
			if (LocationManager.getLocation(getActivity()) != null) {
				longitude = LocationManager.getLocation(getActivity()).getLongitude();
				latitude = LocationManager.getLocation(getActivity()).getLatitude();
			}
		}
		
		// Every presenter is attached before any request below, so each callback has a view to
		// reach.
		recomPresenter.onCreate();
		recomPresenter.attachView(this);
		
		presenter.onCreate();
		presenter.attachView(this);
		messagePresenter.onCreate();
		messagePresenter.attachView(this);
		bannerPresenter.onCreate();
		bannerPresenter.attachView(this);
		articlePresenter.onCreate();
		articlePresenter.attachView(this);
		integralPresenter.onCreate();
		integralPresenter.attachView(this);
		menuPresenter.onCreate();
		menuPresenter.attachView(this);
		
		menuPresenter.getMenu();
		
		// The sid is re-read on every click, so a login or logout made elsewhere takes effect at
		// once; an empty sid sends the user to login.
		tvRightBtn.setOnClickListener(view -> {
			sid = SpUtils.getInstance().getStringValue("userSID");
			if (TextUtils.isEmpty(sid)) {
				UiUtils.jumpToPage(getContext(), LoginActivity.class);
			} else {
				UiUtils.jumpToPage(getActivity(), MessageCenterActivity.class);
				MobclickAgent.onEvent(getActivity(), "xiaoxilist");
			}
		});
		tvRightBook.setOnClickListener(view -> {
			sid = SpUtils.getInstance().getStringValue("userSID");
			if (TextUtils.isEmpty(sid)) {
				UiUtils.jumpToPage(getContext(), LoginActivity.class);
			} else {
				UiUtils.jumpToPage(getActivity(), BookReserveActivity.class);
			}
		});
		
		// An empty adapter is set first so the list can show its header before the first merchant
		// result replaces this adapter.
		mAdapter = new HomeAdapter(new ArrayList<>(), getActivity());
		lvHome.setAdapter(mAdapter);
		
		// addHeader also starts the banner and article requests, so the header loads alongside the
		// first merchant request.
		addHeader();
		mCurrentPage = 1;
		netGetData();
		
		// Pull-to-refresh reloads the articles and page 1 of the merchants; the banner and menu
		// are not reloaded here.
		swipe_refresh.setOnRefreshListener((RefreshLayout refreshlayout) -> {
			getArticle();
			mCurrentPage = 1;
			netGetData();
		});
		
		swipe_refresh.setEnableLoadMore(false);
		
		// Each subscription observes on the main thread because the handlers touch fields and
		// views. This first one only updates the coordinates and does not reload.
		mCompositeSubscription.add(RxBus.getInstance().toObservable(BaiduLocationBean.class).observeOn(AndroidSchedulers.mainThread())
				.subscribe((BaiduLocationBean bean) -> {
					if (bean != null) {
						if (null != LocationManager.getLocation(getActivity())) {
							longitude = LocationManager.getLocation(getActivity()).getLongitude();
							latitude = LocationManager.getLocation(getActivity()).getLatitude();
						}
					}
				}));
		
		//监听定位信息 定位成功后刷新列表
		mCompositeSubscription.add(RxBus.getInstance().toObservable(LocationEvent.class).observeOn(AndroidSchedulers.mainThread())
				.subscribe((LocationEvent event) -> {
					if (event != null) {
						Log.e("XMM", "setLocationMemory LocationEvent=" + event);
						if (null != LocationManager.getLocation(getActivity())) {
							longitude = LocationManager.getLocation(getActivity()).getLongitude();
							latitude = LocationManager.getLocation(getActivity()).getLatitude();
							
							// The old rows are cleared before the reload, so merchants sorted for
							// the previous position are not shown while the new request runs.
							if (null != mAdapter) {
								if (null != mAdapter.getmList()) {
									mAdapter.getmList().clear();
									mAdapter.notifyDataSetChanged();
								}
							}
							
							mCurrentPage = 1;
							netGetData();
						}
					}
				}));
		
		//监听是否允许定位 允许则开始定位
		mCompositeSubscription.add(RxBus.getInstance().toObservable(AllowGpsEvent.class).observeOn(AndroidSchedulers.mainThread())
				.subscribe((AllowGpsEvent event) -> {
					Log.e("XMM", "setLocationMemory AllowGpsEvent=" + event);
					if (event != null) {
						// Starting location here leads to a later LocationEvent, whose handler
						// above reloads the list with the new coordinates.
						LocationManager.start();
					}
				}));
	}
	
	private void getArticle() {
		// Called with the same fixed arguments each time, both from addHeader and on
		// pull-to-refresh.
		articlePresenter.getArticle(1, 5);
	}
	
	private void addHeader() {
		View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.home_header, null);
		gv_menu = (GridView) inflate.findViewById(R.id.gv_menu);
		banner = (Banner) inflate.findViewById(R.id.banner);
		hNews = (LinearLayout) inflate.findViewById(R.id.h_news);
		tvMore = (TextView) inflate.findViewById(R.id.tv_more);
		// The header is added to the list here; the banner settings and requests that follow only
		// style and fill it.
		lvHome.addHeaderView(inflate);
		banner.setBannerStyle(1);
		banner.setIndicatorGravity(6);
		banner.setBannerAnimation(Transformer.Default);
		bannerPresenter.getBanner();
		getArticle();
		// A logged-in user opens one of two points pages, chosen by whether the authentication
		// flag equals the string "1". Without a sid the click goes to login.
		llHomeScore.setOnClickListener(view -> {
			if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID"))) {
				UiUtils.jumpToPage(getContext(), LoginActivity.class);
			} else {
				user = AppUtils.getUser();
				if (user.getIs_authenticate().equals("1")) {
					openUrl("http://app.example/wenchuang/Certified.html");
				} else {
					openUrl("http://app.example/wenchuang/Uncertified.html");
				}
				MobclickAgent.onEvent(getActivity(), "jifenBtn");
			}
		});
		// Opens the recommendation list, passing the hot-recommend title in the bundle.
		tvMore.setOnClickListener(view -> {
			Bundle bundle = new Bundle();
			bundle.putString("", getContext().getString(R.string.hot_recommend));
			UiUtils.jumpToPage(getContext(), PraiseActivity.class, bundle);
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Unread count, points and menu refresh on every resume only for a user with a sid.
		// Otherwise the points text is reset to 0. The user is read on every resume, as a login
		// may have happened on a screen over this one.
		user = AppUtils.getUser();
		if (!TextUtils.isEmpty(user.getSid())) {
			messagePresenter.getNoReadNum(AppUtils.getUserId());
			integralPresenter.getIntegral();
			menuPresenter.getMenu();
		} else {
			tvMyScore.setText("我的积分:0（1积分抵扣1元）");
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onDestroy();
		messagePresenter.onDestroy();
		bannerPresenter.onDestroy();
	}
	
	@Override
	public void loadMore(RecyclerView refreshLayout) {
	
	}
	
	/**
	 * Called by the recycler listener: it shows the pull animation and requests the current page
	 * with the stored coordinates.
	 */
	@Override
	public void onRefresh(RecyclerView refreshLayout) {
		page = mCurrentPage;
		swipe_refresh.autoRefresh();
		recomPresenter.getMerchantList(mCurrentPage, pageSize, latitude,
				longitude);
	}
	
	/**
	 * Ends any pull animation and starts the header frame animation; merchantList or fail stops it
	 * again.
	 */
	private void netGetData() {
		page = mCurrentPage;
		swipe_refresh.finishRefresh();
		startOrStopAnimation(true);
		recomPresenter.getMerchantList(mCurrentPage, pageSize, latitude,
				longitude);
	}
	
	@Override
	public void hotMsgList(List<Message> data) {
	
	}
	
	@Override
	public void updateSwitch() {
	
	}
	
	@Override
	public void operateSuccess() {
	
	}
	
	@Override
	public void payPwdStatus(Condition data) {
		// Case 1 opens payment-password setup, case 2 opens the payment code page, and case 3
		// opens password validation with whereFrom set to SCAN.
		hideProgress();
		// Condition 1 opens password setup, 2 opens the code page, and 3 opens password validation
		// with whereFrom SCAN. Any other value does nothing.
		if (data.getCondition() == 1) {
			UiUtils.jumpToPage(getActivity(), SetPayPwdActivity.class);
		} else if (data.getCondition() == 2) {
			UiUtils.jumpToPage(getActivity(), CreateCodeAcitivity.class);
		} else if (data.getCondition() == 3) {
			Intent intent = new Intent(getActivity(), ValidatePayPwdActivity.class);
			intent.putExtra("whereFrom", ValidatePayPwdActivity.SCAN);
			startActivity(intent);
		}
	}
	
	@Override
	public void setPayPwdSuccess() {
	
	}
	
	@Override
	public void resetPayPwdSuccess() {
	
	}
	
	@Override
	public void startAdvFail() {
	
	}
	
	@Override
	public void modifyPayPwdSuccess() {
	
	}
	
	@Override
	public void validatePwdSuccess() {
	
	}
	
	@Override
	public void msgList(Msg data) {
	
	}
	
	/**
	 * When no phone number is stored, the icon is left unchanged. Otherwise getNoRead(3) shows the
	 * new-message icon and getNoRead(0) restores the plain one.
	 */
	private void initBadgeView(int number) {
		if (TextUtils.isEmpty(AppUtils.getPhone())) {
			return;
		}
		
		if (number > 0) {
			tvRightBtn.setImageResource(R.mipmap.home_ic_ims_new);
		} else {
			tvRightBtn.setImageResource(R.mipmap.home_ic_ims);
		}
	}
	
	@Override
	public void getNoRead(Integer data) {
		initBadgeView(data);
	}
	
	@Override
	public void banner(List<Adv> data) {
		// Images, loader and click listener are all set before start() at the end, so the banner
		// runs with its final setup.
		banner.setImages(data);
		banner.setImageLoader(new GlideImageLoader());
		final List<Adv> finalData = data;
		banner.setOnBannerListener((int position) -> {
			// The clicked position indexes the list that was passed to this call; position 0 opens
			// the first Adv.
			final Adv adv = finalData.get(position);
			// Go type 2, or any URL containing the ranking page path, always opens the fixed
			// ranking page with whereFrom INV.
			if (adv.getGo_type() == 2 || (adv.getUrl() != null && adv.getUrl().indexOf("wenchuang/rankingList.html") != -1)) {
				Intent webIntent = new Intent(getActivity(), AndroidWebViewActivity.class);
				webIntent.putExtra("url", "http://app.example/wenchuang/rankingList.html");
				webIntent.putExtra("whereFrom", AndroidWebViewActivity.INV);
				startActivity(webIntent);
			} else {
				// Empty or "#" URLs are not opened. Other banners open their own URL with
				// whereFrom AD and the banner id.
				if (adv == null || TextUtils.isEmpty(adv.getUrl())
						|| "#".equals(adv.getUrl())) {
					return;
				}
				MobclickAgent.onEvent(getActivity(), "bannerWeb");
				Intent webIntent = new Intent(getActivity(), AndroidWebViewActivity.class);
				webIntent.putExtra("url", adv.getUrl());
				webIntent.putExtra("whereFrom", AndroidWebViewActivity.AD);
				webIntent.putExtra("id", adv.getId());
				startActivity(webIntent);
			}
		});
		banner.start();
	}
	
	@Override
	public void fail() {
		// Shared failure callback: it stops both loading indicators so the screen does not stay in
		// a loading state.
		startOrStopAnimation(false);
		swipe_refresh.finishRefresh();
	}
	
	@Override
	public void integral(Balance data) {
		// The sid is checked again when the result arrives, so a logout between request and
		// response still shows 0 points.
		if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID"))) {
			tvMyScore.setText("我的积分:0（1积分抵扣1元）");
		} else {
			tvMyScore.setText("我的积分:" + data.getBalance() + "（1积分抵扣1元）");
		}
	}
	
	@Override
	public void menu(List<MenuBean> data) {
		List<MenuBean> menuList = new ArrayList<>();
		// One column per item plus one, so all entries sit in a single row; 4 menu items give 5
		// columns.
		gv_menu.setNumColumns(data.size() + 1);
		menuList.addAll(data);
		// A trailing "全部" entry with type id 0 and status 2 is added after the server items.
		MenuBean menu = new MenuBean();
		menu.setType_id(0);
		menu.setStatus(2);
		menu.setType_name("全部");
		menu.setClassfy_name("");
		menuList.add(menu);
		MenuAdapter adapter = new MenuAdapter(menuList, getActivity());
		gv_menu.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void articleList(List<ArticleItemBean> data) {
		// Old rows are removed first, so a refresh replaces the articles instead of adding to
		// them.
		hNews.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_news, hNews, false);
			RelativeLayout rlNewsImage = (RelativeLayout) view.findViewById(R.id.rl_news_image);
			ShapeImageView ivNewsImage = (ShapeImageView) view.findViewById(R.id.iv_news_image);
			TextView tvNewsTitle = (TextView) view.findViewById(R.id.tv_news_title);
			ImageView ivNewsLabel = (ImageView) view.findViewById(R.id.iv_news_lable);
			TextView tvNewsDes = (TextView) view.findViewById(R.id.tv_news_des);
			final ArticleItemBean bean = data.get(i);
			tvNewsTitle.setText(bean.getTitle());
			tvNewsDes.setText(bean.getContent());
			Glide.with(getContext())
					.load(bean.getImage())
					.transform(new ZQImageViewRoundOval(getContext(), 4))
					.placeholder(R.mipmap.specification_icon_default)
					.error(R.mipmap.specification_icon_default)
					.into(ivNewsImage);
			//图片高宽比22:56 宽为屏幕宽度的56/75
			int imageWidth = UiUtils.getWindowWidth((android.app.Activity) getContext()) * 56 / 75;
			int imageHeight = imageWidth * 22 / 56;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
			layoutParams.setMargins(UiUtils.dip2px(12), 0, UiUtils.dip2px(8), 0);
			rlNewsImage.setLayoutParams(layoutParams);
			ivNewsImage.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
			
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			// Title and description get the same 56/75-of-window width as the image, with their
			// own margins. The cast requires the fragment's context to be an Activity.
			layoutParams1.width = UiUtils.getWindowWidth((Activity) getContext()) * 56 / 75;
			layoutParams1.setMargins(UiUtils.dip2px(12), UiUtils.dip2px(15), UiUtils.dip2px(8), 0);
			tvNewsTitle.setLayoutParams(layoutParams1);
			
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			layoutParams2.width = UiUtils.getWindowWidth((Activity) getContext()) * 56 / 75;
			layoutParams2.setMargins(UiUtils.dip2px(12), 0, UiUtils.dip2px(8), 0);
			tvNewsDes.setLayoutParams(layoutParams2);
			tvNewsTitle.setText(bean.getTitle());
			// This second setText runs last, so the description shows the synopsis, not the
			// content set above.
			tvNewsDes.setText(bean.getSynopsis());
			// The label shows only for activities. Activity values 1 to 3 pick an image; any other
			// value keeps the layout's image, still visible.
			if (bean.getA_is_activity() == 1) {
				ivNewsLabel.setVisibility(View.VISIBLE);
				if (bean.getActivity() == 1) {
					ivNewsLabel.setImageResource(R.mipmap.activity_1);
				} else if (bean.getActivity() == 2) {
					ivNewsLabel.setImageResource(R.mipmap.activity_2);
				} else if (bean.getActivity() == 3) {
					ivNewsLabel.setImageResource(R.mipmap.activity_3);
				}
			} else {
				ivNewsLabel.setVisibility(View.GONE);
			}
			view.setOnClickListener(view1 -> {
				// 活动打开活动详情 否则打开文章详情
				if (bean.getA_is_activity() == 1) {
					Bundle bundle = new Bundle();
					bundle.putString("id", bean.getId());
					UiUtils.jumpToPage(getContext(), ActiveDetailActivity.class, bundle);
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("id", bean.getId());
					UiUtils.jumpToPage(getContext(), ArticleActivity.class, bundle);
				}
			});
			hNews.addView(view);
		}
	}
	
	@Override
	public void merchantList(List<CinemaBean> data) {
		// Both loading indicators stop before the result is applied, so they stop even when data
		// is null.
		swipe_refresh.finishRefresh();
		startOrStopAnimation(false);
		iv_head.destroyDrawingCache();
		// A non-null result replaces the whole list with a new adapter; a null result leaves the
		// current rows in place.
		if (data != null) {
			mAdapter = new HomeAdapter(data, getActivity());
			lvHome.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	private void startOrStopAnimation(boolean isOpen) {
		// The null check covers calls made when the head view is not bound.
		if (iv_head != null) {
			AnimationDrawable animationDrawable = (AnimationDrawable) iv_head.getDrawable();
			if (isOpen) { // 启动帧动画
				animationDrawable.start(); // 开始播放动画
			} else {   // 停止帧动画
				animationDrawable.stop(); // 停止播放动画
			}
		}
	}
}
