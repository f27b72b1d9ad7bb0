package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's short notices: toasts, which show from any context, the application's included.
 */
public abstract class DialogUtil {
    /** Background colour of an information notice. */
    public static final int TYPE_INFO = 0xFF1E6FD9;
    /** Text colour of a notice that warns. */
    public static final int TYPE_WARNING = 0xFFFFFFFF;

    public static Toast create(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast createMessageDialog(Context context, CharSequence message) {
        return create(context, message);
    }

    public static Toast makeToast(Context context, CharSequence message) {
        return create(context, message);
    }

    /** A notice with its own look: the icon before the text, on the tint colour, in the text colour. */
    public static Toast createDialog(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                                     int duration, boolean withIcon, boolean shouldTint) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        view.setBackgroundColor(shouldTint ? tintColor : Color.DKGRAY);
        if (withIcon && icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
