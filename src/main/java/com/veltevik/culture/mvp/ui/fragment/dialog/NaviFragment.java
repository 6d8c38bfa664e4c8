/*
 * Shows a dialog of navigation options from the device's current location to a destination given
 * in the arguments. onCreateView inflates and binds the layout. onViewCreated reads the end point
 * from the arguments and the start point from LocationManager, and hides options whose package is
 * not installed. onViewClicked passes both points to NavUtil for the chosen option, then
 * dismisses. The start and end fields are filled only in onViewCreated, so clicks depend on it
 * having run.
 */
package com.veltevik.culture.mvp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.veltevik.culture.R;
import com.veltevik.culture.util.GPSUtil;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.NavUtil;
import com.veltevik.culture.util.Utils;

/**
 * 导航方式选择
 */

public class NaviFragment extends DialogFragment {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_inner_navi)
    TextView tvInnerNavi;
    @BindView(R.id.tv_baidu_navi)
    TextView tvBaiduNavi;
    @BindView(R.id.tv_gaode_navi)
    TextView tvGaodeNavi;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    Unbinder unbinder;
    @BindView(R.id.line_baidu)
    View lineBaidu;
    @BindView(R.id.line_gaode)
    View lineGaode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the layout's own drawing shows, not the default
        // window frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_navi, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private String endAddress;
    private String startAddress;
    LatLng start, end;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Coordinates arrive as strings; a missing or malformed endLat or endLng makes
        // Double.valueOf throw, so callers must supply both keys.
        String lat = getArguments().getString("endLat");
        String lng = getArguments().getString("endLng");
        endAddress = getArguments().getString("address");
        end = new LatLng(Double.valueOf(lat), Double.valueOf(lng));

        double startLat = LocationManager.getLocation(getActivity()).getLatitude();
        double startLng = LocationManager.getLocation(getActivity()).getLongitude();
        startAddress = LocationManager.getLocation(getActivity()).getAddrStr();
        start = new LatLng(Double.valueOf(startLat), Double.valueOf(startLng));

        // Each external option and its divider are hidden when the matching package is absent,
        // leaving in-app navigation and cancel.
        if (!Utils.hasApp(getActivity(), "com.baidu.BaiduMap")) {
            lineBaidu.setVisibility(View.GONE);
            tvBaiduNavi.setVisibility(View.GONE);
        }
        if (!Utils.hasApp(getActivity(), "com.autonavi.minimap")) {
            lineGaode.setVisibility(View.GONE);
            tvGaodeNavi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.view_top, R.id.tv_inner_navi, R.id.tv_baidu_navi, R.id.tv_gaode_navi, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // Every branch ends in dismiss(); the top area and cancel do nothing else.
        switch (view.getId()) {
            case R.id.view_top:
                dismiss();
                break;
            case R.id.tv_inner_navi:
                NavUtil.launchNavigatorViaPoints(getActivity(), start, end);
                dismiss();
                break;
            case R.id.tv_baidu_navi:
                NavUtil.startNative_Baidu(getActivity(), start, end, startAddress, endAddress);
                dismiss();
                break;
            case R.id.tv_gaode_navi:
                // Only this option converts both points with GPSUtil.bd09_To_Gcj02, and its label
                // is a fresh read of the current address rather than endAddress.
                NavUtil.startGaodeNavi(getActivity(), GPSUtil.bd09_To_Gcj02(start.latitude, start.longitude), GPSUtil.bd09_To_Gcj02(end.latitude, end.longitude),
                        LocationManager.getLocation(getActivity()).getAddrStr());
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
