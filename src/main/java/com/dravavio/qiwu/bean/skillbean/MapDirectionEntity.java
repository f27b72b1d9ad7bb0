/*
 * Carries one route request or result: origin and destination as names, cities and coordinate
 * strings, several strategy strings, distance and duration as text, and loosely typed path data.
 * resolveGPS turns the two comma-separated coordinate strings into the numeric origin and
 * destination fields and then clears the strings, so it must run after both strings are set and
 * before the numeric fields are read. The Baidu-prefixed coordinate fields are only stored and
 * returned; resolveGPS never touches them. The TRIP_TYPE constants name the ints 0 to 3; tripType
 * starts at 0 and its setter accepts any int, as does planIndex.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MapDirectionEntity implements Serializable{
    /**
     * Nothing in this class checks tripType against these constants.
     */
    public static final int TRIP_TYPE_DRIVE = 0;
    public static final int TRIP_TYPE_BUS = 1;
    public static final int TRIP_TYPE_RIDE = 2;
    public static final int TRIP_TYPE_WALK = 3;

    private static final long serialVersionUID = 5955236088448604880L;
    private String avoidroad;
    private double baiduDestinationLat;
    private double baiduDestinationLng;
    private double baiduOriginLat;
    private double baiduOriginLng;
    private String bus_strategy;
    private double destinationLat;
    private double destinationLng;
    private String destination_city;
    private String destination_gps;
    private String destination_name;
    private int direction_type;
    private String distance;
    private String driving_strategy;
    private String duration;
    /**
     * Object and raw List fields accept any value or element type, so readers must cast and check
     * what they get.
     */
    private Object endLatLng;
    private int expire;
    private String mapViewhashCode;
    private String mid;
    private String number;
    private String open_navigation;
    private double originLat;
    private double originLng;
    private String origin_city;
    private String origin_gps;
    private String origin_name;
    private Object path;
    private List paths;
    private int programme;
    private String province;
    private Object startLatLng;
    private String strategy_str;
    private String truck_strategy;
    private List wayPoints;

    /**
     * Stored and returned like the other route fields; nothing here relates it to distance.
     */
    private String selectDistance;

    public String getAvoidroad() {
        return avoidroad;
    }

    public double getBaiduDestinationLat() {
        return baiduDestinationLat;
    }

    public double getBaiduDestinationLng() {
        return baiduDestinationLng;
    }

    public double getBaiduOriginLat() {
        return baiduOriginLat;
    }

    public double getBaiduOriginLng() {
        return baiduOriginLng;
    }

    public String getBus_strategy() {
        return bus_strategy;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public String getDestination_gps() {
        return destination_gps;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public int getDirection_type() {
        return direction_type;
    }

    public String getDistance() {
        return distance;
    }

    public String getDriving_strategy() {
        return driving_strategy;
    }

    public String getDuration() {
        return duration;
    }

    public Object getEndLatLng() {
        return endLatLng;
    }

    public int getExpire() {
        return expire;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public String getMid() {
        return mid;
    }

    public String getNumber() {
        return number;
    }

    public String getOpen_navigation() {
        return open_navigation;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLng() {
        return originLng;
    }

    public String getOrigin_city() {
        return origin_city;
    }

    public String getOrigin_gps() {
        return origin_gps;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public Object getPath() {
        return path;
    }

    public List getPaths() {
        return paths;
    }

    public int getProgramme() {
        return programme;
    }

    public String getProvince() {
        return province;
    }

    public Object getStartLatLng() {
        return startLatLng;
    }

    public String getStrategy_str() {
        return strategy_str;
    }

    public String getTruck_strategy() {
        return truck_strategy;
    }

    public List getWayPoints() {
        return wayPoints;
    }

    public String getSelectDistance() {
        return selectDistance;
    }

    /**
     * Parses origin_gps and destination_gps, each a comma-separated pair with longitude first and
     * latitude second, into the four numeric fields. Example: destination_gps "116.40,39.90" sets
     * destinationLng to 116.40 and destinationLat to 39.90. Text after a second comma is ignored.
     */
    public void resolveGPS(){
        // Empty or null origin_gps returns with all fields unchanged; this also makes a repeat
        // call do nothing, since the strings are nulled at the end. destination_gps is not checked
        // here, so it must hold a pair whenever origin_gps does.
        if (TextUtils.isEmpty(origin_gps)) return;

        // A string with no comma yields a one-element array, and reading index 1 then throws
        // ArrayIndexOutOfBoundsException; a non-numeric part makes Double.valueOf throw
        // NumberFormatException. A failure on the origin pair leaves the destination fields
        // already assigned.
        String[] dest = destination_gps.split(",");
        String[] ori = origin_gps.split(",");

        // Double.valueOf tolerates surrounding whitespace, so a pair written as "116.40, 39.90"
        // still parses.
        this.destinationLat = Double.valueOf(dest[1]);
        this.destinationLng = Double.valueOf(dest[0]);

        this.originLat = Double.valueOf(ori[1]);
        this.originLng = Double.valueOf(ori[0]);

        // After this, getOrigin_gps and getDestination_gps return null, and the numeric fields are
        // the only copy of the coordinates.
        origin_gps = null;
        destination_gps = null;
    }

    public void setAvoidroad(String avoidroad) {
        this.avoidroad = avoidroad;
    }

    public void setBaiduDestinationLat(double baiduDestinationLat) {
        this.baiduDestinationLat = baiduDestinationLat;
    }

    public void setBaiduDestinationLng(double baiduDestinationLng) {
        this.baiduDestinationLng = baiduDestinationLng;
    }

    public void setBaiduOriginLat(double baiduOriginLat) {
        this.baiduOriginLat = baiduOriginLat;
    }

    public void setBaiduOriginLng(double baiduOriginLng) {
        this.baiduOriginLng = baiduOriginLng;
    }

    public void setBus_strategy(String bus_strategy) {
        this.bus_strategy = bus_strategy;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLng(double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public void setDestination_gps(String destination_gps) {
        this.destination_gps = destination_gps;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public void setDirection_type(int direction_type) {
        this.direction_type = direction_type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDriving_strategy(String driving_strategy) {
        this.driving_strategy = driving_strategy;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndLatLng(Object endLatLng) {
        this.endLatLng = endLatLng;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpen_navigation(String open_navigation) {
        this.open_navigation = open_navigation;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public void setOriginLng(double originLng) {
        this.originLng = originLng;
    }

    public void setOrigin_city(String origin_city) {
        this.origin_city = origin_city;
    }

    public void setOrigin_gps(String origin_gps) {
        this.origin_gps = origin_gps;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setPaths(List paths) {
        this.paths = paths;
    }

    public void setProgramme(int programme) {
        this.programme = programme;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStartLatLng(Object startLatLng) {
        this.startLatLng = startLatLng;
    }

    public void setStrategy_str(String strategy_str) {
        this.strategy_str = strategy_str;
    }

    public void setTruck_strategy(String truck_strategy) {
        this.truck_strategy = truck_strategy;
    }

    public void setWayPoints(List wayPoints) {
        this.wayPoints = wayPoints;
    }

    public void setSelectDistance(String selectDistance) {
        this.selectDistance = selectDistance;
    }

    /**
     * Starts at 0; the setter stores any int, negative included, without a range check.
     */
    private int planIndex = 0;

    public int getPlanIndex() {
        return planIndex;
    }

    public void setPlanIndex(int planIndex) {
        this.planIndex = planIndex;
    }

    /**
     * Starts at 0, the value of TRIP_TYPE_DRIVE, until setTripType is called.
     */
    private int tripType = 0;

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }
}
