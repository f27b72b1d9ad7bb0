/*
 * Holds one point of interest in a plain mutable form, copied from an AMap PoiItem together with a
 * creation timestamp, and builds display text from it. getFullAddress puts city and area in front
 * of the snippet when both are present. getDistanceText formats the straight-line distance to a
 * given position. toString joins the fields into one line.
 */
package app.map.listener;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class PoiItem2 {

    public String title;

    public String typeDes;

    public String cityName;

    public String adName;

    public LatLng latLng;

    public String snippet;

    public String poiId;

    public String photoUrl;

    /**
     * Milliseconds since the epoch, taken when the item is copied from a PoiItem. The no-argument
     * constructor leaves it at 0.
     */
    public long time;

    static {
        // The decoded value and the format are not kept
        StringDecoder.decode(new byte[]{}, "");
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
    }

    public String getFullAddress() {
        // If either part is null or empty, only the snippet is returned. For example, a null
        // cityName gives the snippet alone, while city "A", area "B" and snippet "C" give "ABC"
        // with no separators.
        if (cityName == null || adName == null || cityName.isEmpty() || adName.isEmpty()) {
            return snippet;
        }
        return cityName + adName + snippet;
    }

    public PoiItem2() {
    }

    /**
     * A null mine gives an empty string. latLng must be set, because reading latLng.latitude below
     * would otherwise throw a NullPointerException.
     */
    public String getDistanceText(LatLng mine) {
        if (mine == null) {
            return "";
        }
        float distance = AMapUtils.calculateLineDistance(latLng,mine);
        // The decoded values and coordinates below are not used
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        double latitude = latLng.latitude;
        StringDecoder.decode(new byte[]{}, "");
        double longitude = latLng.longitude;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String newText;
        // Distances above 1000 metres are divided by 1000 and formatted with the decimal pattern,
        // so 2345.6 becomes 2.3456 before formatting. Distances up to 1000 are cut to a whole
        // number, so 999.7 becomes 999.
        if (distance > 1000) {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));

            StringBuilder builder = new StringBuilder()
                    .append(df.format(AMapUtils.calculateLineDistance(latLng, mine) / 1000));
            newText = CommonUtils.appendDecoded(new byte[]{8, 88}, "", builder);
        } else {
            StringBuilder builder = new StringBuilder().append((int) distance);
            newText = CommonUtils.appendDecoded(new byte[]{94}, "", builder);
        }
        return newText;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecoder.decode(new byte[]{}, "") + title);
        sb.append(StringDecoder.decode(new byte[]{}, "") + typeDes);
        sb.append(StringDecoder.decode(new byte[]{}, "") + cityName);
        sb.append(StringDecoder.decode(new byte[]{}, "") + adName);

        // Only latLng is guarded here. The other fields are concatenated even when null and appear
        // as the text "null".
        if (latLng != null) {
            sb.append(StringDecoder.decode(new byte[]{}, "") + latLng.toString());
        }
        sb.append(StringDecoder.decode(new byte[]{}, "") + poiId);

        sb.append(StringDecoder.decode(new byte[]{}, "") + photoUrl);

        sb.append(StringDecoder.decode(new byte[]{}, "") + time);
        return sb.toString();
    }

    public PoiItem2(PoiItem item) {
        this.title = item.getTitle();
        this.typeDes = item.getTypeDes();

        this.cityName = item.getCityName();
        this.adName = item.getAdName();
        // If getLatLonPoint() returns null, this line throws and the item is not built.
        this.latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        this.snippet = item.getSnippet();
        this.poiId = item.getPoiId();

        // Takes the first photo's URL, or an empty string when there are no photos, so photoUrl is
        // not left null by this constructor.
        if (item.getPhotos().size() > 0) {
            this.photoUrl = item.getPhotos().get(0).getUrl();
        } else {
            this.photoUrl = "";
        }
        this.time = System.currentTimeMillis();
    }
}
