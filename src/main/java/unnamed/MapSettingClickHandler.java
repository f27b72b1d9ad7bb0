/*
 * Handles clicks on the map settings screen. target is the MapSettingAct, and index picks the
 * action. Indexes 0, 1 and 2 follow one pattern: read a label list from MapConstants, build a
 * ListDialog over it with the same title resource, attach a listener of a per-case type to the
 * dialog's adapter, then show the dialog. Index 3 opens MapFavoriteAct. The argument is cast to
 * TextView in every case, so any other argument type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import java.util.List;
import java.util.Objects;

import app.map.listener.MapConstants;
import app.map.listener.ListDialog;
import app.map.listener.MapModeListener;
import app.map.listener.MapStyleListener;
import app.map.listener.MapStyleListener2;
import app.map.listener.RouteListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

public final class MapSettingClickHandler extends Lambda implements Function1 {
    
    public final int index;
    public final Object target;


    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                TextView textView = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapSettingAct holder = (MapSettingAct) target;
                // Throws NullPointerException if the MapConstants singleton is null before its
                // list is read.
                Objects.requireNonNull(MapConstants.INSTANCE);
                List<String> modeList = MapConstants.ROUTE_TYPES;
                // All three dialogs share this title resource; only the list and the listener type
                // differ between cases.
                ListDialog listDialog = new ListDialog(holder, 2131821315, modeList);
                MapStyleListener listener = new MapStyleListener((MapSettingAct) target, listDialog);
                RouteListAdapter routeListAdapter = listDialog.adapter;
                if (routeListAdapter != null) {
                    // With a null adapter the listener is not attached, but the dialog is still
                    // shown.
                    routeListAdapter.listener = listener;
                }
                listDialog.show();
                return Unit.INSTANCE;
            }

            case 1: {
                TextView textView = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapSettingAct holder = (MapSettingAct) target;
                Objects.requireNonNull(MapConstants.INSTANCE);
                List<String> modeList = MapConstants.SEARCH_TYPES;
                ListDialog listDialog = new ListDialog(holder, 2131821315, modeList);
                // SEARCH_TYPES pairs with MapStyleListener2, where ROUTE_TYPES used
                // MapStyleListener.
                MapStyleListener2 listener = new MapStyleListener2((MapSettingAct) target, listDialog);
                RouteListAdapter routeListAdapter = listDialog.adapter;
                if (routeListAdapter != null) {
                    routeListAdapter.listener = listener;
                }
                listDialog.show();
                return Unit.INSTANCE;
            }

            case 2: {

                TextView textView = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapSettingAct holder = (MapSettingAct) target;
                Objects.requireNonNull(MapConstants.INSTANCE);
                List<String> modeList = MapConstants.ALIAS_TYPES;
                ListDialog listDialog = new ListDialog(holder, 2131821315, modeList);
                // ALIAS_TYPES pairs with MapModeListener.
                MapModeListener listener = new MapModeListener((MapSettingAct) target, listDialog);
                RouteListAdapter routeListAdapter = listDialog.adapter;
                if (routeListAdapter != null) {
                    routeListAdapter.listener = listener;
                }
                listDialog.show();
                return Unit.INSTANCE;
            }

            case 3: {
                TextView textView = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                Activity act = (MapSettingAct) target;
                // target is both the activity that starts the Intent and the Intent's context.
                act.startActivity(new Intent((MapSettingAct) target, MapFavoriteAct.class));
                return Unit.INSTANCE;
            }

            default:
                throw null;
        }
    }

    public MapSettingClickHandler(int i, Object obj) {
        // Arity 1 matches Function1; index and target fix the action for the instance's lifetime.
        super(1);
        this.index = i;
        this.target = obj;
    }
}
