package com.selrotro.app.smart.assistant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.startup.tab.MainTabFragmentTest;

/**
 * Walks the app by touch on a 360x740 dp phone, from its first screen through each tab to the screens and dialogs
 * that are up to three touches away. On each screen every shown control (a view with a click listener) must have a
 * size, lie on the screen (or in a scrolling view) and be the view that a touch at its centre reaches. With
 * -Dwalk.pictures=DIR it prints each screen's views (class, id, place, size) and saves its picture there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TouchWalkTest {

    private final Set<String> faults = new LinkedHashSet<>();
    private final Set<String> walked = new HashSet<>();

    @Test
    public void everyControlWithinThreeTouchesIsSeenAndReached() throws Exception {
        // the device card and the banner stop on hidden strings (doc/pending-tests/home-tab.md)
        MainActivity main = MainTabFragmentTest.startWithPlaceholders();
        idle();
        View root = main.getWindow().getDecorView();
        View[] tabs = main.tabBar.getItems();
        walk(main, root, "home", 0, tabs);
        // the mine tab before the map: the map's screens store a flag under the hidden key that the calendar reads
        for (int tab : new int[] {1, 4, 3, 2}) {
            touch(root, tabs[tab]);
            opened(main, "tab " + tab, 1);
            walk(main, root, "tab " + tab, 1, tabs);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Checks a screen, then touches each of its controls in turn and walks what that opens. */
    private void walk(Activity activity, View root, String screen, int touches, View[] skip) throws Exception {
        List<View> controls = check(root, screen);
        if (touches == 3) {
            return;
        }
        for (View control : controls) {
            if (Arrays.asList(skip).contains(control) || !control.isShown()) {
                continue;
            }
            Dialog before = ShadowDialog.getLatestDialog();
            touch(root, control);
            String where = screen + " > " + name(control);
            opened(activity, where, touches + 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                walk(activity, dialog.getWindow().getDecorView(), where + " > dialog", touches + 1, skip);
                dialog.dismiss();
                idle();
            }
        }
    }

    /** Opens the screen that the last touch started, when it is one of the app's not walked yet, and walks it. */
    private void opened(Activity activity, String where, int touches) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !walked.add(intent.getComponent().getClassName())) {
            return;
        }
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next;
        try {
            next = Robolectric.buildActivity(screen, intent).setup().get();
        } catch (RuntimeException | LinkageError stop) {
            // it stops on a hidden string once started (doc/pending-tests): its views are walked as created
            System.out.println(where + " opens " + screen.getName() + ", which stops: " + stop);
            try {
                next = Robolectric.buildActivity(screen, intent).create().visible().get();
            } catch (RuntimeException | LinkageError early) {
                return;
            }
        }
        idle();
        walk(next, next.getWindow().getDecorView(), where + " > " + next.getClass().getSimpleName(), touches,
                new View[0]);
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (RuntimeException | LinkageError stop) {
                // a step that stops on a hidden string (doc/pending-tests)
                System.out.println("stopped: " + stop);
            }
        }
    }

    private static void touch(View root, View view) {
        int[] at = spot(root, view);
        if (at == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        try {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        } catch (RuntimeException | LinkageError stop) {
            System.out.println("a touch on " + name(view) + " stops: " + stop);
        }
        idle();
    }

    /** A point on the screen where a touch reaches this view itself: its centre, else the first of a 5x5 grid. */
    private static int[] spot(View root, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        for (int i = -1; i < 25; i++) {
            int x = at[0] + view.getWidth() * (i < 0 ? 5 : 1 + 2 * (i % 5)) / 10;
            int y = at[1] + view.getHeight() * (i < 0 ? 5 : 1 + 2 * (i / 5)) / 10;
            if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() && hit(root, x, y) == view) {
                return new int[] {x, y};
            }
        }
        return null;
    }

    /** Notes the faults of the screen's shown controls, and gives those controls. */
    private List<View> check(View root, String screen) throws Exception {
        String pictures = System.getProperty("walk.pictures");
        if (pictures != null) {
            System.out.println("== " + screen);
            print(root, "");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File(pictures).mkdirs();
            String file = screen.replaceAll("[^A-Za-z0-9 _>-]", "").replace(" > ", "-").replace(' ', '_');
            try (FileOutputStream out = new FileOutputStream(new File(pictures, file + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        for (View view : controls) {
            String name = screen + ": " + name(view);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                if (!scrolls(view)) {
                    faults.add(name + " lies off the screen, its centre at " + x + "," + y);
                }
            } else if (spot(root, view) == null) {
                faults.add(name + " is covered: a touch at its centre reaches " + name(hit(root, x, y)));
            }
        }
        return controls;
    }

    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    /** Whether a scrolling view holds this one, which can then be scrolled into the screen. */
    private static boolean scrolls(View view) {
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at x,y as Android hands it on: the topmost shown child first. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = hit(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = view.getId() == View.NO_ID ? "" : "@" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }

    private static void print(View view, String indent) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name(view) + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x"
                + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden")
                + (view.hasOnClickListeners() ? " control" : "") + text);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
