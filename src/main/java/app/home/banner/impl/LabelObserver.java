package app.home.banner.impl;

import androidx.lifecycle.LiveData;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;
import o00000O0.OooOOOO.o00O0O;
import o00000O0.OooOOOO.o0O0O00;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class LabelObserver implements o0O0O00 {
    public final BannerHostFragment fragment;

    public LabelObserver(BannerHostFragment bannerHostFragment) {
        this.fragment = bannerHostFragment;
    }

    @Override
    public final void OooO00o(Object obj) {
        BannerHostFragment fragment = this.fragment;
        LabelInfoBean labelInfoBean = (LabelInfoBean) obj;
        StringDecoder.decode(new byte[]{}, "");
        LiveData liveData = fragment.getViewModel().message;
        o00O0O viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Objects.requireNonNull(liveData);
        LiveData.OooO00o("");
        // remove every observer bound to the view's lifecycle
        Iterator iterator = liveData.OooO0OO.iterator();
        while (true) {
            o00000O0.OooO0OO.OooO00o.OooO0O0.OooOO0 observers = (o00000O0.OooO0OO.OooO00o.OooO0O0.OooOO0) iterator;
            if (!observers.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) observers.next();
            if (((LiveData.OooO0O0) entry.getValue()).OooO0oo(viewLifecycleOwner)) {
                liveData.OooOO0((o0O0O00) entry.getKey());
            }
        }
        o0000Ooo_2 activity = fragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);
        if (labelInfoBean != null) {
            fragment.showVipPrompt(labelInfoBean);
        }
    }
}
