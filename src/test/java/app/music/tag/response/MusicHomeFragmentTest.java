package app.music.tag.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.ui.tapmore.TapMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.music.tag.ui.CategoryPagerFragment;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicHomeFragmentTest {

    @Test
    public void aTagsMoreOpensTheCategorysTagPagesAndTheyClose() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicHomeFragment page = new MusicHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        page.getCategoryViewModel().selectCategory(new CommCategory("c1", "Jazz", "", "", 0));
        shadowOf(Looper.getMainLooper()).idle();
        View tag = page.createTagView(new CommTagBean("t1", "Bebop", "c1", "Jazz", "radio", 0), page.getTagRecycler());
        assertEquals("Bebop", ((TextView) tag.findViewById(R.id.tv_tag_text)).getText().toString());
        tag.findViewById(R.id.iv_tag_delete).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(TapMoreActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(more.getStringExtra("").contains("Jazz"));

        TapMoreActivity tagPages = Robolectric.buildActivity(TapMoreActivity.class, more).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tagPages.getSupportFragmentManager().findFragmentById(R.id.fcontainer) instanceof CategoryPagerFragment);
        tagPages.closeButton.performClick();
        assertTrue(tagPages.isFinishing());
    }
}
