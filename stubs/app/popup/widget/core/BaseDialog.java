// Stand-in for the popup library's (XPopup) popup view base, under the name the app's code gives it.
package app.popup.widget.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup whose content is the layout getImplLayoutId() names: show() builds it once (initView, bindData,
 * loadData) and shows it in a dialog window; dismiss() closes it. popupInfo says how it may be closed;
 * popupStatus tells whether it shows.
 */
public abstract class BaseDialog extends FrameLayout {
    public static final int STATUS_SHOWING = 1;
    public static final int STATUS_DISMISSED = 3;

    public CircleOverlay popupInfo;
    public int popupStatus = STATUS_DISMISSED;
    public Dialog window;
    public boolean created;

    public BaseDialog(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void bindData() {
    }

    public void loadData() {
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return popupInfo != null ? popupInfo.maxHeight : 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public void onDismiss() {
    }

    public void show() {
        if (popupInfo == null) {
            popupInfo = new CircleOverlay();
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initView();
            bindData();
            loadData();
        }
        if (window == null) {
            window = new Dialog(getContext());
            window.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(this, new ViewGroup.LayoutParams(
                    getMaxWidth() > 0 ? getMaxWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                    getMaxHeight() > 0 ? getMaxHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
            window.setOnDismissListener(new DismissListener(this));
            Window w = window.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(getGravity());
            }
        }
        Window shown = window.getWindow();
        if (shown != null) {
            if (Boolean.FALSE.equals(popupInfo.shadow)) {
                shown.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                shown.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (Boolean.TRUE.equals(popupInfo.fullScreen)) {
                shown.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        window.setCancelable(!Boolean.FALSE.equals(popupInfo.dismissOnBack));
        window.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside));
        window.show();
        popupStatus = STATUS_SHOWING;
    }

    public boolean isDismissed() {
        return popupStatus == STATUS_DISMISSED;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    static final class DismissListener implements DialogInterface.OnDismissListener {
        final BaseDialog popup;

        DismissListener(BaseDialog popup) {
            this.popup = popup;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            popup.popupStatus = STATUS_DISMISSED;
            popup.onDismiss();
            if (popup.popupInfo != null && popup.popupInfo.clickListener != null) {
                popup.popupInfo.clickListener.onDismiss();
            }
        }
    }
}
