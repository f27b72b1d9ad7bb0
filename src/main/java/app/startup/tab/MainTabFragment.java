/*
 * A fragment that inflates its layout and holds a TabFragmentManager, created lazily over its
 * child fragment manager. onViewCreated adds the first set of tabs and then hands TabsReadyAction
 * to ThreadDispatcher. That action adds a second set of tabs and posts an ActionRunner with code
 * 5. Changes in hidden state are forwarded to one child fragment found by tag.
 */
package app.startup.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dispatch.ThreadDispatcher;
import app.ui.main.TabFragmentManager;

import unnamed.ActionRunner;

import selbevia.obfuscator.StringDecoder;

public final class MainTabFragment extends Fragment {

    /**
     * Lazy because getChildFragmentManager fails before the fragment is attached, and the
     * constructor runs before that.
     */
    public final Lazy tabManagerLazy;

    public static final int DEFAULT_FLAG;

    /**
     * Static accessor that lets the inner TabsReadyAction reach the shared manager; it creates the
     * manager on first call.
     */
    public static final TabFragmentManager getTabManager(MainTabFragment fragment) {
        return (TabFragmentManager) fragment.tabManagerLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        return inflater.inflate(2131493031, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A parent fragment's hide or show does not call onHiddenChanged on its children, so the
        // change is passed on by hand.
        Fragment fragment = this.getChildFragmentManager()
                .findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
        // Nothing is forwarded if no child carries that tag yet.
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        ((TabFragmentManager) this.tabManagerLazy.getValue()).addTabs(2131296732);

        // The second addTabs runs through ThreadDispatcher instead of inside this callback.
        ThreadDispatcher.INSTANCE.postTask(new TabsReadyAction());
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public MainTabFragment() {
        super();
        this.tabManagerLazy = kotlin.LazyKt.lazy(new ChildFactory());
    }

    final class ChildFactory extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            FragmentManager wrapper = MainTabFragment.this.getChildFragmentManager();
            StringDecoder.decode(new byte[]{}, "");
            // Wraps the child fragment manager, so the tabs it adds are nested under this
            // fragment.
            return new TabFragmentManager(wrapper);
        }

        ChildFactory() {
            super(0);
        }
    }

    final class TabsReadyAction extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            TabFragmentManager manager = MainTabFragment.getTabManager(MainTabFragment.this);
            manager.addTabs(2131296428);
            ThreadDispatcher.INSTANCE.postTask(
                    new ActionRunner(5, MainTabFragment.this));
            return Unit.INSTANCE;
        }

        TabsReadyAction() {
            super(0);
        }
    }
}
