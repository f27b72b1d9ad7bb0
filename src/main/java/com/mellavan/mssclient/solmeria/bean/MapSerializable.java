/*
 * Wraps a String-keyed map of NewGoodList2.NewGoodData.NewGoodItems in one Serializable object;
 * serializing it succeeds only if the map and its values are serializable too.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.Map;

public class MapSerializable implements Serializable {
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> mapCarList;

    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> getMapCarList() {
        return mapCarList;
    }

    public void setMapCarList(Map<String, NewGoodList2.NewGoodData.NewGoodItems> mapCarList) {
        this.mapCarList = mapCarList;
    }
}
