/*
 * Checks CoordinateTransform's conversions between WGS-84, GCJ-02 and BD-09. A point inside China
 * is shifted by a bounded amount, and the inverse brings it back to within 1e-4 degrees. A point
 * outside is returned exactly. A GCJ-02 to BD-09 round trip comes back to within 1e-5.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.location.CoordinateTransform.GeoPoint;

import org.junit.Test;

public class CoordinateTransformTest {

    @Test
    public void wgs84ToGcj02ShiftsPointsInChinaAndInverseComesBack() {
        GeoPoint gcj = CoordinateTransform.wgs84ToGcj02(39.9087, 116.3975);
        // Beijing moves about 150 m north-east under GCJ-02
        assertTrue(gcj.latitude - 39.9087 > 0.001 && gcj.latitude - 39.9087 < 0.002);
        assertTrue(gcj.longitude - 116.3975 > 0.005 && gcj.longitude - 116.3975 < 0.007);

        GeoPoint back = CoordinateTransform.gcj02ToWgs84(gcj);
        assertEquals(39.9087, back.latitude, 1e-4);
        assertEquals(116.3975, back.longitude, 1e-4);
    }

    @Test
    public void pointsOutsideChinaStayUnchanged() {
        GeoPoint paris = CoordinateTransform.wgs84ToGcj02(48.8566, 2.3522);
        // A delta of zero demands identical doubles, so outside China no shift at all is allowed.
        assertEquals(48.8566, paris.latitude, 0);
        assertEquals(2.3522, paris.longitude, 0);
        assertTrue(CoordinateTransform.outOfChina(56.0, 100.0));
        // The bounding corner itself counts as inside China, so the bounds are inclusive.
        assertTrue(!CoordinateTransform.outOfChina(CoordinateTransform.MAX_LAT, CoordinateTransform.MAX_LON));
    }

    @Test
    public void bd09RoundTripsThroughGcj02() {
        GeoPoint bd = CoordinateTransform.gcj02ToBd09(31.2304, 121.4737);
        // BD-09 is expected about 0.006 north and 0.0065 east of GCJ-02, each checked to within
        // 0.002.
        assertEquals(31.2304 + 0.006, bd.latitude, 0.002);
        assertEquals(121.4737 + 0.0065, bd.longitude, 0.002);
        GeoPoint gcj = CoordinateTransform.bd09ToGcj02(bd);
        assertEquals(31.2304, gcj.latitude, 1e-5);
        assertEquals(121.4737, gcj.longitude, 1e-5);
    }
}
