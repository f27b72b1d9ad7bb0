/*
 * Shared click listener that does nothing. Its only statement reads MapWalkActivity.TAG into an
 * unused local.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * A single instance can serve every view because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        String tag = MapWalkActivity.TAG;
    }
}
