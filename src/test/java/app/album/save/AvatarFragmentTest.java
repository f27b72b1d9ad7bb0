package app.album.save;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dispatch.UiHelper;
import app.user.session.UserSession;

import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;

import java.io.IOException;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarFragmentTest {

    @After
    public void tearDown() {
        UserSession.instance = null;
    }

    @Test
    public void aChosenPhotoFindsNoCropPageAndThePageSaysSo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        AvatarFragment page = new AvatarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.avatarView.getClipToOutline());

        page.requireView().performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(2131297008).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AlertDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void anUploadAnswerAfterThePageIsLeftOnlyClosesItsProgress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        AvatarFragment page = new AvatarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        // each answer still closes the progress that its upload opened
        UiHelper.getProgressStack().clear();
        UiHelper.showOrUpdateProgress(activity, "");
        new AvatarResultTask(page, Response.success(new FindByUserIdBean())).invoke();
        assertTrue(UiHelper.getProgressStack().isEmpty());
        UiHelper.showOrUpdateProgress(activity, "");
        new ErrorToastTask(page, new IOException("timeout")).invoke();
        assertTrue(UiHelper.getProgressStack().isEmpty());
    }
}
