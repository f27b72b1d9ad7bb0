/*
 * Handles taps on a TextView in MusicHomeFragment by opening TapMoreActivity for the currently
 * selected category, which is serialised with JsonUtils and passed as an intent extra; the
 * activity is started from the TextView's context.
 */
package app.music.tag.response;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.tapmore.TapMoreActivity;

import app.album.appbar.JsonUtils;

import selbevia.obfuscator.StringDecoder;

public final class MoreClickListener implements View.OnClickListener {
    public final MusicHomeFragment host;
    public final TextView view;

    public MoreClickListener(MusicHomeFragment categoryHostFragment, TextView textView) {
        this.host = categoryHostFragment;
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        MusicHomeFragment categoryHostFragment = this.host;
        TextView textView = this.view;
        int i = MusicHomeFragment.DEFAULT_POSITION;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        CommCategory category = categoryHostFragment.getCategoryViewModel().selectedCategory.getValue();
        // Without a selected category the tap does nothing, for example before selectCategory has
        // been called.
        if (category != null) {
            Context context2 = textView.getContext();
            StringDecoder.decode(new byte[]{}, "");
            String json = JsonUtils.toJson(category);
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Intent intent = new Intent(context2, (Class<?>) TapMoreActivity.class);
            // The JSON is stored under the key returned by this call.
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), json);
            context2.startActivity(intent);
        }
    }
}
