/*
 * Static UI helpers shared by screens: clipping views to rounded or oval outlines, converting dp
 * to pixels, building confirm dialogs from label and callback pairs, keeping a stack of progress
 * dialogs, and starting the web activity with a URL extra. Web URLs are assembled by buildWebUrl
 * from a string resource, a page path and the current time, and each open method passes the result
 * or a resource string as an extra. Progress calls must pair up: showOrUpdateProgress pushes at
 * most one dialog and dismissProgress pops it.
 */
package app.dispatch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import java.util.ArrayDeque;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;

import app.common.util.CommonUtils;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

public abstract class UiHelper {
    /**
     * Created on first access through DequeProvider and then shared by every caller of
     * getProgressStack, across all activities.
     */
    public static final Lazy progressStack$delegate = LazyFactory.lazy(DequeProvider.INSTANCE);

    /**
     * Kotlin-style default-argument bridge: when i is 1 the passed radius is replaced, for example
     * 12dp at density 2 becomes 24 pixels, otherwise radiusDp is handed to setRoundedOutline
     * unchanged as a pixel radius.
     */
    public static void setRoundedOutlineWithDefault$default(View roundUi, float radiusDp, int i) {
        // Bit 0 of i selects the default radius of 12dp.
        if ((i & 1) != 0) {
            radiusDp = dpToPx(12.0f);
        }
        setRoundedOutline(roundUi, radiusDp);
    }

    /**
     * Default-argument bridge that fills fields whose bit is set in i, then builds and shows an
     * alert with message str. With i = 2, as ActivityTracker passes, bit 2 supplies the default
     * title, bit 4 is clear so dataPair stays the positive button, and bit 8 is clear so no
     * negative button is added.
     */
    public static AlertDialog showConfirmDialog$default(Activity activity, String str, String str2, Pair dataPair, Pair dataPair2, int i) {
        // Bits of i select the default title, positive and negative buttons.
        if ((i & 2) != 0) {
            str2 = StringDecoder.decode(new byte[]{}, "");
        }
        Pair negativePair = null;
        if ((i & 4) != 0) {
            dataPair = new Pair<>(StringDecoder.decode(new byte[]{}, ""), null);
        }
        // The negative button is only added when bit 8 is set, using a default label with no
        // callback.
        if ((i & 8) != 0) {
            negativePair = new Pair<>(StringDecoder.decode(new byte[]{}, ""), null);
        }
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(str);
        if (str2 != null) {
            builder.setTitle(str2);
        }
        // Each button's listener runs the callback stored in the same pair, so label and action
        // stay together.
        if (dataPair != null) {
            builder.setPositiveButton((CharSequence) dataPair.getFirst(), new PairClickListenerCopy(dataPair));
        }
        if (negativePair != null) {
            builder.setNegativeButton((CharSequence) negativePair.getFirst(), new PairClickListener(negativePair));
        }
        // show creates and displays the dialog at once, so the returned dialog is already visible
        // when callers adjust it, for example with setCancelable.
        AlertDialog dialog = builder.show();
        StringDecoder.decode(new byte[]{}, "");
        return dialog;
    }

    /**
     * Returns the same lazily built deque on every call; the cast matches the ArrayDeque that
     * DequeProvider creates.
     */
    public static final ArrayDeque<ProgressDialog> getProgressStack() {
        return (ArrayDeque) progressStack$delegate.getValue();
    }

    /**
     * Clipping must be enabled alongside the provider, otherwise the outline only shapes shadows
     * and the content is not cut to the rounded corners.
     */
    public static final void setRoundedOutline(View roundUi, float radius) {
        StringDecoder.decode(new byte[]{}, "");
        roundUi.setClipToOutline(true);
        roundUi.setOutlineProvider(new RoundRectOutline(radius));
    }

    /**
     * Turns on clipping and installs an OvalOutline, so the view's content is cut to an ellipse
     * filling its bounds.
     */
    public static final void setOvalOutline(View avUi) {
        StringDecoder.decode(new byte[]{}, "");
        avUi.setClipToOutline(true);
        avUi.setOutlineProvider(new OvalOutline());
    }

