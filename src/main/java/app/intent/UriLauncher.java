/*
 * Starts an activity for a URI built from a decoded prefix plus the caller's text, and does
 * nothing when the text is null, empty or equal to a decoded sentinel value.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import selbevia.obfuscator.StringDecoder;

public abstract class UriLauncher {

    public static void launch(Context context, String uri) {
        Intent launchIntent = null;
        boolean empty;
        if (uri == null || uri.length() == 0 ||
                StringDecoder.decode(new byte[]{}, "").equals(uri)) {
            empty = true;
        } else {
            empty = false;
        }
        if (!empty) {
            // Trimming comes after the emptiness check, so an input of two spaces still launches,
            // with the prefix alone as data.
            uri = uri.trim();
            launchIntent = new Intent(StringDecoder.decode(new byte[]{}, ""));
            launchIntent.setData(
                    Uri.parse(
                            StringDecoder.decode(new byte[]{}, "") + uri
                    )
            );
            context.startActivity(launchIntent);
        }

    }

}
