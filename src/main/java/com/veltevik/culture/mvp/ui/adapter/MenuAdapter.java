/*
 * Builds the home menu rows from MenuBean items and routes taps on them. getView reuses or
 * inflates a row with its MenuHolder, sets the label and chooses the icon from type_id. It then
 * attaches a click listener that first logs an analytics event for a few type names. The listener
 * then opens a web page, the movie list or a general list activity.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.MenuBean;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity;
import com.veltevik.culture.mvp.ui.adapter.base.SimpleBaseAdapter;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ShapeImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 首页菜单适配器
 */
public class MenuAdapter extends SimpleBaseAdapter<MenuBean> {

	public MenuAdapter(List<MenuBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuHolder menuHolder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_menu, parent, false);
			menuHolder = new MenuHolder(convertView);
			convertView.setTag(menuHolder);
		}
		else {
			menuHolder = (MenuHolder) convertView.getTag();
		}
		// adapter is kept so that the click lambda can reach the context field through it.
		MenuAdapter adapter = this;
		MenuBean menuBean = mList.get(position);

		menuHolder.tvItemMenu.setText(menuBean.getType_name());
		// type_id 0 and -1 use fixed local icons. Any other id loads the bean's image through
		// Glide, with the default icon shown as placeholder and on error.
		if (menuBean.getType_id() == 0) {
			menuHolder.ivItemMenu.setImageResource(R.mipmap.home_ic_other);
		}
		else if (menuBean.getType_id() == -1){
			menuHolder.ivItemMenu.setImageResource(R.mipmap.home_ic_movie);
		}
		else {
			Glide.with(context).load(menuBean.getImg()).placeholder(R.mipmap.default_home_icon_pic).error(R.mipmap.default_home_icon_pic).into(menuHolder.ivItemMenu);
		}
		// Each bind sets a new listener that replaces the old one, so a recycled row acts on its
		// current menuBean.
		convertView.setOnClickListener(view -> {
            if (menuBean.getType_name().equals("博物馆")) {
                MobclickAgent.onEvent(adapter.context, "bowuguanlist");
            } else if (menuBean.getType_name().equals("网咖") || menuBean.getType_name().equals("网吧")) {
                MobclickAgent.onEvent(adapter.context, "wangbalist");
            } else if (menuBean.getType_name().equals("书店")) {
                MobclickAgent.onEvent(adapter.context, "shudianlist");
            }
            // An entry whose classify name is the shop category always opens the web page,
            // whatever its status. Otherwise status 1 opens the movie list, status 2 opens the
            // general list, and any other status leaves the tap without navigation.
            if (!TextUtils.isEmpty(menuBean.getClassfy_name()) && menuBean.getClassfy_name().equals("文创电商")) {
                UiUtils.jumpToWebPage(adapter.context, AndroidWebViewActivity.class, "http://shop.example/index.php?s=/Home/WeixinAuth/wcAppLogin.html");
            } else {
                if (menuBean.getStatus() == 1) {
					UiUtils.jumpToPage(adapter.context, MovieListActivity.class);
				} else if (menuBean.getStatus() == 2) {
					Bundle bundle = new Bundle();
					// The type name and type_id are passed to UsualListActivity in the bundle.
					bundle.putString("", menuBean.getType_name());
					bundle.putInt("type_id", menuBean.getType_id());
					UiUtils.jumpToPage(adapter.context, UsualListActivity.class, bundle);
				}
			}
        });

		return convertView;
	}

	class MenuHolder {

		@BindView(R.id.iv_item_menu) ShapeImageView ivItemMenu;
		@BindView(R.id.tv_item_menu) TextView tvItemMenu;

		public MenuHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
