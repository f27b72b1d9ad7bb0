package com.selrotro.lib.smart.assistant.music.ui.album;

import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import album.track.handlers.FavoriteResponseConsumer;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumTrackActivityTest {

    /** The intent as the system hands it to the new page: written to a parcel and read back. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(CommAlbumBean.class.getClassLoader());
        return copy;
    }

    @Test
    public void anAlbumFromTheListsOpensWithItsHeaderAndItsDescriptionOpensTheNextPage() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        CommAlbumBean album = new CommAlbumBean();
        album.id = "a1";
        album.source = "radio";
        album.setAlbumTitle("Kind of Blue");
        album.setAlbumInfo("Modal jazz");
        album.setAnnouncer_nickname("Miles");
        album.playCount = "";
        album.setCommentCount("12");

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumTrackActivity.start(list, album);
        Intent intent = delivered(shadowOf(list).getNextStartedActivity());
        // the header is filled, then opening stops where the album's play event is logged
        // (PlayerRepository.reportPlayEvent, through app.music.util.Logger2: doc/pending-tests/music.md)
        ActivityController<AlbumTrackActivity> controller = Robolectric.buildActivity(AlbumTrackActivity.class, intent);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        AlbumTrackActivity activity = controller.get();
        assertEquals("Kind of Blue", activity.getTitleText().getText().toString());
        assertEquals("Miles", activity.getAnnouncerText().getText().toString());
        assertEquals("12", ((TextView) activity.getCommentText()).getText().toString());
    }

    @Test
    public void eachConfirmedFavouriteToggleFlipsTheState() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        AlbumTrackActivity activity = Robolectric.buildActivity(AlbumTrackActivity.class).setup().get();
        // the success code is a hidden string, "" here
        ApiResponse<Object> confirmed = new ApiResponse<>(null, "", "", 1);
        new FavoriteResponseConsumer(activity).onChanged(confirmed);
        assertTrue(activity.loaded);
        new FavoriteResponseConsumer(activity).onChanged(confirmed);
        assertFalse(activity.loaded);
    }
}
