// Stand-in for the Ximalaya open SDK's radio page.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import java.util.ArrayList;
import java.util.List;

public class RadioList {

    private List<Radio> radios = new ArrayList<>();

    public List<Radio> getRadios() {
        return radios;
    }
}
