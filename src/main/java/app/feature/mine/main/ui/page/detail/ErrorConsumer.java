package app.feature.mine.main.ui.page.detail;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

// The sign request failed: the panel takes taps again and the error shows.
public final class ErrorConsumer implements Consumer<Throwable> {
    public final View view;
    public final FragmentActivity activity;

    public ErrorConsumer(View view, FragmentActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        view.setEnabled(true);
        if (error.getMessage() != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
