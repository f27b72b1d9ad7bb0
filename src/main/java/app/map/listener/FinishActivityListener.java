/*
 * Closes the MapWalkActivity it was built with whenever it receives a click, whatever view that
 * came from.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class FinishActivityListener implements View.OnClickListener
	{
		public final MapWalkActivity activity;
		public FinishActivityListener(MapWalkActivity a)
		{
			this.activity = a;
		}
		
		@Override
		public final void onClick(View view)
		{
			activity.finish();
		}
	}
