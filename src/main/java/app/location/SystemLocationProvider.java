/*
 * Supplies a location through Android's LocationManager and Geocoder instead of the AMap client.
 * init stores the callback and fetches the LocationManager from the application context. start
 * asks for updates from the best enabled provider, and the first update stops listening,
 * reverse-geocodes the position and reports a LocationModel or a NO_DATA error.
 */
package app.location;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.belvinex.jiaoyou.model.LocationModel;

import java.util.List;
import java.util.Locale;

import app.config.AppNavigator;
import androidx.core.content.ContextCompat;

public class SystemLocationProvider implements LocationProvider, LocationListener {

    public LocationCallback callback;
    public LocationManager locationManager;

    /**
     * The permission lint check is suppressed, so location permission must already be granted when
     * start runs; LocationManager throws a SecurityException otherwise.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        // Before init, after destroy, or when the system service was unavailable, start does
        // nothing.
        if (locationManager == null) return;
        // A default Criteria sets no requirements, so any enabled provider can be picked.
        Criteria criteria = new Criteria();
        // Only enabled providers are considered; if none is enabled, an error is reported.
        String bestProvider = locationManager.getBestProvider(criteria, true);
        if (bestProvider == null) {
            if (callback != null) {
                callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_DATA));
            }
            return;
        }
        // Asks for at least 3000 ms and 10 m between updates; onLocationChanged removes the
        // listener after the first update arrives.
        locationManager.requestLocationUpdates(bestProvider, 3000, 10, this);
    }

    @Override
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void destroy() {
        // Only drops references and does not remove the listener, so stop should run first to end
        // updates.
        this.locationManager = null;
        this.callback = null;
    }

    @Override
    public void init(LocationCallback callback) {
        this.callback = callback;
        this.locationManager = ContextCompat.getSystemService(AppNavigator.getInstance().getAppContext(), LocationManager.class);
    }


    public final LocationModel reverseGeocode(Context context, double latitude, double longitude) {
        try {
            Address address;
            // Locale.CHINA selects the language of the returned place names.
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            LatLng latLng = new LatLng(latitude, longitude);
            // 坐标转换
            CoordinateConverter converter = new CoordinateConverter(context);
            // The raw coordinates are converted from GPS with AMap's CoordinateConverter; the
            // Geocoder below is queried with the unconverted input, while the stored coordinates
            // are the converted ones.
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(latLng);
            latLng = converter.convert();
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // With no match the model is still returned, carrying only coordinates and null place
            // names.
            if (fromLocation != null && fromLocation.size() > 0) {
                address = fromLocation.get(0);
            } else {
                address = null;
            }
            LocationModel locationModel = new LocationModel();
            //经纬度
            locationModel.longitude = latLng.longitude;
            locationModel.latitude = latLng.latitude;
            //国家
            locationModel.country = (null == address) ? null : address.getCountryName();
            //省级区划
            locationModel.province = (null == address) ? null : address.getAdminArea();
            //城市
            locationModel.city = (null == address) ? null : address.getLocality();
            //区
            locationModel.district = (null == address) ? null : address.getSubLocality();
            //乡镇
            locationModel.street = (null == address) ? null : address.getFeatureName();
            //具体地址
            locationModel.address = (null == address) ? null : address.getAddressLine(0);
            //城市代码
            locationModel.adcode = "";
            locationModel.cityCode = "";
            locationModel.time = System.currentTimeMillis();
            // The AMap provider's toLocationModel does not assign from; only this path sets it.
            locationModel.from = 1;
            return locationModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null is returned only when something above threw, for example the Geocoder failing with
        // an IOException.
        return null;
    }


    @Override
    public void onLocationChanged(@NonNull Location location) {
        try {
            // After destroy the callback is null and the update is ignored without calling stop.
            if (callback == null) return;
            // Listening ends on the first update; another location needs another start call.
            stop();
            if (reverseGeocode(AppNavigator.getInstance().getAppContext(), location.getLatitude(), location.getLongitude()) == null) {
                callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_DATA));
                return;
            }
            LocationModel locationModel = reverseGeocode(AppNavigator.getInstance().getAppContext(), location.getLatitude(), location.getLongitude());
            if (locationModel == null) {
                callback.onLocationError(new LocationError(LocationError.ErrorCode.NO_DATA));
                return;
            }
            callback.onLocationFound(locationModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
