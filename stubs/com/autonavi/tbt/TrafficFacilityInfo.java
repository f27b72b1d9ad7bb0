// Stand-in for the AMap navigation SDK's traffic facility record.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
