package binder.internal;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the generated view bindings, served by ButterKnife's runtime. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findViewAsType(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }
}
