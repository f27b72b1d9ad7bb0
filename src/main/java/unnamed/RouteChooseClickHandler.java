/*
 * A one-argument click callback that takes an ImageView. For kind 0 and kind 1 it does the same
 * thing: it forwards the click to the distanceView of a MapRouteChooseAct by calling performClick
 * on that view.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import kotlin.Unit;

import selbevia.obfuscator.StringDecoder;

public final class RouteChooseClickHandler extends Lambda implements Function1 {
    public final int kind;

    /**
     * For both kinds this must be a MapRouteChooseAct, or the cast throws a ClassCastException.
     */
    public final Object target;

    public RouteChooseClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ImageView it = (ImageView) obj;
                StringDecoder.decode(new byte[]{},
                        "");
                TextView textView = ((MapRouteChooseAct) this.target).distanceView;
                // If distanceView is still null, the click is dropped without any error.
                if (textView != null) {
                    textView.performClick();
                    break;
                }
                break;
            case 1:
                ImageView it2 = (ImageView) obj;
                StringDecoder.decode(new byte[]{},
                        "");
                TextView textView2 = ((MapRouteChooseAct) this.target).distanceView;
                if (textView2 != null) {
                    textView2.performClick();
                    break;
                }
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
