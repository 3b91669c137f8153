/*
 * Obtains one location fix through the AMap location client and hands it to a LocationCallback as
 * a LocationModel. init reads the app key from configuration, sets the key and privacy flags, then
 * builds the client with this object as listener and the options from createClientOption. start,
 * stop and destroy forward to the client and do nothing while it is null. When a result arrives,
 * onLocationChanged stops the client and reports either an error or the converted model.
 */
package app.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.LocationModel;

import app.config.AppConfigManager;

public class AmapLocationProvider implements LocationProvider, AMapLocationListener {

    /**
     * Null before init, after destroy, and when init returned early or threw before construction;
     * every lifecycle method checks it first.
     */
    public AMapLocationClient client;
    public LocationCallback callback;

    @Override
    public void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    @Override
    public void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void destroy() {
        if (client != null) {
            client.onDestroy();
            // Dropping the reference makes later start and stop calls no-ops instead of reaching a
            // destroyed client; init must run again to reuse the provider.
            client = null;
        }
    }

    @Override
    public void init(LocationCallback callback) {
        try {
            String amapAppkey = AppConfigManager.getInstance().getAppInfo().getAmapAppkey();
            // Without a key nothing is assigned, so client and callback stay null and start does
            // nothing.
            if(TextUtils.isEmpty(amapAppkey)) return;
            MapsInitializer.setApiKey(amapAppkey);
            AMapLocationClient.setApiKey(amapAppkey);

            // The privacy flags are set before the AMapLocationClient is constructed (the served map
            // SDK 8.0.0 has none; the search SDK holds the flags that MapsInitializer holds later).
            ServiceSettings.updatePrivacyShow(MyApplication.getInstance(), true, true);
            ServiceSettings.updatePrivacyAgree(MyApplication.getInstance(), true);
            AMapLocationClient.updatePrivacyShow(MyApplication.getInstance(), true, true);
            AMapLocationClient.updatePrivacyAgree(MyApplication.getInstance(), true);

            this.callback = callback;
            this.client = new AMapLocationClient(MyApplication.getInstance());
            client.setLocationListener(this);
            client.setLocationOption(createClientOption());
        } catch (Exception e) {
            // The exception is only printed; if it is thrown after the callback is assigned,
            // callback is set while client may still be null.
            e.printStackTrace();
        }
    }


    /**
     * time records when this conversion ran, not when the SDK took the fix.
     */
    public final LocationModel toLocationModel(AMapLocation amap) {
        LocationModel locationModel = new LocationModel();
        locationModel.city = amap.getCity();
        locationModel.province = amap.getProvince();
        locationModel.country = amap.getCountry();
        locationModel.district = amap.getDistrict();
        locationModel.street = amap.getStreet();
        locationModel.address = amap.getAddress();
        locationModel.adcode = amap.getAdCode();
        locationModel.cityCode = amap.getCityCode();
        locationModel.longitude = amap.getLongitude();
        locationModel.latitude = amap.getLatitude();
        locationModel.time = System.currentTimeMillis();
        return locationModel;
    }


    public final AMapLocationClientOption createClientOption() {
        AMapLocationClientOption opt = new AMapLocationClientOption();
        // 可选值：Battery_Saving，Device_Sensors，Hight_Accuracy
        opt.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置是否返回地址信息
        opt.setNeedAddress(true);
        // 设置定位间隔,单位毫秒
        opt.setInterval(2000);
        // 设置是否开启缓存
        opt.setLocationCacheEnable(false);
        opt.setHttpTimeOut(30000);
        // Called on the class rather than on opt, so the protocol setting is not limited to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        opt.setGpsFirst(false);
        opt.setOnceLocationLatest(false);
        // Single-fix mode is requested; onLocationChanged also stops the client on whatever result
        // arrives.
        opt.setOnceLocation(true);
        return opt;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        try {
            // Stopping first means no further updates are requested, whether the result below
            // turns out to be an error or a location.
            stop();
            if (aMapLocation == null) {
                callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_DATA));
                return;
            }
            if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                // The SDK's own error code and message are passed through unchanged.
                callback.onLocationError(new LocationError(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo()));
                return;
            }
            callback.onLocationFound(toLocationModel(aMapLocation));
        } catch (Exception e) {
            // Exceptions thrown by the callback's own handlers are also caught and printed here.
            e.printStackTrace();
        }
    }
}
