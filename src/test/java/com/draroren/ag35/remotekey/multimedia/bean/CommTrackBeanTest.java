package com.draroren.ag35.remotekey.multimedia.bean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A track handed on in an intent or a bundle, as the player page gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommTrackBeanTest {

    @Test
    public void aRadioItemKeepsItsCoverDescriptionProgramCountAndIdWhenHandedOnInABundle() {
        CommTrackBean radio = new CommTrackBean();
        radio.setTrackTitle("City FM");
        radio.setImgUrl("http://localhost/cover.png");
        radio.setTrackTotalCount(12);
        radio.setRadioId(345L);
        radio.setTrackDescribe("news and traffic");
        radio.setLyricUrl("lyrics");
        Bundle sent = new Bundle();
        sent.putParcelable("track", radio);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setClassLoader(CommTrackBean.class.getClassLoader());
        CommTrackBean got = received.getParcelable("track");

        assertEquals("City FM", got.getTrackTitle());
        assertEquals("lyrics", got.getLyricUrl());
        assertEquals("http://localhost/cover.png", got.getImgUrl());
        assertEquals("news and traffic", got.trackDescribe);
        assertEquals(12, got.trackTotalCount);
        assertEquals(345L, got.radioId);
    }
}
