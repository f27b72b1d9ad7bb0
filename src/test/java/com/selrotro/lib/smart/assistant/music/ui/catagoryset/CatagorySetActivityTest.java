package com.selrotro.lib.smart.assistant.music.ui.catagoryset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.category.set.listener.CategoryLoadCallback;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatagorySetActivityTest {

    private static CatagorySetActivity open(String... chosen) {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatagorySetActivity.class);
        intent.putStringArrayListExtra("", new ArrayList<>(Arrays.asList(chosen)));
        CatagorySetActivity activity = Robolectric.buildActivity(CatagorySetActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ApiResponse<ArrayList<CommCategory>> answer(String code, int count) {
        ArrayList<CommCategory> categories = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            categories.add(new CommCategory("c" + i, "Category " + i, "", "", 0));
        }
        return new ApiResponse<>(categories, code, "server down", 0);
    }

    private static void tap(CatagorySetActivity activity, int position) {
        activity.getAdapter().onItemClickListener.onItemClick(activity.getAdapter(), null, position);
    }

    @Test
    public void theChosenCategoriesAreMarkedAndATapChoosesOrDropsOne() {
        CatagorySetActivity activity = open("c1");
        new CategoryLoadCallback(activity).onChanged(answer("", 3));
        assertEquals(3, activity.categories.size());
        assertEquals(1, activity.categories.get(1).getIfselect());
        assertEquals(0, activity.categories.get(0).getIfselect());

        tap(activity, 0);
        assertEquals(Arrays.asList("c1", "c0"), activity.selectedItems);
        tap(activity, 1);
        assertEquals(Arrays.asList("c0"), activity.selectedItems);
        assertEquals(0, activity.categories.get(1).getIfselect());
    }

    @Test
    public void noMoreThanSixCanBeChosen() {
        CatagorySetActivity activity = open("c0", "c1", "c2", "c3", "c4", "c5");
        new CategoryLoadCallback(activity).onChanged(answer("", 8));
        tap(activity, 7);
        assertEquals(6, activity.selectedItems.size());
        assertEquals(0, activity.categories.get(7).getIfselect());
    }

    @Test
    public void aFailedAnswerShowsItsMessageAndCloseLeaves() {
        CatagorySetActivity activity = open();
        new CategoryLoadCallback(activity).onChanged(answer("500", 3));
        assertTrue(activity.categories.isEmpty());
        assertEquals("server down", activity.getEmptyTextView().getText().toString());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
