/*
 * Handles picks from the usual-POI row of MapWaySearchAct by index. Indices 1 and 4 send a Mapping
 * through RouteEventSender carrying the activity's selectedPoi, then open the nearby or favorites
 * screen. Indices 2 and 3 either place a remembered item into recentItems at currentIndex or, when
 * none is remembered, send an empty Mapping and close the activity. Any other index does nothing.
 */
package app.map.listener;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.model.flags.Mapping;
import app.map.listener.RouteEventSender;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class UsualPoiActionListener2 implements MapRouteSearchUsualPoiView.UsualCallback 
	{
		public final MapWaySearchAct activity;

		public UsualPoiActionListener2(MapWaySearchAct activity) {
			this.activity = activity;
		}

		@Override
		public final void onIndexSelected(int index)
		{
			MapWaySearchAct act = activity;
			final int OMG2 = MapWaySearchAct.initialState;
			StringDecoder.decode((new byte[]{}), (""));

			switch (index) {

				case 1:
					RouteEventSender.INSTANCE.send(
					new Mapping(StringDecoder.decode((new byte[]{}), ("")),
					act.selectedPoi,
					null,
					null,
					null)
					);
					act.startActivity(new Intent(act, MapNearbyAct.class));
					break;

				case 2:
					Intrinsics.stringPlus(StringDecoder.decode((new byte[]{}), ("")), act.pendingPoi);
					if (act.pendingPoi != null) {
						// Writes into the slot at currentIndex and copies the title into the
						// matching input, so the list and the text fields stay in step.
						act.recentItems.set(act.currentIndex, act.pendingPoi);
						act.setInputText(act.currentIndex,
						(act.pendingPoi != null) ? act.pendingPoi.title : null);

					} else {
						// With no pending item, sends a Mapping whose four trailing arguments are
						// null, then finishes the activity.
						RouteEventSender.INSTANCE.send(
						new Mapping(StringDecoder.decode((new byte[]{}), ("")),
						null,
						null,
						null,
						null)
						);
						act.finish();
					}
					break;

				case 3:
					Intrinsics.stringPlus(StringDecoder.decode((new byte[]{}), ("")), act.pendingSelection);
					// Same flow as index 2, but driven by pendingSelection instead of pendingPoi.
					if (act.pendingSelection != null) {
						act.recentItems.set(act.currentIndex, act.pendingSelection);
						act.setInputText(act.currentIndex,
						(act.pendingSelection != null) ? act.pendingSelection.title : null);

					} else {
						RouteEventSender.INSTANCE.send(
						new Mapping(StringDecoder.decode((new byte[]{}), ("")),
						null,
						null,
						null,
						null)
						);
						act.finish();
					}
					break;

				case 4:
					RouteEventSender.INSTANCE.send(
					new Mapping(StringDecoder.decode((new byte[]{}), ("")),
					act.selectedPoi,
					null,
					null,
					null)
					);
					act.startActivity(new Intent(act, MapFavoriteAct.class));
					break;
			}
		}
	}
