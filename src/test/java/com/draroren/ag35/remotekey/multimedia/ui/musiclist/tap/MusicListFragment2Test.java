package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.multimedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicListFragment2Test {

    @Test
    public void tagsThatCannotBeLoadedOfferARetryAndCancelLeavesThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MusicListFragment2 fragment = MusicListFragment2.newInstance("music");
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        assertTrue(fragment.loading);

        ShadowLooper.idleMainLooper();
        assertFalse(fragment.loading);
        assertTrue(fragment.loadingDialog.isShowing());
        assertEquals("no content service", fragment.loadingDialog.messageView.getText().toString());

        fragment.loadingDialog.findViewById(R.id.retry_button).performClick();
        assertFalse(fragment.loadingDialog.isShowing());
        assertTrue(fragment.loading);
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.loadingDialog.isShowing());

        fragment.loadingDialog.findViewById(R.id.retry_cancel).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void aCancelledTagRequestHandsNothingOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MusicListFragment2 fragment = MusicListFragment2.newInstance("music");
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        fragment.tagRequest.cancel();

        ShadowLooper.idleMainLooper();
        assertTrue(fragment.loading);
        assertFalse(fragment.loadingDialog.isShowing());
    }
}
