/*
 * Tapping any item in the consume-inform bubble menu starts an implicit Intent whose action and
 * data URI both come from StringDecoder.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.mellavan.mssclient.noninductiveaddoil.ConsumeInformActivity;

import app.ui.bubble.ActionItem;
import app.ui.bubble.ItemClickListener;

import selbevia.obfuscator.StringDecoder;

public class ConsumeInformClickListener implements ItemClickListener {

    public final ConsumeInformActivity activity;

    public ConsumeInformClickListener(ConsumeInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ActionItem item) {
        // The clicked item is ignored, so every item builds the same Intent.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, "")));
        activity.startActivity(intent);
    }
}
