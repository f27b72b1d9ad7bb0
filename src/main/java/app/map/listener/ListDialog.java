/*
 * Shows a list of strings in a dialog that does not close on an outside touch. The strings are
 * laid out in a vertical RecyclerView through a RouteListAdapter, and the dialog is centred and
 * stretched to the window's width. The list view and adapter stay public fields, so callers can
 * reach them after construction.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ListDialog extends Dialog {

    public RecyclerView recyclerView;
    public RouteListAdapter adapter;


    public ListDialog(Context context, int theme, List<String> list) {
        super(context, theme);

        setContentView(2131493335);
        setCanceledOnTouchOutside(false);
        recyclerView = findViewById(R.id.rvPopUp);

        // If the layout has no rvPopUp view, findViewById returns null and the list is not wired,
        // but the adapter is still created.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        adapter = new RouteListAdapter(list);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        Window layoutWindow = this.getWindow();
        if (layoutWindow != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to
            // the content.
            layoutWindow.setLayout(-1, -2);
        }

    }


}
