/*
 * Confirm-button handler for an action dialog. It picks an action by comparing the stored name
 * with two decoded strings. One branch wraps the label in a one-entry parameter store and starts a
 * DeleteRequest through LazyFactory. The other calls queryCollections with the label and one more
 * fixed pair. The dialog is dismissed after either branch, and a name that matches neither only
 * closes the dialog.
 */
package app.map.favorite.listeners;

import android.app.Dialog;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import base.DataPair;
import runtime.jvm.internal.StringUtils2;

import ListBuilder.params.ParamsBuilder;
import ListBuilder.store.FavoriteStore;
import core.ext.scope.ViewTinter;

import app.map.listener.DeleteRequest;
import app.map.listener.MapViewModel;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteConfirmDialogClick implements View.OnClickListener {
    /**
     * Action selector, compared only in onClick; each branch matches a different decoded string.
     */
    public final String name;
    public final MapFavoriteAct activity;
    /**
     * Value stored under the first parameter key in both branches.
     */
    public final String label;
    /**
     * Dismissed at the end of the click, after whichever branch ran.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String name = this.name;
        MapFavoriteAct act = activity;
        String label = this.label;
        Dialog dialog = this.dialog;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(name, StringDecoder.decode(new byte[]{}, ""))) {
            MapViewModel viewModel = act.viewModel;
            if (viewModel == null) {
                StringDecoder.decode(new byte[]{}, "");
                viewModel = null;
            }
            // A one-element array is enough because the delete parameters carry only the label.
            DataPair[] pairs = new DataPair[1];
            String key = StringDecoder.decode(new byte[]{}, "");
            pairs[0] = new DataPair<>(key, label);
            FavoriteStore params = ParamsBuilder.build(pairs);
            StringDecoder.decode(new byte[]{}, "");
            // Runs the delete request asynchronously in the view model's scope
            LazyFactory.start(ViewTinter.scope(viewModel), null, 0, new DeleteRequest(viewModel, params, null), 3, null);
        } else if (StringUtils2.areEqual(name, StringDecoder.decode(new byte[]{}, ""))) {
            MapViewModel viewModel = act.viewModel;
            if (viewModel == null) {
                StringDecoder.decode(new byte[]{}, "");
                viewModel = null;
            }
            // Builds a two-pair store, with the label under one key and a fixed decoded value
            // under another, and passes it straight to queryCollections.
            viewModel.queryCollections(ParamsBuilder.build(new DataPair[]{new DataPair(StringDecoder.decode(new byte[]{}, ""), label), new DataPair(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))}));
        }
        // Also runs when the name matches neither string, so an unknown action still closes the
        // dialog.
        dialog.dismiss();
    }

    public FavoriteConfirmDialogClick(String name, MapFavoriteAct act, String label, Dialog dialog) {
        this.name = name;
        this.activity = act;
        this.label = label;
        this.dialog = dialog;
    }
}
