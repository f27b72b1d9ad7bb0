package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.music.remote.RemotePlayerClient;

/** The QQ Music list's host: its tag list, and a search that puts the QQ Music search page in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQMusicListActivityTest {

    @After
    public void tearDown() {
        RemotePlayerClient.apiService = null;
    }

    @Test
    public void aSearchAsksTheQQMusicAppAndAFailedAnswerShowsTheFailureInPlaceOfTheList() {
        QQMusicServiceRecorder service = QQMusicServiceRecorder.bind();
        // as the media home opens it: the source (a hidden name, "" once decoded) under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QQMusicListActivity.class).putExtra("", "");
        QQMusicListActivity host = Robolectric.buildActivity(QQMusicListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof QQMusicListFragment2);
        int asked = service.requests.size();

        host.etSearchInput.setText("jay");
        host.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        QQMusicSearchListFragment search = (QQMusicSearchListFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // the keyword and the source's name go under one hidden argument key: the name, put last, is what is searched
        assertEquals(host.getString(R.string.music_base), search.searchWord);
        assertEquals(asked + 1, service.requests.size());
        assertEquals(ListTipBean.TYPE_FAILED, ((ListTipBean) search.musicAdapter.getItems().get(0)).getType());
        assertTrue(search.refreshLay.isEnabled());
    }
}
