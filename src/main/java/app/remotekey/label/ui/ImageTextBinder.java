/*
 * Turns a LayoutInflater into a HeaderBinding for the header cell layout, checking that the image
 * and label views exist. If either is absent, it fails with that view's resource name. One shared
 * instance serves as the one-argument function given to the view binding helper.
 */
package app.remotekey.label.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.selrotro.lib.smart.assistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.HeaderBinding;

import selbevia.obfuscator.StringDecoder;

public final class ImageTextBinder extends FunctionReferenceImpl implements Function1 {
    public static final ImageTextBinder INSTANCE = new ImageTextBinder();

    @Override
    public Object invoke(Object p0) {
        // The argument must be a LayoutInflater; any other type fails here with a
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        StringDecoder.decode(new byte[]{}, "");
        View inflate = layoutInflater.inflate(R.layout.cell_header, null, false);
        // id always names the view being looked up, so the failure message points at the first
        // missing one; if img_head is found but tv_label is not, id is tv_label.
        int id = R.id.img_head;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.img_head);
        if (imageView != null) {
            id = R.id.tv_label;
            TextView textView = (TextView) inflate.findViewById(R.id.tv_label);
            if (textView != null) {
                return new HeaderBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // Only reached when a lookup returned null; the message ends with the full resource name
        // of that view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }

    public ImageTextBinder() {
        // Arity 1 matches invoke's single inflater parameter.
        super(1, HeaderBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }


}
