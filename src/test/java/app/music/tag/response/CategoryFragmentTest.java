package app.music.tag.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryFragmentTest {

    // The page asks for the categories as it opens; an answer without the success code (here: no server) is logged
    // at CategoryResponseHandler.java:81 through app.music.util.Logger2, whose class-name separator is a hidden
    // string, so opening stops there (doc/pending-tests/music.md).
    @Test
    public void openingStopsWhereTheFailedCategoriesAnswerIsLogged() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryFragment page = new CategoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(0, page.getTabLayout().tabContainer.getChildCount());
    }
}
