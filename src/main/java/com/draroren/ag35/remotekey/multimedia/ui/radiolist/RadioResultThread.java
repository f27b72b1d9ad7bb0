package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import android.os.Looper;
import android.text.TextUtils;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

/** Turns a page of found radio stations into the search list's items off the main thread, then tells the page's handler. */
public class RadioResultThread extends Thread {
    public final RadioSearchListFragment fragment;
    public final RadioList radioList;

    public RadioResultThread(RadioSearchListFragment fragment, RadioList radioList) {
        this.fragment = fragment;
        this.radioList = radioList;
    }

    @Override
    public void run() {
        for (Radio radio : radioList.getRadios()) {
            CommTrackBean item = new CommTrackBean();
            item.setImgUrl(radio.getCoverUrlLarge());
            item.setTrackTitle(radio.getRadioName());
            item.setTrackTotalCount(radio.getProgramCount());
            item.setRadioId(radio.getDataId());
            item.setTrackDescribe(TextUtils.isEmpty(radio.getRadioDescription()) ? "" : radio.getRadioDescription());
            fragment.newTracks.add(item);
        }
        if (fragment.messageHandler == null) {
            fragment.messageHandler = fragment.new SearchMessageHandler(Looper.getMainLooper());
        }
        fragment.messageHandler.sendEmptyMessage(1);
    }
}
