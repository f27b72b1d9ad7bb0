package com.mellavan.mssclient.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordInputViewTest {

    private PasswordInputView inflate(String maxLength) {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (maxLength != null) {
            attrs.addAttribute(R.attr.pivMaxLength, maxLength);
        }
        return new PasswordInputView(app, attrs.build());
    }

    @Test
    public void reportsTheCodeOnceItsLastDigitIsEntered() {
        PasswordInputView view = inflate("4");
        List<String> completed = new ArrayList<>();
        view.setInputListener(completed::add);

        view.setText("123");
        assertEquals(0, completed.size());
        view.setText("1234");
        assertEquals(List.of("1234"), completed);
    }

    @Test
    public void keepsNoMoreDigitsThanTheLengthItWasGiven() {
        PasswordInputView view = inflate("4");
        view.setText("123456");
        assertEquals("1234", view.getText().toString());

        PasswordInputView plain = inflate(null);
        plain.setText("12345678");
        assertEquals("123456", plain.getText().toString());
    }
}
