/*
 * A one-argument callback for a PhotoPickerFragment that ignores its argument. Kind 0 starts the
 * fragment's take-picture launcher with the URI from getCameraUri(). Kind 1 shows a short Snackbar
 * over the window of the fragment's host activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;

import app.photo.picker.PhotoPickerFragment;

import kotlin.Unit;

import selbevia.obfuscator.StringDecoder;

public final class SnackbarHandler extends Lambda implements Function1 {
    public final int kind;

    public final Object target;

    public SnackbarHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StringDecoder.decode(new byte[]{},
                        "");
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.target;
                // Passing null means the launch uses no extra activity options.
                photoPickerFragment.takePictureLauncher.launch(photoPickerFragment.getCameraUri(), null);
                break;
            case 1:
                StringDecoder.decode(new byte[]{},
                        "");
                PhotoPickerFragment photoPickerFragment2 = (PhotoPickerFragment) this.target;
                // requireActivity() throws IllegalStateException if the fragment is detached. The
                // duration -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(photoPickerFragment2.requireActivity().getWindow().getDecorView(),
                        StringDecoder.decode(new byte[]{},
                                ""), -1).show();
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException here.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
