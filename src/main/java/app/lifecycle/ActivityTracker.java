/*
 * Tracks activity lifecycles application-wide in static lists of created and resumed activities,
 * kept in the order the callbacks arrive. A dialog can be requested by setting dialogMessage and
 * pendingDialog; the next onActivityResumed clears the flag and shows the message on the newest
 * resumed activity. Only create, destroy, resume and pause change state.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.dispatch.UiHelper;

import kotlin.Pair;

import unnamed.ActionRunner;

import selbevia.obfuscator.StringDecoder;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Activities are added on create and removed on destroy, so this holds every live activity in
     * creation order.
     */
    public static final List<Activity> createdActivities = new ArrayList();
    /**
     * Added on resume and removed on pause, so the last element is the most recently resumed
     * activity still in the foreground.
     */
    public static final List<Activity> resumedActivities = new ArrayList();
    /**
     * Set elsewhere together with dialogMessage; it is consumed by the next resume and reset to
     * false before the dialog is shown.
     */
    public static boolean pendingDialog = false;
    public static String dialogMessage = "";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        createdActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
        createdActivities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
        resumedActivities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
        resumedActivities.add(activity);
        // The flag is cleared before showing so the dialog appears once, even if showing it
        // triggers further lifecycle callbacks.
        if (pendingDialog) {
            pendingDialog = false;
            showPendingDialog();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
    }

    // Shows the stored message as a non-cancelable dialog on the last resumed activity.
    public final void showPendingDialog() {
        List<Activity> list = resumedActivities;
        // From onActivityResumed the list always holds the just-added activity; calling this with
        // nothing resumed throws instead.
        if (list.isEmpty()) {
            throw new NoSuchElementException("");
        }
        Activity activity = list.get(list.size() - 1);
        String message = dialogMessage;
        String label = StringDecoder.decode(new byte[]{}, "");
        // The runner is the positive button's action, built with code 13 and the target activity.
        ActionRunner runner = new ActionRunner(13, activity);
        // Mask 2 applies only the default title; the pair becomes the positive button and there is
        // no negative button, so being non-cancelable makes that button the only way to close it.
        UiHelper.showConfirmDialog$default(activity, message, null, new Pair<>(label, runner), null, 2).setCancelable(false);
    }
}
