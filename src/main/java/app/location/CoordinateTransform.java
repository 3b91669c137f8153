/*
 * Converts points between the WGS84, GCJ02 and BD09 coordinate systems with closed-form formulas
 * and no state beyond the public constants. wgs84ToGcj02 is the core forward shift: outside a
 * latitude/longitude rectangle it returns the point unchanged, and inside it adds offsets built
 * from the transformLat and transformLon series, scaled to degrees with the ellipsoid constants.
 * gcj02ToWgs84 inverts that shift approximately, and the BD09 routes chain through GCJ02. Every
 * overload that takes a GeoPoint reads its latitude and longitude fields and returns a new point.
 */
package app.location;

public class CoordinateTransform {

    public static class GeoPoint {
        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        public GeoPoint() {}
        public double latitude;
        public double longitude;
        public double getLatitude() {
            return latitude;
        }
        public double getLongitude() {
            return longitude;
        }
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }
        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Rectangle used by outOfChina; the fields are not final, so assigning them changes every
     * later conversion.
     */
    public static double MAX_LON = 137.8347;
    public static double MIN_LON = 72.004;
    public static double MAX_LAT = 55.8271;
    public static double MIN_LAT = 0.8293;

    /**
     * Squared eccentricity and semi-major axis of the ellipsoid, used only by wgs84ToGcj02 to turn
     * the series offsets into degrees.
     */
    public static double ECCENTRICITY_SQ = 6.69342162296594323e-3;
    public static double SEMI_MAJOR_AXIS = (double) 6378245;

    /**
     * BD09 -> GCJ02
     */
    public static GeoPoint bd09ToGcj02(double B, double L) {
        // B is latitude and L longitude: the input is shifted by fixed offsets, turned into radius
        // Z and angle Theta, each nudged by a small periodic term, and then turned back into
        // longitude and latitude.
        GeoPoint HGPS = new GeoPoint();
        double X = L - 0.00650;
        double Y = B - 0.0060;
        double Z = Math.sqrt(X * X + Y * Y) - 0.00002 * Math.sin(Y * Math.PI * 3000.0 / 180.0);
        double Theta = Math.atan2(Y, X) - 0.000003 * Math.cos(X * Math.PI * 3000.0 / 180.0);
        HGPS.setLongitude(Z * Math.cos(Theta));
        HGPS.setLatitude(Z * Math.sin(Theta));
        return HGPS;
    }

    public static GeoPoint bd09ToGcj02(GeoPoint p) {
        return bd09ToGcj02(p.latitude,p.longitude);
    }

    public static GeoPoint bd09ToWgs84(GeoPoint p) {
        GeoPoint temp = bd09ToGcj02(p);
        return gcj02ToWgs84(temp.latitude, temp.longitude);
    }

    /**
     * GCJ02 -> BD09
     */
    public static GeoPoint gcj02ToBd09(double B, double L) {
        // Mirror of bd09ToGcj02: radius and angle are nudged in the opposite direction, and the
        // fixed offsets are added after converting back.
        GeoPoint HBD = new GeoPoint();
        double Z = Math.sqrt(L * L + B * B) + 0.00002 * Math.sin(B * Math.PI * 3000.0 / 180.0);
        double Theta = Math.atan2(B, L) + 0.000003 * Math.cos(L * Math.PI * 3000.0 / 180.0);
        HBD.setLongitude(Z * Math.cos(Theta) + 0.0065);
        HBD.setLatitude(Z * Math.sin(Theta) + 0.006);
        return HBD;
    }

    public static GeoPoint gcj02ToBd09(GeoPoint p) {
        return gcj02ToBd09(p.latitude,p.longitude);
    }

    public static GeoPoint wgs84ToGcj02(GeoPoint p) {
        return wgs84ToGcj02(p.latitude,p.longitude);
    }

    public static GeoPoint wgs84ToBd09(GeoPoint p){
        GeoPoint temp = wgs84ToGcj02(p.latitude,p.longitude);
        return gcj02ToBd09(temp);
    }


    public static GeoPoint wgs84ToGcj02(double lat, double lon) {
        GeoPoint p = new GeoPoint();
        // Example: London at latitude 51.5, longitude -0.1 has a longitude below 72.004, so the
        // input comes back unchanged.
        if (outOfChina(lat, lon)) {
            p.setLatitude(lat);
            p.setLongitude(lon);
            return p;
        }
        // The series are evaluated relative to longitude 105 and latitude 35.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic is 1 - e² sin²φ; the latitude divisor below is the meridian radius a(1 -
        // e²)/magic^1.5 and the longitude divisor is a cos φ / sqrt(magic), so each offset is
        // divided by a radius times π/180.
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0)
                / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        p.setLatitude(lat + dLat);
        p.setLongitude(lon + dLon);

        return p;
    }

    public static GeoPoint gcj02ToWgs84(GeoPoint p) {
        return gcj02ToWgs84(p.latitude,p.longitude);
    }

    public static GeoPoint gcj02ToWgs84(double lat, double lon) {
        // The forward shift is computed at the input point itself and then subtracted, a
        // single-step estimate; for a point outside the rectangle the shift is zero and the input
        // comes back as a new point.
        GeoPoint p = wgs84ToGcj02(lat, lon);
        double dLon = p.longitude - lon;
        double dLat = p.latitude - lat;
        GeoPoint GPS = new GeoPoint();
        GPS.setLatitude(lat - dLat);
        GPS.setLongitude(lon - dLon);
        return GPS;
    }

    public static double transformLat(double x, double y) {
        // Sum of four parts; the Wave part uses only x, while the Slow and Deep parts use only y.
        return transformLatBase(x,y)+transformLatWave(x,y)+transformLatSlow(x,y)+transformLatDeep(x,y);
    }

    public static final double transformLatBase(double x, double y) {
        return -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
    }

    public static final double transformLatWave(double x, double y) {
        return (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
    }

    public static final double transformLatSlow(double x, double y) {
        return (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
    }

    public static final double transformLatDeep(double x, double y) {
        return (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
    }

    public static double transformLon(double x, double y) {
        // Same structure as transformLat with different coefficients; here the Slow and Deep parts
        // use only x, so y enters only through transformLonBase.
        return transformLonBase(x,y)+transformLonWave(x,y)+transformLonSlow(x,y)+transformLonDeep(x,y);
    }

    public static final double transformLonBase(double x, double y) {
        return 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
    }


    public static final double transformLonWave(double x, double y) {
        return (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
    }

    public static final double transformLonSlow(double x, double y) {
        return (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
    }

    public static final double transformLonDeep(double x, double y) {
        return (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
    }



    /**
     * Only strict comparisons are used, so a point exactly on an edge, such as longitude 72.004,
     * counts as inside.
     */
    public static boolean outOfChina(double lat, double lon) {
        if (lon < MIN_LON || lon > MAX_LON)
            return true;
        if (lat < MIN_LAT || lat > MAX_LAT)
            return true;
        return false;
    }

}
