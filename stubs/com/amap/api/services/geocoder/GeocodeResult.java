// Stand-in for the AMap search SDK's geocode result.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
