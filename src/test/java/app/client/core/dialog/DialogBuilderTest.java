package app.client.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selrotro.app.smart.assistant.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ewallet.core.dialog.ItemClickListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogBuilderTest {

    @Test
    public void clicksOnTheContentReachTheListenerUnderWhicheverNameItImplements() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        Button ok = new Button(activity);
        ok.setId(View.generateViewId());
        content.addView(ok);
        List<View> clicked = new ArrayList<>();
        List<String> dismissed = new ArrayList<>();

        DialogBuilder builder = new DialogBuilder(activity);
        builder.contentHolder = new DialogViewWrapper(content);
        builder.itemListener = new ItemClickListener() {
            @Override
            public void onActionClick(DialogHandle dialog, View view) {
                clicked.add(view);
                dialog.dismiss();
            }
        };
        builder.onDismissListener = new ItemClickListener() {
            @Override
            public void onViewClick(DialogHandle dialog, View view) {
                dismissed.add("gone");
            }
        };
        DialogHandle dialog = builder.setGravity(17).create();
        dialog.show();

        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked.size());
        assertSame(ok, clicked.get(0));
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.size());
    }

    @Test
    public void aDialogThatCannotBeCancelledStaysWhenTheOverlayIsTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        DialogBuilder builder = new DialogBuilder(activity);
        builder.viewWrapper = new DialogViewWrapper(content);
        builder.cancelable = false;
        DialogHandle dialog = builder.build();
        dialog.show();

        ((View) content.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        builder.cancelable = true;
        DialogHandle cancelable = builder.build();
        cancelable.show();
        ((View) content.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cancelable.isShowing());
    }
}
