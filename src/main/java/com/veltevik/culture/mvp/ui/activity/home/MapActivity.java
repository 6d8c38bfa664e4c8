/*
 * Shows one merchant on a Baidu map: initViews reads the merchant from the intent, titles the
 * page, prepares the map and places a marker built from a rendered popup view at the merchant's
 * coordinates. Tapping the marker opens NaviFragment with the address and destination coordinates.
 * The pause, resume and destroy callbacks forward to the MapView, which the map SDK requires.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.fragment.dialog.NaviFragment;
import com.veltevik.culture.widget.TitleBarView;

public class MapActivity extends BaseActivity {
    @BindView(R.id.iv_map)
    MapView               ivMap;
    @BindView(R.id.title_bar)
    TitleBarView    titleBar;
    BaiduMap        mBaiduMap;
    // 定位相关
    LocationClient  mLocClient;
    boolean         isFirstLoc = true; // 是否首次定位
    private MyLocationData locData;
    private MerchantDetailBean result;
    /**
     * Reads result, which initViews sets before the marker exists; returning true marks the tap as
     * handled.
     */
    BaiduMap.OnMarkerClickListener clickListener = marker -> {
        NaviFragment ff = new NaviFragment();
        Bundle bundle = new Bundle();
        bundle.putString("address", result.getAddress());
        bundle.putString("endLat",result.getLat());
        bundle.putString("endLng",result.getLng());
        ff.setArguments(bundle);
        // Shown through the framework FragmentManager, passing the address and the destination
        // latitude and longitude as strings.
        ff.show(getFragmentManager(), "");
        return true;
    };

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // result must be non-null here, since the title, the marker and the click listener all
        // read it.
        result = getIntent().getParcelableExtra("");
        titleBar.setTitleText(result.getMerchant_name());
        loadMap();
        setMarker(result);
    }

    private void loadMap() {

        // 不显示缩放比例尺
        ivMap.showScaleControl(false);
        // 不显示缩放按钮
        ivMap.showZoomControls(false);

        mBaiduMap = ivMap.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void setMarker(MerchantDetailBean result) {
        // Coordinates arrive as strings; a non-numeric value throws NumberFormatException and a
        // null one throws NullPointerException.
        LatLng ll = new LatLng(Double.valueOf(result.getLat()), Double.valueOf(result.getLng()));
        // Centres the map on the merchant at zoom level 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus
                .Builder()
                .target(ll)
                .zoom(18.0f)
                .build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // Inflated with no parent and filled here, then turned into a bitmap by fromView, so the
        // marker keeps the text it had at this moment.
        View view1 = getLayoutInflater().inflate(R.layout.popup_position, null, false);
        TextView store = view1.findViewById(R.id.tv_store);
        TextView address = view1.findViewById(R.id.tv_store_address);
        store.setText(result.getMerchant_name());
        address.setText(result.getAddress());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view1);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(ll)
                .icon(bitmapDescriptor);
        mBaiduMap.addOverlay(markerOptions);
        // One listener serves the map's markers; it opens navigation for this merchant.
        mBaiduMap.setOnMarkerClickListener(clickListener);
    }

    @Override
    public void onPause() {
        // The MapView must be paused and resumed along with the activity.
        ivMap.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        ivMap.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // activity 销毁时同时销毁地图控件
        ivMap.onDestroy();
        // Cleared after the map is destroyed; the view must not be used after this point.
        ivMap = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // No presenter; all data comes from the intent.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }
}
