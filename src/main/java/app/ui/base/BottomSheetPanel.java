/*
 * Bottom-sheet fragment that builds its dialog with a fixed theme resource. On every start it
 * hides the soft keyboard, sets the sheet height to the display height minus heightOffset, and
 * opens the sheet fully expanded. The behavior field is assigned only in onStart, so it is null
 * before the first start and whenever the sheet view is not found.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * Describe: 底部弹出Fragment
 */
public class BottomSheetPanel extends BottomSheetDialogFragment {
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * This many pixels are subtracted from the display height, so 0 makes the sheet as tall as the
     * display.
     */
    public int heightOffset=0;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        AppCompatActivity mActivity = (AppCompatActivity) activity;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the themed BottomSheetDialog cannot be built, so the superclass's
        // default dialog is returned.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), 2131821320);

        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onStart() {
        super.onStart();
        // 弹出时隐藏软键盘
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material library's id for the sheet container inside the
        // dialog; the height and state changes below are applied to it.
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // This fallback height in pixels is used when there is no context or no WindowManager.
            int winHeight = 1920;
            if (getContext() != null) {
                WindowManager manager = (WindowManager) getContext()
                        .getSystemService(StringDecoder.decode(new byte[]{}, ""));
                Point point = new Point();
                if (manager != null) {
                    manager.getDefaultDisplay().getSize(point);
                    // For example, a display height of 2000 with heightOffset 300 gives a
                    // 1700-pixel sheet.
                    winHeight = point.y-heightOffset;
                }
            }
            layoutParams.height = winHeight;
            behavior = BottomSheetBehavior.from(bottomSheet);
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
