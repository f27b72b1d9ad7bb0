/*
 * Handles a single label-info result for the fragment. It removes every labelInfo observer tied to
 * the view lifecycle, so later values are not handled again. It then dismisses the progress UI and
 * shows the VIP prompt only when the result is not null.
 */
package app.home.banner.impl;

import androidx.lifecycle.LiveData;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class LabelObserver implements Observer {
    public final BannerFragment fragment;

    public LabelObserver(BannerFragment bannerHostFragment) {
        this.fragment = bannerHostFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BannerFragment fragment = this.fragment;
        LabelInfoBean labelInfoBean = (LabelInfoBean) obj;
        StringDecoder.decode(new byte[]{}, "");
        LiveData liveData = fragment.getViewModel().labelInfo;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // This throws NullPointerException when the view model has no labelInfo, before any
        // observer is removed.
        Objects.requireNonNull(liveData);
        // remove every observer bound to the view's lifecycle
        liveData.removeObservers(viewLifecycleOwner);
        FragmentActivity activity = fragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        // The progress UI is dismissed even for a null result, so it never stays on screen after a
        // reply.
        UiHelper.dismissProgress(activity);
        if (labelInfoBean != null) {
            fragment.showVipPrompt(labelInfoBean);
        }
    }
}
