/*
 * Turns a LayoutInflater into a SettingsRowBinding, acting as a Kotlin one-argument function
 * reference. It inflates the row layout and then looks up six child views by id in a fixed order.
 * Each lookup must succeed before the next one runs. When a view is missing, it reports that view
 * by resource name.
 */
package app.settings.form;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SettingsRowBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import selbevia.obfuscator.StringDecoder;

public final class BindingInflater
        extends FunctionReferenceImpl
        implements Function1
{
    /**
     * Shared stateless instance, which SettingsFragment passes to ViewBindings.viewBinding as the
     * factory for its binding.
     */
    public static final BindingInflater INSTANCE;

    static {
        INSTANCE = new BindingInflater();
    }

    public BindingInflater() {
        // Arity 1 with SettingsRowBinding as owner describes the reference; the two strings only
        // label it.
        super(1, SettingsRowBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        StringDecoder.decode(new byte[]{},
                "");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and
        // without container layout params.
        View inflate = layoutInflater.inflate(2131493275, null, false);

        // i always holds the id being looked up, so a failed lookup leaves exactly that id for the
        // error path; e.g. a missing switch leaves i at 2131298368 when the exception is built.
        int i = 2131297061;
        ImageView imageView = (ImageView) inflate.findViewById(2131297061);
        if (imageView != null) {
            i = 2131297322;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131297322);
            if (linearLayout != null) {
                i = 2131297325;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131297325);
                if (frameLayout != null) {
                    i = 2131297326;
                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131297326);
                    if (linearLayout2 != null) {
                        i = 2131298368;
                        SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(2131298368);
                        if (switchCompat != null) {
                            i = 2131299120;
                            TextView textView = (TextView) inflate.findViewById(2131299120);
                            if (textView != null) {
                                // Reached only when all six lookups return non-null; the root is
                                // cast to LinearLayout, so the layout's top-level view must be
                                // one.
                                return new SettingsRowBinding((LinearLayout) inflate, imageView, linearLayout, frameLayout, linearLayout2, switchCompat, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a readable name, which is appended to the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }
}
