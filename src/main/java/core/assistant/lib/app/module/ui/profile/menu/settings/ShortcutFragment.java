package core.assistant.lib.app.module.ui.profile.menu.settings;

import androidx.fragment.app.Fragment;

// The settings page's top section (SettingsAct, ActionRunner 10); nothing in the tree names its rows, so it shows none.
public final class ShortcutFragment extends Fragment {
}
