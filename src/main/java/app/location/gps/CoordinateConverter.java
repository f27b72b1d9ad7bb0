/*
 * Converts coordinates between the BD-09, GCJ-02 and WGS84 datums, always as {latitude, longitude}
 * arrays. bd09ToWgs84 first removes the BD-09 shift with bd09ToGcj02. It then approximately
 * inverts the GCJ-02 offset: applyOffset adds the offset to the GCJ point, and subtracting that
 * from twice the GCJ value estimates the unshifted point. roundCoordinate then formats each part.
 * formatParams is a separate string formatter.
 */
package app.location.gps;

import selbevia.obfuscator.StringDecoder;

/**
 * 功能：坐标转换
 */
public abstract class CoordinateConverter {

    /**
     * BD-09转WGS84
     * @param lat 纬度
     * @param lng 经度
     * @return {纬度, 经度}
     */
    public static double[] bd09ToWgs84(double lat, double lng) {
        double[] gcjLatlng = bd09ToGcj02(lat, lng);
        double[] offsetLatlng = applyOffset(gcjLatlng[0], gcjLatlng[1]);
        // This is a one-step inverse: if offset(p) ≈ p + d, then 2·gcj − offset(gcj) ≈ gcj − d.
        // Outside the bounding box, applyOffset returns its input unchanged, so this yields the
        // GCJ point as it is.
        double[] newLatlng = {gcjLatlng[0] * 2.0 - offsetLatlng[0], gcjLatlng[1] * 2.0 - offsetLatlng[1]};
        newLatlng[0] = roundCoordinate(newLatlng[0]);
        newLatlng[1] = roundCoordinate(newLatlng[1]);
        return newLatlng;
    }

    /**
     * BD-09转GCJ-02
     * @param lat 纬度
     * @param lng 经度
     * @return {纬度, 经度}
     */
    public static double[] bd09ToGcj02(double lat, double lng) {
        // The fixed BD-09 shift is removed first. The point is then taken to polar form, where the
        // small sin and cos terms correct the radius and angle before converting back.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(y * y + x * x) - Math.sin(y * 52.35987755982988) * 2e-05;
        double theta = Math.atan2(y, x) - Math.cos(x * 52.35987755982988) * 3e-06;
        double gcjLng = Math.cos(theta) * z;
        return new double[]{Math.sin(theta) * z, gcjLng};
    }

    /**
     * 格式化坐标值
     *
     * @param mLatLngValue
     * @return
     */
    public static double roundCoordinate(double mLatLngValue) {
        // The result depends wholly on the format pattern. Double.valueOf throws
        // NumberFormatException if the formatted text is not a parsable number.
        String s = String.format(StringDecoder.decode(new byte[]{}, ""), mLatLngValue);
        return Double.valueOf(s);
    }

    /**
     * Ellipsoid constants: axis is the semi-major axis in metres and ee the squared eccentricity,
     * used below to turn offsets into degrees.
     */
    private static final double pi = 3.14159265358979324;
    private static final double axis = 6378245.0;
    private static final double ee = 0.00669342162296594323;

    public static double[] applyOffset(double lat, double lng) {
        double ret[] = new double[]{0, 0};
        // Points outside a rough latitude/longitude box are returned without a shift. A new array
        // is returned in both cases.
        if (outOfChina(lat, lng)) {
            ret[0] = lat;
            ret[1] = lng;
            return ret;
        }
        // Both series take coordinates relative to longitude 105 and latitude 35, and are then
        // scaled by the local radii.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Offsets become degrees by dividing by the meridional radius of curvature,
        // a(1−e²)/(1−e²sin²φ)^1.5, for latitude, and by the parallel radius, a·cosφ/√(1−e²sin²φ),
        // for longitude, each times π/180.
        dLat = (dLat * 180.0) / ((axis * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLng = (dLng * 180.0) / (axis / sqrtMagic * Math.cos(radLat) * pi);
        ret[0] = lat + dLat;
        ret[1] = lng + dLng;
        return ret;
    }

    private static boolean outOfChina(double lat, double lng) {
        // Longitude is checked first; failing either bound classifies the point as outside.
        if (lng < 72.004 || lng > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0
                * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 格式化参数
     *
     * @return
     */
    public static String formatParams(String arg1, String arg2, String arg3, String arg4,
                                      String arg5, String arg6, String arg7, String arg8) {
        // Fills eight strings into one pattern. String.format throws an IllegalFormatException if
        // the pattern needs arguments that are not given.
        return String.format(StringDecoder.decode(new byte[]{}, ""), arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

}
