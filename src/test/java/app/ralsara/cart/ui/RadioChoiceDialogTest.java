package app.ralsara.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadioChoiceDialogTest {

    private RadioChoiceDialog show(final String[] picked) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RadioChoiceDialog dialog = new RadioChoiceDialog();
        Bundle args = new Bundle();
        // the argument key is a hidden string, which this build decodes to ""
        args.putStringArrayList("", new ArrayList<>(Arrays.asList("92", "95", "98")));
        dialog.setArguments(args);
        dialog.callback = new RadioChoiceDialog.SelectCallback() {
            @Override
            public void onSelect(String str) {
                picked[0] = str;
            }
        };
        dialog.show(host.getSupportFragmentManager(), "choice");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void confirmHandsOnThePickedOptionWhenRememberIsOn() {
        String[] picked = {null};
        RadioChoiceDialog dialog = show(picked);
        RadioGroup group = dialog.radioGroup;
        assertEquals(3, group.getChildCount());
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        assertEquals("92", dialog.selectedText);

        group.getChildAt(2).performClick();
        dialog.rememberSwitch.setChecked(true);
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("98", picked[0]);
    }

    @Test
    public void confirmHandsOnNothingWhenRememberIsOff() {
        String[] picked = {null};
        RadioChoiceDialog dialog = show(picked);
        dialog.radioGroup.getChildAt(1).performClick();
        dialog.rememberSwitch.setChecked(false);
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("", picked[0]);
    }
}
