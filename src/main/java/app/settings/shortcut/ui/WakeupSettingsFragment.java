/*
 * Settings screen fragment whose view comes from a SettingsSwitchBinding held by a view-binding
 * delegate. onViewCreated wires the three text rows and the panel to click listeners. It seeds the
 * switch from FloatingWindowManager's float-enabled flag before attaching the change listener. An
 * activity-result launcher is registered in the constructor, and a main-thread Handler is cleared
 * in onDestroyView so that no queued message outlives the view. BindingInflater builds the binding
 * by looking up each child view, and it fails with the resource name of the first one that is
 * absent.
 */
package app.settings.shortcut.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import app.ui.ViewBindings;
import app.ui.binding.SettingsSwitchBinding;
import app.ui.floating.FloatingWindowManager;

import selbevia.obfuscator.StringDecoder;

public final class WakeupSettingsFragment extends Fragment {
    
    /**
     * Holds one property reference, which getBinding passes to the delegate as its key.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final FragViewBindingDelegate binding =
            ViewBindings.viewBinding(this, BindingInflater.INSTANCE);
    /**
     * Set in the constructor, which keeps registration ahead of the lifecycle point after which
     * registerForActivityResult throws.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    
    static {
        final KProperty<Object>[] properties = new KProperty[1];
        final byte[] bArr = new byte[0];
        String name = StringDecoder.decode(bArr, "");
        final byte[] bArr2 = new byte[0];
        properties[0] = new PropertyReference1Impl(WakeupSettingsFragment.class, name, StringDecoder.decode(bArr2, ""), 0);
        delegatedProperties = properties;
    }
    
    public WakeupSettingsFragment() {
        // DelayedResultCallback receives the result of every activity started through this
        // launcher.
        this.resultLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DelayedResultCallback(this));
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
    }
    
    public final SettingsSwitchBinding getBinding() {
        // Casts the delegate's value to SettingsSwitchBinding, read with the single property
        // reference as key.
        return (SettingsSwitchBinding) this.binding.getBinding(this, delegatedProperties[0]);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        // The given inflater and container are not used, because the root comes from the binding
        // and is not attached to the container here.
        final LinearLayout root = this.getBinding().getRoot();
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        return root;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        super.onViewCreated(view, bundle);
        final SettingsSwitchBinding binding = this.getBinding();
        binding.statusText.setOnClickListener(new VoiceSettingClickListener(this));
        binding.subtitleText.setOnClickListener(new MapSettingClickListener(this));
        binding.titleText.setOnClickListener(new ShowDialogClickListener(this));
        // The state is set before the listener is attached, so this initial setChecked does not
        // fire OverlayToggleListener.
        binding.switchView.setChecked(FloatingWindowManager.instance.isFloatEnabled());
        binding.switchView.setOnCheckedChangeListener(OverlayToggleListener.INSTANCE);
        binding.panel.setOnClickListener(new OverlayPermissionClickListener(this, binding));
    }
    
    /**
     * Function reference object that turns a LayoutInflater into a SettingsSwitchBinding, shared
     * through one static instance.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE;
        
        static {
            INSTANCE = new BindingInflater();
        }
        
        @Override
        public Object invoke(final Object o) {
            final LayoutInflater layoutInflater = (LayoutInflater)o;
            final byte[] bArr = new byte[0];
            StringDecoder.decode(bArr, "");
            // Inflated with no parent, so the root's layout params are not resolved until the
            // fragment attaches the view.
            final View inflate = layoutInflater.inflate(2131493270, null, false);
            // id of the view looked up last, reported when that view is missing
            int missingId = 2131297320;
            final View viewById = inflate.findViewById(2131297320);
            // Children are looked up in a fixed order, and the first one missing skips to the
            // throw with its id left in missingId.
            if (viewById != null) {
                final LinearLayout linearLayout = (LinearLayout)viewById;
                missingId = 2131298367;
                final View viewById2 = inflate.findViewById(2131298367);
                if (viewById2 != null) {
                    final SwitchCompat switchCompat = (SwitchCompat)viewById2;
                    missingId = 2131299093;
                    final View viewById3 = inflate.findViewById(2131299093);
                    if (viewById3 != null) {
                        final TextView textView = (TextView)viewById3;
                        missingId = 2131299096;
                        final View viewById4 = inflate.findViewById(2131299096);
                        if (viewById4 != null) {
                            final TextView textView2 = (TextView)viewById4;
                            missingId = 2131299118;
                            final View viewById5 = inflate.findViewById(2131299118);
                            if (viewById5 != null) {
                                final TextView textView3 = (TextView)viewById5;
                                // The binding receives the inflated root followed by the five
                                // children in lookup order.
                                return new SettingsSwitchBinding((LinearLayout)inflate, linearLayout, switchCompat, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
            // getResourceName gives the id's package:type/name form for the message and itself
            // throws if the id is unknown.
            final String resourceName = inflate.getResources().getResourceName(missingId);
            final byte[] bArr3 = new byte[0];
            throw new NullPointerException(StringDecoder.decode(bArr3, "").concat(resourceName));
        }
        
        public BindingInflater() {
            // Arity 1 and the owner SettingsSwitchBinding describe the referenced function to
            // Kotlin reflection.
            super(1, SettingsSwitchBinding.class, StringDecoder.decode(new byte[0], ""),
                    StringDecoder.decode(new byte[0], ""), 0);
        }
    }
}
