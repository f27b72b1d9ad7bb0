package com.selrotro.lib.smart.assistant.common.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgreementActTest {

    // The VIP page asks for agreement 1 (its key is a hidden string, ""): once the page is idle it shows that
    // agreement, and its back button leaves.
    @Test
    public void showsTheAgreementAskedForAndLeavesOnBack() {
        AgreementAct page = Robolectric.buildActivity(AgreementAct.class, new Intent().putExtra("", 1)).setup().get();
        ShadowLooper.idleMainLooper();

        TextView title = page.findViewById(R.id.agreement_title);
        assertEquals(page.getResources().getStringArray(R.array.agreement_titles)[1], title.getText().toString());
        page.findViewById(R.id.agreement_back).performClick();
        assertTrue(page.isFinishing());
    }
}
