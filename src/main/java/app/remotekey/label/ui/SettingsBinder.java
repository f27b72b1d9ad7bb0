/*
 * Builds a StatsBinding from the settings layout. It inflates fragment_settings without a parent,
 * looks up seven TextViews, text1 to text7, in order, and returns them with the root
 * ConstraintLayout. If any lookup returns null, it stops at that view and throws a
 * NullPointerException whose message ends with that view's resource name. One shared instance is
 * the inflater function for SettingsFragment's binding delegate.
 */
package app.remotekey.label.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.selrotro.lib.smart.assistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.StatsBinding;

import selbevia.obfuscator.StringDecoder;

public final class SettingsBinder extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBinder INSTANCE = new SettingsBinder();

    @Override
    public Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        StringDecoder.decode(new byte[]{}, "");
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is why it can later be cast to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, null, false);
        // id is advanced before each lookup, so it names the view just searched; if text1 to text3
        // exist but text4 is missing, id is text4 when the chain falls through.
        int id = R.id.text1;
        TextView textView = (TextView) inflate.findViewById(R.id.text1);
        if (textView != null) {
            id = R.id.text2;
            TextView textView2 = (TextView) inflate.findViewById(R.id.text2);
            if (textView2 != null) {
                id = R.id.text3;
                TextView textView3 = (TextView) inflate.findViewById(R.id.text3);
                if (textView3 != null) {
                    id = R.id.text4;
                    TextView textView4 = (TextView) inflate.findViewById(R.id.text4);
                    if (textView4 != null) {
                        id = R.id.text5;
                        TextView textView5 = (TextView) inflate.findViewById(R.id.text5);
                        if (textView5 != null) {
                            id = R.id.text6;
                            TextView textView6 = (TextView) inflate.findViewById(R.id.text6);
                            if (textView6 != null) {
                                id = R.id.text7;
                                TextView textView7 = (TextView) inflate.findViewById(R.id.text7);
                                if (textView7 != null) {
                                    // Reached only when all seven lookups succeed.
                                    return new StatsBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name for the missing view's id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }

    public SettingsBinder() {
        // Arity 1 matches invoke's single inflater parameter.
        super(1, StatsBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }

}
