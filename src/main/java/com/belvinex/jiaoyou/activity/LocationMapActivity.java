/*
 * Shows one shared location on an AMap map with a pin, and offers route navigation from the menu.
 * onCreate first sets the map key and the privacy-consent flags for the search and location SDKs.
 * It then inflates the layout, fills the title and address from the MapInfoModel passed as the
 * "location" extra, and drops a marker there. With no AMap key configured, onCreate returns before
 * inflating, which is why every lifecycle forward to the MapView checks mapBinding for null.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MapInfoModel;

import app.ui.binding.ActivityLocationMapBinding;

import app.config.AppConfigManager;

import app.util.MapNavigator;

public class LocationMapActivity extends BaseActivity {

    public ActivityLocationMapBinding mapBinding;
    public MapInfoModel locationInfo; // 地图位置信息
    /**
     * Fetched lazily in showMarker from the MapView; null until then.
     */
    public AMap map; // 地图对象

    public UiSettings uiSettings; // 地图设置

    /**
     * 显示位置信息
     */
    public final void showLocationInfo() {
        try {
            // Reads the parcelable stored under "location"; when it is absent, the labels stay
            // unset and locationInfo stays null.
            locationInfo = getIntent().getParcelableExtra("location");
            if (locationInfo != null) {
                mapBinding.title.setText(locationInfo.title);
                mapBinding.address.setText(locationInfo.address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMarker() {
        try {
            // One-time setup: later calls reuse the map and keep whatever zoom the user chose,
            // since zoom 16 is only applied here.
            if (map == null) {
                map = mapBinding.mapView.getMap();
                uiSettings = map.getUiSettings();
                // 隐藏地图放大缩小按钮
                uiSettings.setZoomControlsEnabled(false);
                // 地图放大级数
                map.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
            // 地图显示座标
            LatLng latLng = new LatLng(locationInfo.latitude, locationInfo.longitude);
            // changeLatLng only re-centers, so the zoom set above is kept. If locationInfo is
            // null, building the LatLng throws and the catch leaves the map without a marker.
            map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            // Each call adds a new marker; existing ones are not removed.
            map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.share_location_pin_icon)))
                    .draggable(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String amapAppkey = AppConfigManager.getInstance().getAppInfo().getAmapAppkey();
        // Without a key, onCreate stops before setContentView, leaving mapBinding null and the
        // screen empty.
        if (TextUtils.isEmpty(amapAppkey)) {
            return;
        }
        // The same key is given to both the map and location SDKs before any map view is created
        // below.
        MapsInitializer.setApiKey(amapAppkey);
        AMapLocationClient.setApiKey(amapAppkey);
        // 更新隐私合规同意状态-地图 (the served map SDK 8.0.0 has none; the search SDK holds the
        // flags that MapsInitializer holds later)
        ServiceSettings.updatePrivacyShow(MyApplication.getInstance(), true, true);
        // Both "shown" and "agreed" are set to true here, before the layout and MapView are
        // created.
        ServiceSettings.updatePrivacyAgree(MyApplication.getInstance(), true);
        // 更新隐私合规同意状态-定位
        AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);
        mapBinding = ActivityLocationMapBinding.inflate(getLayoutInflater());
        setContentView(mapBinding.getRoot());
        // The MapView gets onCreate with the saved state before showMarker calls getMap, hence
        // this order.
        mapBinding.mapView.onCreate(savedInstanceState);
        showLocationInfo();
        showMarker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_map_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 未配置地图key时未创建布局
        if (mapBinding != null) {
            // Forwards destruction to the MapView; skipped when the early return meant the layout
            // was never created.
            mapBinding.mapView.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.route) {
            MapNavigator.navigate(this, locationInfo);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapBinding != null) {
            // The MapView only sees activity lifecycle events that are forwarded by hand; each
            // forward is guarded because of the early return in onCreate.
            mapBinding.mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapBinding != null) {
            mapBinding.mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapBinding != null) {
            // Lets the MapView write its state into the same bundle that is later passed back to
            // mapView.onCreate.
            mapBinding.mapView.onSaveInstanceState(outState);
        }
    }
}
