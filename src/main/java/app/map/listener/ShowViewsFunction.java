/*
 * Sets statView, speedView, panelView and hideView of MapAimlessAct to VISIBLE when invoked as a
 * one-argument Kotlin function, then returns Unit.
 */
package app.map.listener;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class ShowViewsFunction extends Lambda implements Function1 {
	public final MapAimlessAct activity;

	public ShowViewsFunction(MapAimlessAct activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public Object invoke(Object obj) 
	{
		View x = (View) obj;
		TextView t1;
		TextView t2;
		View v;
		View f;

		StringDecoder.decode((new byte[]{}), (""));

		// Each field is read at call time and skipped when null, so views not yet bound are left
		// alone and no exception is thrown.
		t1 = activity.statView;
		if(t1 != null)
		{
			t1.setVisibility(View.VISIBLE);
		}

		t2 = activity.speedView;
		if(t2 != null)
		{
			t2.setVisibility(View.VISIBLE);
		}

		v = activity.panelView;
		if(v != null)
		{
			v.setVisibility(View.VISIBLE);
		}
		
		f = activity.hideView;
		if(f != null)
		{
			f.setVisibility(View.VISIBLE);
		}
		return Unit.INSTANCE;
	}
}
