/*
 * Receives the outcome of a location request: a found location or an error.
 */
package app.location;

import com.belvinex.jiaoyou.model.LocationModel;

public interface LocationCallback {
    void onLocationFound(LocationModel locationModel);

    void onLocationError(LocationError locationError);
}
