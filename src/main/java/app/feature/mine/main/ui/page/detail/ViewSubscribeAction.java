package app.feature.mine.main.ui.page.detail;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// The dashboard's sign panel while its request runs: it takes no second tap.
public final class ViewSubscribeAction implements Consumer<Disposable> {
    public final View view;

    public ViewSubscribeAction(View view) {
        this.view = view;
    }

    @Override
    public void accept(Disposable disposable) {
        view.setEnabled(false);
    }
}
