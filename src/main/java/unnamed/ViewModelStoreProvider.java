/*
 * Supplies a ViewModelStore each time it is invoked. Kinds 0 to 5 and 7 to 12 treat target as a
 * Fragment and return the store of its host activity. ViewModels built from that store therefore
 * outlive the fragment and are shared with other fragments on the same activity. Kind 6 treats
 * target as a ComponentActivity and returns that activity's own store. Any kind outside 0 to 12
 * throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import selbevia.obfuscator.StringDecoder;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * The kind decides which type target is cast to: kind 6 needs a ComponentActivity, and every
     * other valid kind needs a Fragment.
     */
    public final int kind;
    /**
     * Supplied at construction. A target of the wrong type for its kind fails with a
     * ClassCastException on the first invoke().
     */
    public final Object target;

    public ViewModelStoreProvider(int i, Object obj) {
        // Arity 0 matches Function0, because the store is produced without any argument.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity() throws IllegalStateException unless the fragment is attached,
                // so the fragment kinds may be invoked only while their fragment has a host
                // activity.
                ComponentActivity requireActivity = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                // The activity's store lives through configuration changes for as long as that
                // activity does, not just as long as the fragment.
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore;
            case 1:
                // Kinds 1 to 5 repeat kind 0 step for step, so for the same fragment they return
                // the same activity store.
                ComponentActivity requireActivity2 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore2;
            case 2:
                ComponentActivity requireActivity3 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore3 = requireActivity3.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore3;
            case 3:
                ComponentActivity requireActivity4 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore4 = requireActivity4.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore4;
            case 4:
                ComponentActivity requireActivity5 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore5 = requireActivity5.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore5;
            case 5:
                ComponentActivity requireActivity6 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore6 = requireActivity6.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore6;
            case 6:
                // Kind 6 skips requireActivity() and reads the store directly from the activity,
                // so it has no attachment precondition.
                ViewModelStore viewModelStore7 = ((ComponentActivity) this.target).getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore7;
            case 7:
                // Kinds 7 to 12 are also identical to kind 0 and return the host activity's store.
                ComponentActivity requireActivity7 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore8 = requireActivity7.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore8;
            case 8:
                ComponentActivity requireActivity8 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore9 = requireActivity8.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore9;
            case 9:
                ComponentActivity requireActivity9 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore10 = requireActivity9.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore10;
            case 10:
                ComponentActivity requireActivity10 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore11 = requireActivity10.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore11;
            case 11:
                ComponentActivity requireActivity11 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore12 = requireActivity11.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore12;
            case 12:
                ComponentActivity requireActivity12 = ((Fragment) this.target).requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                ViewModelStore viewModelStore13 = requireActivity12.getViewModelStore();
                StringDecoder.decode(new byte[]{},
                        "");
                return viewModelStore13;
            default:
                // Throwing null raises a NullPointerException for any kind outside 0 to 12.
                throw null;
        }
    }
}
