/*
 * Supplies a ViewModelProvider.Factory on demand, as a no-argument Kotlin function, for the
 * Fragment or activity held in target. Index 0 returns the fragment's own default factory. Index 7
 * treats target as a ComponentActivity and returns its factory. Every other index from 1 to 13
 * returns the default factory of the activity hosting the fragment. Any index outside 0 to 13
 * throws NullPointerException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

/**
 * Arity 0, so invoke takes no argument. The factory is fetched again on each call and is never
 * cached here.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int index ;
    /**
     * Must be a Fragment for every index except 7, where it must be a ComponentActivity; a
     * mismatch fails with ClassCastException.
     */
    public final Object target;



    @Override
    public final Object invoke() {
        switch(index ) {
            // Fragment-scoped factory: the only case that asks the fragment itself rather than an
            // activity.
            case 0: return ((Fragment) target).getDefaultViewModelProviderFactory();
            case 1: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so these cases must only be invoked once the fragment has a host activity.
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 3: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 4: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 5: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 6: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            // The only case that casts target directly to ComponentActivity instead of reaching an
            // activity through a fragment.
            case 7: return ((ComponentActivity) target).getDefaultViewModelProviderFactory();
            case 8: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 9: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 10: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 11: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 12: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            case 13: {
                ComponentActivity activity = ((Fragment) target).requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                return activity.getDefaultViewModelProviderFactory();
            }
            default: throw null;
        }

    }

    public ViewModelFactoryProvider(int i, Object obj) {
        // Arity 0 matches Function0; index and target are fixed per instance and decide which
        // factory is returned.
        super(0);
        this.index = i;
        this.target = obj;
    }
}
