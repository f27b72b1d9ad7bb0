/*
 * doOnSubscribe consumer that makes the loading view visible when the login request is subscribed.
 * It ignores the Disposable it receives.
 */
package app.launch.startup;

import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

public final class ShowProgressObserver implements io.reactivex.functions.Consumer {
    public final LogoActivity activity;

    public ShowProgressObserver(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        final LogoActivity a = activity;
        final int vis = R.id.loading;
        final View pbView = a.findViewById(vis);
        // Visibility is only set when the view is not already visible, so a retry while loading
        // shows leaves it alone.
        if (pbView.getVisibility() != View.VISIBLE) {
            pbView.setVisibility(View.VISIBLE);
        }
        return;
    }
}
