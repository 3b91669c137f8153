/*
 * Wraps one LocationPresenter in a shared singleton that reports itself as the callback. start
 * creates the presenter on first use and starts it, and stop destroys it. Both catch and print any
 * exception instead of passing it on. Each location found is stored in AppNavigator and then
 * reported through an update request.
 */
package manager;

import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.net.UpdateLodateRequest;

import app.config.AppNavigator;
import app.location.LocationCallback;
import app.location.LocationError;
import app.location.LocationPresenter;
import app.location.SystemLocationProvider;

/**
 * Locates the user while a screen asks for it: each fix is saved (AppNavigator.setLocation) and
 * reported to the server.
 */
public class LocationTracker implements LocationCallback {

    /**
     * The shared tracker, created lazily by getInstance.
     */
    public static LocationTracker instance;

    public LocationPresenter presenter;

    /**
     * synchronized so that two threads calling at once cannot each create a tracker.
     */
    public static synchronized LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    public void start() {
        try {
            // The presenter is built once and kept, so later calls to start reuse the same
            // presenter and provider.
            if (presenter == null) {
                presenter = new LocationPresenter(new SystemLocationProvider(), this);
            }
            presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (presenter != null) {
                // The reference is kept after destroy, so a later start calls start on this same
                // presenter.
                presenter.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报位置
     */
    public void uploadLocation() {
        new UpdateLodateRequest().request();
    }

    @Override
    public void onLocationFound(LocationModel locationModel) {
        // The new fix is stored before the upload starts.
        AppNavigator.getInstance().setLocation(locationModel);
        uploadLocation();
    }

    @Override
    public void onLocationError(LocationError locationError) {
    }
}
