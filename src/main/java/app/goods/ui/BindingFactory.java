/*
 * Builds a RowRecyclerBinding from a LayoutInflater and serves as the one-argument function that
 * GoodsFragment's view-binding delegate calls to create its binding. invoke inflates the layout
 * without a parent, then looks up three child views one after another. It returns the binding only
 * when all three are present.
 */
package app.goods.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowRecyclerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import selbevia.obfuscator.StringDecoder;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so GoodsFragment passes this one shared object to the delegate instead of
     * creating a new factory.
     */
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1, RowRecyclerBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }

    // Inflates the layout and binds its views; fails naming the first missing view.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        StringDecoder.decode(new byte[]{}, "");
        // Inflated with no parent and attachToRoot false, so the root is not added to any
        // container here; GoodsFragment returns it from onCreateView.
        View inflate = layoutInflater.inflate(2131493264, null, false);
        // i always holds the ID being looked up, so when a lookup returns null it still names the
        // missing view; for example, a missing first TextView leaves i at 2131299092.
        int i = 2131297027;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131297027);
        if (recyclerView != null) {
            i = 2131299092;
            TextView textView = (TextView) inflate.findViewById(2131299092);
            if (textView != null) {
                i = 2131299112;
                TextView textView2 = (TextView) inflate.findViewById(2131299112);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout, so the layout's root must be that type
                    // or a ClassCastException is thrown.
                    return new RowRecyclerBinding((ConstraintLayout) inflate, recyclerView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }
}
