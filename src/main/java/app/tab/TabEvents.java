package app.tab;

import android.app.Activity;
import android.content.Intent;

import com.selrotro.app.smart.assistant.MainActivity;
import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import java.util.List;

import app.lifecycle.ActivityTracker;

/**
 * What a tap on the main tab bar does beside switching pages.
 */
public final class TabEvents {

    private TabEvents() {
    }

    // The centre button is no page: it opens the voice assistant over the current screen.
    public static void onCenterTabSelected() {
        List<Activity> resumed = ActivityTracker.resumedActivities;
        if (resumed.isEmpty()) {
            return;
        }
        Activity current = resumed.get(resumed.size() - 1);
        current.startActivity(new Intent(current, VoiceAct.class));
    }

    // The pages need nothing more when their tab is selected.
    public static void onTabSelected(MainActivity activity, int position) {
    }
}
