package app.ewallet.core.dialog;

import android.view.View;

import app.client.core.dialog.DialogHandle;

/**
 * Told of a click on a view of a DialogBuilder's dialog. The dialog calls onItemClick; the screens
 * implement the method under one of the names below, and each name hands on to the next, so the
 * one that is implemented is reached.
 */
public interface ItemClickListener {
    default void onItemClick(DialogHandle dialog, View view) {
        onClick(dialog, view);
    }

    default void onClick(DialogHandle dialog, View view) {
        onViewClick(dialog, view);
    }

    default void onViewClick(DialogHandle dialog, View view) {
        onActionClick(dialog, view);
    }

    default void onActionClick(DialogHandle dialog, View view) {
        onAction(dialog, view);
    }

    default void onAction(DialogHandle dialog, View view) {
        onItemChildClick(dialog, view);
    }

    default void onItemChildClick(DialogHandle dialog, View view) {
    }
}
