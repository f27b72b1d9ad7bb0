/*
 * Handles the keyboard's search action on the search field with the same empty-input and
 * unchanged-keyword checks as the search button, then closes the soft keyboard if it is open.
 * Whether the keyboard is open is inferred by comparing the part of the window hidden at the
 * bottom with the navigation bar height. It returns false in every case, so the event is never
 * reported as consumed.
 */
package app.search.ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.ui.search.SearchActivity;
import com.google.android.material.snackbar.Snackbar;

import runtime.jvm.internal.StringUtils2;

import app.util.log.LogHelper;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchActivity host = this.activity;
        int value = SearchActivity.DEFAULT_MODE;
        StringDecoder.decode(new byte[]{}, "");
        // 3 is the IME search action
        if (actionId == 3) {
            if (host.getSearchInput().getText().toString().length() == 0) {
                Snackbar.make(host.getSearchInput(), StringDecoder.decode(new byte[]{}, ""), -1).show();
            } else if (!StringUtils2.areEqual(host.getSearchInput().getText().toString(), host.keyword)) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                String keyword = host.getSearchInput().getText().toString();
                StringDecoder.decode(new byte[]{}, "");
                host.keyword = keyword;
                host.getEmptyLayout().setVisibility(0);
                host.onRefresh();
            }

            // The keyboard step runs even when the input was empty or unchanged, and a missing
            // input method service throws a NullPointerException.
            Object systemService = host.getSystemService(StringDecoder.decode(new byte[]{}, ""));
            if (systemService == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }

            InputMethodManager imm = (InputMethodManager) systemService;
            int viewHeight = host.getWindow().getDecorView().getHeight();
            Rect rect = new Rect();
            host.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Pixels of the decor view below the visible frame, which cover the navigation bar
            // and, when it is open, the keyboard.
            int bottomInset = viewHeight - rect.bottom;
            DisplayMetrics dm = new DisplayMetrics();
            host.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            host.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int allScreenHeight = dm.heightPixels;
            // the soft keyboard is shown when the hidden bottom area is more than the navigation bar
            if (bottomInset - (allScreenHeight > screenHeight ? allScreenHeight - screenHeight : 0) != 0) {
                Object[] messages = {StringDecoder.decode(new byte[]{}, "")};
                LogHelper.log(4, LogHelper.config.getTag(), messages);
                // Toggling flips the current state, so it closes the keyboard that the check found
                // open.
                imm.toggleSoftInput(0, 2);
            }
        }

        return false;
    }

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }
}
