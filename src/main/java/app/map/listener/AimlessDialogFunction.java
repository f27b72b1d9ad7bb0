/*
 * Opens a bottom sheet of navigation options for MapAimlessAct when invoked as a one-argument
 * Kotlin function. It inflates the layout and stores the two check boxes and two radio buttons in
 * fields of the activity, where its other listeners can read them. It then pre-checks them from
 * the flags returned by MapPrefs.loadNavSettings. Change listeners are attached only after that
 * restore, and AimlessModeDismissListener runs when the dialog closes.
 */
package app.map.listener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import java.util.Objects;

import app.model.flags.Flags4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class AimlessDialogFunction extends Lambda implements Function1 {
	public final MapAimlessAct activity;

	public AimlessDialogFunction(MapAimlessAct activity) {
		super(1);
		this.activity = activity;
	}
	

	@Override
	public Object invoke(Object view) 
	{
		TextView v = (TextView) view;
		StringDecoder.decode((new byte[]{}), (""));
		MapAimlessAct act = activity;
		int DEFAULT = MapAimlessAct.MODE_NONE;

		Objects.requireNonNull(act);
		Dialog dialog = new Dialog(act, 2131821312);

		dialog.setContentView(View.inflate(act, 2131493336, null));

		Window window = dialog.getWindow();

		if (window != null) window.setGravity(Gravity.BOTTOM);
		if (window != null) window.setWindowAnimations(2131821313);
		// -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the dialog spans the full
		// width and takes its content's height.
		if (window != null) window.setLayout(-1,-2);

		dialog.show();

		// Each looked-up view is stored on the activity and may be null, so every later use checks
		// for null first.
		act.checkBox = (CheckBox) dialog.findViewById(2131296611);
		act.extraCheckBox = (CheckBox) dialog.findViewById(2131296612);

		RadioGroup radioGroup = (RadioGroup) dialog.findViewById(2131298136);

		act.radioButton = (RadioButton) dialog.findViewById(2131298141);
		act.extraRadioButton = (RadioButton) dialog.findViewById(2131298142);

		MapPrefs prefs = MapPrefs.getInstance(act);
		Flags4 flags = prefs.loadNavSettings();

		if (flags.flag1) {
			CheckBox cb1 = act.checkBox;
			if (cb1 != null) cb1.setChecked(true);
		}

		if (flags.flag2) {
			CheckBox cb2 = act.extraCheckBox;
			if (cb2 != null) cb2.setChecked(true);
		}

		if (flags.flag3) {
			RadioButton rb1 = act.radioButton;
			if (rb1 != null) rb1.setChecked(true);
		}

		if (flags.flag4) {
			RadioButton rb2 = act.extraRadioButton;
			if (rb2 != null) rb2.setChecked(true);
		}

		// With no saved flag set, the fallback checks both check boxes plus extraRadioButton and
		// leaves radioButton unchecked.
		if (!flags.flag1 && !flags.flag2 && !flags.flag3 && !flags.flag4) {

			CheckBox cb1 = act.checkBox;
			if (cb1 != null) cb1.setChecked(true);

			CheckBox cb2 = act.extraCheckBox;
			if (cb2 != null) cb2.setChecked(true);

			RadioButton rb2 = act.extraRadioButton;
			if (rb2 != null) rb2.setChecked(true);
		}
		
		// Registered after the setChecked calls above, so restoring saved state does not fire
		// CheckBoxListener or AimlessCheckListener.
		CheckBox cb1 = act.checkBox; if (cb1!=null) cb1.setOnCheckedChangeListener(new CheckBoxListener(act));

		CheckBox cb2 = act.extraCheckBox;

		if (cb2 != null) {
			cb2.setOnCheckedChangeListener(new AimlessCheckListener(act));

        }

		dialog.setOnDismissListener(new AimlessModeDismissListener(act));

		return Unit.INSTANCE;
	}
}
