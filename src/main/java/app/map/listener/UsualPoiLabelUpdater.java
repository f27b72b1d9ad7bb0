/*
 * Observes (key, value) pairs and updates one label for the fragment. One key shows the label with
 * a drawable and a click that opens a favorite. A second key shows it with another drawable and a
 * click that queries this observer's POI. Any other key hides it.
 */
package app.map.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class UsualPoiLabelUpdater implements Observer {

    public final PoiMapFragment presenter;

    public final TextView label;

    public final PoiItem2 routeInfo;

    public UsualPoiLabelUpdater(PoiMapFragment poiMapFragment, TextView textView, PoiItem2 poiItem2) {
        this.presenter = poiMapFragment;
        this.label = textView;
        this.routeInfo = poiItem2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PoiMapFragment presenter = this.presenter;
        TextView textView = this.label;
        PoiItem2 poiItem2 = this.routeInfo;
        // The cast throws ClassCastException if the observed value is not a kotlin Pair, and the
        // cast of the first element expects a String.
        Pair<?, ?> pair = (Pair) obj;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String key = (String) pair.getFirst();
        if (Intrinsics.areEqual(key, StringDecoder.decode(new byte[]{}, ""))) {
            Object value = pair.getSecond();
            // A null second element throws NullPointerException with the given message before the
            // cast to MapFavoriteBean.
            Objects.requireNonNull(value, StringDecoder.decode(new byte[]{}, ""));
            MapFavoriteBean mapFavoriteBean = (MapFavoriteBean) value;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            Context context = presenter.context;
            Intrinsics.checkNotNull(context);
            Drawable drawable = context.getDrawable(2131231457);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds. Without setBounds
                // the icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            // The icon is placed above the text. The other three positions are cleared.
            textView.setCompoundDrawables(null, drawable, null, null);
            textView.setOnClickListener(new FavoriteClickListener(presenter, mapFavoriteBean));
            return;
        }
        // This branch has the same steps as the favorite branch, but uses another drawable and a
        // click that queries the POI held by this observer.
        if (Intrinsics.areEqual(key, StringDecoder.decode(new byte[]{}, ""))) {
            textView.setVisibility(0);
            Context context2 = presenter.context;
            Intrinsics.checkNotNull(context2);
            Drawable drawable2 = context2.getDrawable(2131231456);
            if (drawable2 != null) {
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            }
            textView.setCompoundDrawables(null, drawable2, null, null);
            textView.setOnClickListener(new PoiQueryClickListener(presenter, poiItem2));
            return;
        }
        // Any other key, including null, sets 8 (View.GONE), so the label takes no layout space.
        textView.setVisibility(8);
    }
}
