// Stand-in for the Baidu map SDK's overlay: something on the map, with extra info, that can be removed.
package com.baidu.mapapi.map;

import android.os.Bundle;

import java.util.List;

public class Overlay {

    private final List<Overlay> owner;
    private Bundle extraInfo;

    Overlay(List<Overlay> owner) {
        this.owner = owner;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        owner.remove(this);
    }
}
