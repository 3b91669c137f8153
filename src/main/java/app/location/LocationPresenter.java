package app.location;

import androidx.annotation.NonNull;

import android.content.Context;
import android.location.LocationManager;

import app.config.AppNavigator;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Checks the device location switch and the result of PermissionUtils.isGranted on the fine and coarse
 * permission names before starting the provider. Failures go to the callback and the provider is
 * not started.
 */
public class LocationPresenter {

    public final LocationProvider provider;

    public final LocationCallback callback;

    public LocationPresenter(@NonNull LocationProvider provider, @NonNull LocationCallback callback) {
        this.provider = provider;
        // init receives the callback directly, so it runs before the callback field is assigned.
        provider.init(callback);
        this.callback = callback;
    }

    public void start() {
        // The location switch is checked first, so when both checks fail the callback gets
        // NO_ENABLE_LOCATION, not NO_PERMISSION.
        if (!isGpsOrNetworkEnabled(AppNavigator.getInstance().getAppContext())) {
            callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_ENABLE_LOCATION));
            return;
        }
        if (!PermissionUtils.isGranted(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        )) {
            callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_PERMISSION));
            return;
        }
        provider.start();
    }

    public void stop() {
        provider.destroy();
    }

    public void destroy() {
        provider.stop();
    }

    /**
     * True only when the PermissionUtils.isGranted check passes and GPS or network location is enabled.
     */
    public static boolean hasLocationAccess(Context context){
        // 检查定位权限
        boolean hasFinePerm = PermissionUtils.isGranted(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        );
        Boolean result = hasFinePerm && isGpsOrNetworkEnabled(context);
        return result;
    }

    /**
     * True if either the GPS or the network provider is enabled. No other provider is checked.
     */
    public static boolean isGpsOrNetworkEnabled(Context context) {
        // 获取LocationManager实例
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 检查GPS是否启用
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 检查网络（基站/WiFi）定位是否启用
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // 只要GPS或网络定位有一个启用，就返回true，否则返回false
        return isGpsEnabled || isNetworkEnabled;
    }



}
