package app.settings.shortcut.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.selrotro.lib.smart.assistant.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.album.save.SaveImageViewModel;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

/**
 * The settings page's account section, beside the wake-up section: its identity row shows a notice when the Mine card
 * started the page with the verified-identity extra and opens the verification page otherwise; its security row opens
 * the security page; a page it starts for a result marks the page's SaveImageViewModel as saved.
 */
public final class SettingsFragment extends Fragment {

    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SaveImageViewModel.class),
            new ViewModelStoreProvider(12, this), new ViewModelFactoryProvider(13, this));
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this));
    public boolean hasExtra;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // the extra SettingsClickListener puts for a verified identity
        hasExtra = requireActivity().getIntent().hasExtra(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_account_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.identity_setting_text).setOnClickListener(new ConditionalDialogClickListener(this));
        view.findViewById(R.id.security_setting_text).setOnClickListener(new SecuritySettingClickListener(this));
    }
}
