/*
 * Settings screen fragment whose views come from a SettingsRowBinding supplied by a view-binding
 * delegate. It wires row clicks to listener classes in this package and shows a stored text value.
 * It sets a switch and one row's visibility from the VoicePrefs flag. The activity-result launcher
 * is registered at construction, so listeners can launch intents later.
 */
package app.settings.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import app.session.MmkvStore;
import app.ui.ViewBindings;
import app.ui.binding.SettingsRowBinding;
import app.voice.prefs.VoicePrefs;

import selbevia.obfuscator.StringDecoder;

public final class SettingsFragment extends Fragment {
    /**
     * One-entry array of property references; entry 0 is the key getBinding hands to the binding
     * delegate.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        byte[] signatureBytes = {};
        Class<SettingsFragment> owner = SettingsFragment.class;
        String signature = StringDecoder.decode(signatureBytes, "");
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(owner, name, signature, 0);
        Reflection.property1(propertyReference);
        kPropertyArr[0] = propertyReference;
        propertyRefs = kPropertyArr;
    }
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The delegate is given BindingInflater.INSTANCE as its way to build a SettingsRowBinding from
     * a LayoutInflater.
     */
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, BindingInflater.INSTANCE);

    public final SettingsRowBinding getBinding() {
        return (SettingsRowBinding) binding.getBinding(this, propertyRefs[0]);
    }

    public SettingsFragment() {
        // Registered in the constructor because AndroidX requires result callers to be registered
        // before the fragment is created; registering later throws IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new WakeupResultCallback(this));

        StringDecoder.decode(new byte[]{}, "");
        resultLauncher = registerForActivityResult;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{},
                "");
        // The returned root comes from the binding, so the inflater and container arguments are
        // not used here.
        LinearLayout root = getBinding().rootView;
        StringDecoder.decode(new byte[]{},
                "");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{},
                "");
        super.onViewCreated(view, bundle);
        SettingsRowBinding binding = getBinding();
        binding.bottomView.setOnClickListener(new FinishActivityClickListener(this));
        binding.examplePanel.setOnClickListener(new RequestPermissionClickListener(this));

        TextView textView = binding.textView;
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // Shows MmkvStore's current value when the view is created; later changes reach the
        // TextView through the dialog actions.
        textView.setText(mmkvStore.readValue());

        // The checked state is restored before the listener is attached, so setting it here does
        // not trigger WakeupSwitchCheckedListener.
        binding.switchView.setChecked(VoicePrefs.readBoolean());
        binding.switchView.setOnCheckedChangeListener(new WakeupSwitchCheckedListener(binding));
        binding.footerPanel.setOnClickListener(new EnableWakeupClickListener(this, binding));

        // 0 and 8 are View.VISIBLE and View.GONE: the row appears only while the stored flag is
        // true and takes no space otherwise.
        binding.divideLayut.setVisibility(VoicePrefs.readBoolean() ? 0 : 8);
        binding.divideLayut.setOnClickListener(new OpenFragmentClickListener(this));
    }
}
