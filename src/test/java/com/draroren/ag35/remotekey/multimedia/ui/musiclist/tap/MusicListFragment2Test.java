package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.multimedia.R;
import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicListFragment2Test {

    private MusicListFragment2 open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MusicListFragment2 fragment = MusicListFragment2.newInstance("music");
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    @Test
    public void tagsThatCannotBeLoadedOfferARetryAndCancelLeavesThePage() {
        MusicListFragment2 fragment = open();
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
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void aCancelledTagRequestHandsNothingOn() {
        MusicListFragment2 fragment = open();
        fragment.tagRequest.cancel();

        ShadowLooper.idleMainLooper();
        assertTrue(fragment.loading);
        assertFalse(fragment.loadingDialog.isShowing());
    }

    @Test
    public void theTagPagesAreMadeOncePerTagWhenTheViewIsMadeAgain() {
        MusicListFragment2 fragment = open();
        TagList tags = new Gson().fromJson("{\"tagList\":[{\"tagName\":\"Pop\"},{\"tagName\":\"Rock\"}]}", TagList.class);
        fragment.tagRequest.onSuccess(tags);
        assertEquals(2, fragment.fragments.size());

        // back from the search page: the view is made again and the tags load again
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        fragment.tagRequest.onSuccess(tags);
        assertEquals(2, fragment.fragments.size());
    }
}
