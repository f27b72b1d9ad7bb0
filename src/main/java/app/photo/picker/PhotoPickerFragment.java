/*
 * Lets the user supply an image and reports the resulting URI, or null, through a single callback.
 * The constructor registers a camera-capture launcher and a document-picker launcher, and onCreate
 * chooses the camera output file in the external cache. showPicker stores the callback and opens a
 * dialog whose two buttons and dismiss listener share one flag. The result handlers read
 * onImagePicked, and the capture handler also reads getCameraUri, so the callback must be stored
 * before a result arrives.
 */
package app.photo.picker;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import base.support.functions.ActionCallback2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import runtime.jvm.internal.StringUtils2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 图片选择器 Fragment
 * 支持相机拍照和文档选择，通过 Dialog 弹窗供用户选择
 */
public final class PhotoPickerFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Replaced on each showPicker call and read by both result handlers. DismissHandler instead
     * keeps the callback passed to it at that call.
     */
    public ActionCallback2<? super Uri, Unit> onImagePicked;
    /**
     * The capture target chosen in onCreate. It stays null when no external cache directory is
     * available.
     */
    public File cameraFile;
    public final ActivityResultLauncher<Uri> takePictureLauncher;
    public final ActivityResultLauncher<String[]> pickDocumentLauncher;

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * registerForActivityResult is called during construction, which the Fragment API allows
     * because it happens before the fragment is created.
     */
    public PhotoPickerFragment() {
        // 注册相机拍照 Launcher，通过回调返回拍摄成功的 URI
        this.takePictureLauncher = registerForActivityResult(
                        (ActivityResultContract) new ActivityResultContracts.TakePicture(),
                        (ActivityResultCallback) new CaptureResultHandler(this));
        StringDecoder.decode(new byte[]{}, "");

        // 注册文档选择 Launcher，通过回调返回选中的 URI
        this.pickDocumentLauncher = registerForActivityResult(
                        (ActivityResultContract) new ActivityResultContracts.OpenDocument(),
                        (ActivityResultCallback) new GalleryResultHandler(this));
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void showPicker(ActionCallback2<? super Uri, Unit> op) {
        // 1. 基础配置
        StringDecoder.decode(new byte[]{}, "");
        this.onImagePicked = op;
        int theme = 2131821309;
        // 2. 弹窗与驳回控制
        Dialog dialog = new Dialog(requireActivity(), theme);
        dialog.setContentView(2131493317);  // 固定布局
        // 驳回状态控制，Dialog 消失后是否返回 null
        Ref.BooleanRef dismissState = new Ref.BooleanRef();

        // 3. 按钮功能绑定
        // 绑定文档选择按钮
        dialog.findViewById(2131296589).setOnClickListener(
                new DocumentClickListener(dismissState, dialog, this)
        );

        // 绑定相册选择按钮
        View cameraView = dialog.findViewById(2131297008);
        cameraView.setOnClickListener(
                new GalleryClickListener(dismissState, dialog, this)
        );
        // 相册按钮圆角适配
        UiHelper.setRoundedOutline(cameraView, UiHelper.dpToPx(24F));

        // 绑定 Dialog 消失监听，未选择时返回 null
        dialog.setOnDismissListener(new DismissHandler(dismissState, op));

        // 5. Dialog 布局适配
        Window window = dialog.getWindow();
        // Sizing and the window animation are applied only when the dialog has a window.
        if (window != null) {
            // 宽度适配屏幕，设置窗口动画
            window.getAttributes().width = getResources().getDisplayMetrics().widthPixels;
            window.setWindowAnimations(2131821291);
        }
        dialog.show();
    }

    public final Uri getCameraUri() {
        // From API 24, exposing file URIs to other apps is rejected. So a FileProvider content URI
        // is built, with an authority made of the package name plus a suffix; older versions use a
        // plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            Context context = requireContext();
            String authority = StringUtils2.concat(
                    requireContext().getPackageName(),
                    StringDecoder.decode(new byte[]{}, "")
            );
            File file = cameraFile;
            if (file == null) {
                StringDecoder.decode(new byte[]{}, "");
            }
            return FileProvider.getUriForFile(context, authority, file);
        } else {
            File file = cameraFile;
            if (file == null) {
                StringDecoder.decode(new byte[]{}, "");
            }
            return Uri.fromFile(file);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExternalCacheDir returns null when shared storage is unavailable, and in that case
        // cameraFile is left unset.
        File file = requireContext().getExternalCacheDir();
        if (file != null) {
            cameraFile = new File(file, StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
