package com.selrotro.lib.smart.assistant.music.ui.catagoryset;

import static org.junit.Assert.assertThrows;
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

    // A filled answer's count is logged through app.ota.util.Logger2 before the list is filled; its class-name
    // separator is a hidden string (doc/pending-tests/music.md).
    @Test
    public void aFilledAnswerStopsWhereItsCountIsLogged() {
        CatagorySetActivity activity = open("c1");
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new CategoryLoadCallback(activity).onChanged(answer("", 3)));
        assertTrue(activity.categories.isEmpty());
        assertEquals(Arrays.asList("c1"), activity.selectedItems);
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