    /**
     * Unit 1 is TypedValue's dip unit, scaled by the system display metrics rather than by a
     * specific context; 12dp at density 3 gives 36 pixels.
     */
    public static final float dpToPx(float value) {
        return TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Opens the web activity with a URL extra read from a string resource formatted with a second
     * resource string as its argument.
     */
    public static final void openHelpPage(Context context) {
        StringDecoder.decode(new byte[]{}, "");
        context.startActivity(new Intent(context, (Class<?>) CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), context.getString(2131755330, context.getString(2131755332))));
    }

    /**
     * Keeps at most one progress dialog per stack: if none is shown it creates a cancelable one
     * and pushes it, otherwise it only replaces the message of the top dialog. The activity is
     * used only when a new dialog is created.
     */
    public static final void showOrUpdateProgress(Activity activity, String message) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (getProgressStack().isEmpty()) {
            ArrayDeque<ProgressDialog> stack = getProgressStack();
            ProgressDialog dialog = ProgressDialog.show(activity, null, message);
            dialog.setCancelable(true);
            stack.push(dialog);
            return;
        }
        // peek returns null on an empty deque; the stack is non-empty on this path, so the check
        // only guards against that case.
        ProgressDialog it = getProgressStack().peek();
        if (it != null) {
            it.setMessage(message);
        }
    }

    /**
     * Pops and dismisses the top progress dialog if one exists; calling it with an empty stack
     * does nothing, and the activity argument is not used.
     */
    public static final void dismissProgress(Activity activity) {
        StringDecoder.decode(new byte[]{}, "");
        if (!getProgressStack().isEmpty()) {
            ProgressDialog dialog = getProgressStack().pop();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Starts the web activity with the full URL that buildWebUrl derives from the page address.
     */
    public static final void openWebUrl(Context context, String address) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        context.startActivity(new Intent(context, (Class<?>) CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), buildWebUrl(context, address)));
    }

    /**
     * Starts the web activity from the fragment with request code 0, so the result returns to the
     * fragment's onActivityResult; requireContext throws if the fragment is not attached.
     */
    public static final void openWebUrlFromFragment(Fragment fragment, String address) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(fragment.requireContext(), (Class<?>) CommonWebAct.class);
        String key = StringDecoder.decode(new byte[]{}, "");
        Context context = fragment.requireContext();
        StringDecoder.decode(new byte[]{}, "");
        fragment.startActivityForResult(intent.putExtra(key, buildWebUrl(context, address)), 0);
    }

    /**
     * Joins a base string resource, a slash, the address, a question mark and the current time in
     * milliseconds; for address help.html at time 1000 the tail is /help.html?1000, so each call
     * yields a different query.
     */
    public static final String buildWebUrl(Context context, String address) {
        StringDecoder.decode(new byte[]{}, "");
        return CommonUtils.newBuilderAfterDecode(new byte[]{}, "").append(context.getString(2131755333)).append('/').append(address).append('?').append(System.currentTimeMillis()).toString();
    }

    /**
     * Like openHelpPage, but the URL extra comes from a different string resource formatted with
     * the same argument resource.
     */
    public static final void openWebPageFromResources(Context context) {
        StringDecoder.decode(new byte[]{}, "");
        context.startActivity(new Intent(context, (Class<?>) CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), context.getString(2131755331, context.getString(2131755332))));
    }

    /**
     * Starts the web activity for result with request code 0 on the host activity, using the URL
     * built from the page path.
     */
    public static final void startWebActivityForResult(FragmentActivity host, String pagePath) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        host.startActivityForResult(new Intent(host, (Class<?>) CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), buildWebUrl(host, pagePath)), 0);
    }

    /** Sets the enter, exit, pop-enter and pop-exit animations of a fragment transaction. */
    public static final FragmentTransaction applyThemeAttributes(FragmentTransaction attributes) {
        StringDecoder.decode(new byte[]{}, "");
        // The pop animations repeat the enter and exit fades, so going back through the stack
        // looks the same as going forward.
        attributes.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        StringDecoder.decode(new byte[]{}, "");
        return attributes;
    }
}
