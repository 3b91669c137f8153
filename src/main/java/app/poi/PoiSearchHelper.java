/*
 * Wraps a PoiSearchController: the constructor calls its init with the parameters and callback,
 * start triggers a search only when both fine and coarse location permissions are granted, and
 * stop resets the controller.
 */
package app.poi;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

public class PoiSearchHelper {
    public PoiSearchController controller;
    public PoiSearchCallback callback;

    public PoiSearchHelper(PoiSearchPresenter.PoiSearchParams params, @NonNull PoiSearchController controller, @NonNull PoiSearchCallback callback) {
        this.controller = controller;
        this.controller.init(callback, params);
        this.callback = callback;
    }

    public void stop() {
        if (controller != null)
            controller.reset();
    }

    /**
     * Without permission nothing is reported to the callback.
     */
    public void start() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (controller != null)
                controller.search();
        }
    }


}
