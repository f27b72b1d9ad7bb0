// Stand-in for the Ximalaya open SDK's province list.
package com.ximalaya.ting.android.opensdk.model.live.provinces;

import java.util.ArrayList;
import java.util.List;

public class ProvinceList {

    private List<Province> provinceList = new ArrayList<>();

    public List<Province> getProvinceList() {
        return provinceList;
    }
}
