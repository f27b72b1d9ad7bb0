package app.music.tag.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;
import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryFragmentTest {

    private FragmentActivity activity;

    private CategoryFragment open() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryFragment page = new CategoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ApiResponse<ArrayList<CommCategory>> answer(String code, String... names) {
        ArrayList<CommCategory> categories = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            categories.add(new CommCategory("c" + i, names[i], "", "", 0));
        }
        return new ApiResponse<>(categories, code, "no categories", 0);
    }

    // the server's answer, as the categories request hands it to the page
    private static void show(CategoryFragment page, ApiResponse<ArrayList<CommCategory>> answer) {
        page.getCategoryViewModel().categoriesData.setValue(answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCategoriesOfTheAnswerBecomeTheTabsAndTheFirstIsSelected() {
        CategoryFragment page = open();
        show(page, answer("", "Pop", "Jazz"));
        assertEquals(2, page.getTabLayout().tabContainer.getChildCount());
        assertEquals("Jazz", ((TextView) page.getTabLayout().tabContainer.getChildAt(1)).getText().toString());
        assertEquals("c0", page.getCategoryViewModel().selectedCategory.getValue().getCategoryId());
    }

    @Test
    public void anAnswerWithAnotherCodeMakesNoTabsAndSaysWhy() {
        CategoryFragment page = open();
        show(page, answer("500", "Pop"));
        assertEquals(0, page.getTabLayout().tabContainer.getChildCount());
        assertNull(page.getCategoryViewModel().selectedCategory.getValue());
        assertEquals("no categories", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIconsOpenTheSearchAndTheCategoryChoice() {
        CategoryFragment page = open();
        show(page, answer("", "Pop", "Jazz"));
        page.getView().findViewById(R.id.search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        page.getView().findViewById(R.id.setting).performClick();
        Intent choice = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatagorySetActivity.class.getName(), choice.getComponent().getClassName());
        assertEquals(2, choice.getStringArrayListExtra("").size());
    }
}
