/*
 * Runs an in-app update prompt. onCreate reads the update details from the fragment arguments,
 * then picks one of three dialogs. The choice depends on whether a DownloadManager service exists
 * and whether PermissionChecker reports the checked package as enabled. Dialog buttons route
 * through wrapper listeners built around this fragment. Two flags, awaitingInstallPermission and
 * awaitingSettingsReturn, carry state while the user visits another screen, so that onResume can
 * pick the flow back up. onDestroy unregisters the receiver, removes any pending download and
 * clears the listener references.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Objects;

import support.kt.util.LazyFactory;
import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import selbevia.obfuscator.StringDecoder;

public final class ApkUpdateFragment extends Fragment {
    public AlertDialog dialog;
    public DelegatingClickListener cancelListener;
    public DelegatingClickListener positiveListener;
    public AdapterClickListener clickListener;
    public DelegatingClickListener permissionListener;
    public SharedPreferences prefs;
    public DownloadManager downloadManager;
    public String appName;
    public String message;
    public String versionName;
    public String apkFileName;
    public int targetVersion;
    public int savedVersion;
    /**
     * -1 means no download id is held; onDestroy calls remove only when this holds another value.
     */
    public long downloadId = -1L;
    public boolean awaitingSettingsReturn;
    public int themeResId;
    /**
     * Filled from the KEY_CANCELABLE argument and defaults to true. When it is false and the
     * package check fails, onCreate skips the settings dialog and shows the update dialog
     * directly.
     */
    public boolean showPermissionDialog = true;
    public boolean awaitingInstallPermission;
    public boolean receiverRegistered;
    /**
     * Volatile, so a write made on one thread is seen by reads on any other.
     */
    public volatile boolean cancelled;

    /**
     * The Lazy builds the query on first access and then caches it. The filter therefore keeps
     * whatever downloadId held at that moment; later changes to downloadId do not reach the cached
     * query.
     */
    public final Lazy downloadQuery = LazyFactory.create(new Function0() {
        @Override
        public Object invoke() {
            return new DownloadManager.Query().setFilterById(downloadId);
        }
    });
    /**
     * Created once and cached, so the instance that unregisterDownloadReceiver removes is the same
     * one that was registered.
     */
    public final Lazy downloadReceiver = LazyFactory.create(new Function0() {
        @Override
        public Object invoke() {
            return new DownloadCompleteReceiver(ApkUpdateFragment.this);
        }
    });


    public static final String TAG;
    public static final String KEY_TARGET_VERSION;
    public static final String KEY_APP_NAME;
    public static final String KEY_VERSION_NAME;
    public static final String KEY_MESSAGE;
    public static final String KEY_APK_FILE_NAME;
    public static final String KEY_THEME_RES;
    public static final String KEY_CANCELABLE;
    public static final String DOWNLOAD_DIR;
    public static final String APK_FILE_NAME;
    public static final PermissionChecker PERMISSION_CHECKER;

    static {
        KEY_TARGET_VERSION = StringDecoder.decode(new byte[]{}, "");
        KEY_APP_NAME = StringDecoder.decode(new byte[]{}, "");
        KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, "");
        KEY_MESSAGE = StringDecoder.decode(new byte[]{}, "");
        KEY_APK_FILE_NAME = StringDecoder.decode(new byte[]{}, "");
        KEY_THEME_RES = StringDecoder.decode(new byte[]{}, "");
        KEY_CANCELABLE = StringDecoder.decode(new byte[]{}, "");
        DOWNLOAD_DIR = StringDecoder.decode(new byte[]{}, "");
        APK_FILE_NAME = StringDecoder.decode(new byte[]{}, "");
        // Holds no state, so one shared instance serves every fragment.
        PERMISSION_CHECKER = new PermissionChecker(null);
        TAG = ApkUpdateFragment.class.getSimpleName();
    }

    /**
     * Reports a ready APK only when the version stored in prefs equals the requested one and the
     * file exists. For example, target 12 with saved 11 returns false without touching the
     * filesystem.
     */
    public final boolean isApkDownloaded() {
        if (targetVersion == savedVersion) {
            Context context = requireContext();
            File apkFile = new File(context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, "")),
                    StringDecoder.decode(new byte[]{}, ""));
            return apkFile.exists();
        } else {
            return false;
        }
    }

    /**
     * Queues AttachFragmentRunnable on the main looper, so it runs on the UI thread after the
     * current callback returns rather than inside it.
     */
    public final void showDialogOnMain() {
        new Handler(Looper.getMainLooper()).post(new AttachFragmentRunnable(this));
    }

    public final void installApk() {
        String mimeType = StringDecoder.decode(new byte[]{}, "");
        File apkFile = new File(requireContext().getExternalFilesDir(DOWNLOAD_DIR), APK_FILE_NAME);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, "")).addFlags(268435456);
        // From API 24 a file Uri may not be handed to another app. There the file is shared
        // through FileProvider with an extra flag; older releases pass the raw file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            // The authority is the package name plus a suffix, and it must match a provider
            // declared for this app, or getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + StringDecoder.decode(new byte[]{}, ""), apkFile);
            intent.setDataAndType(apkUri, mimeType);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), mimeType);
        }

        startActivity(intent);
        // After the installer activity is launched, AttachFragmentRunnable is queued so the flow
        // continues on the main thread.
        this.showDialogOnMain();
    }

    public final boolean canInstallPackages() {
        // canRequestPackageInstalls exists only from API 26, so older releases return true before
        // it is reached.
        return Build.VERSION.SDK_INT < 26 || requireContext().getPackageManager().canRequestPackageInstalls();
    }

    public final void installOrRequestPermission() {
        if (canInstallPackages()) {
            installApk();
        } else {
            // Set before leaving for the settings screen, so that onResume retries the install
            // when the user comes back.
            awaitingInstallPermission = true;
            Intent intent = (new Intent(StringDecoder.decode(new byte[]{}, "")))
                    .setData(Uri.parse(StringDecoder.decode(new byte[]{}, "") + requireContext().getPackageName()));
            startActivity(intent);
        }

    }

    public final void showUpdateDialog() {
        // Kept in a field so that onDestroy can clear the wrapped listener. The dialog is not
        // cancelable, so only its two buttons close it.
        positiveListener = new DelegatingClickListener(new InstallClickListener(this));
        AlertDialog.Builder builder = themeResId != 0
                ? new AlertDialog.Builder(requireContext(), themeResId)
                : new AlertDialog.Builder(requireContext());
        dialog = builder.setTitle(StringDecoder.decode(new byte[]{}, "") + appName + "" + versionName + "")
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), positiveListener)
                .setNegativeButton(StringDecoder.decode(new byte[]{}, ""), cancelListener)
                .setCancelable(false).show();
    }

    public final void showDownloadDialog() {
        AlertDialog.Builder builder = themeResId != 0
                ? new AlertDialog.Builder(requireContext(), themeResId)
                : new AlertDialog.Builder(requireContext());
        builder = builder.setTitle(StringDecoder.decode(new byte[]{}, "") + appName + "" + versionName + "");
        dialog = builder.setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), null)
                .setNegativeButton(StringDecoder.decode(new byte[]{}, ""), cancelListener)
                .setCancelable(false).show();
        // The listener is set through getButton after show(), because the button does not exist
        // until then. It also replaces the default handling that closes the dialog on click, so
        // the dialog stays open while the download runs.
        clickListener = new AdapterClickListener(new DownloadButtonClickListener(this));
        // Attach the click handler directly to the dialog's view instead of the builder's button listener
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(clickListener);
    }

    public final void unregisterDownloadReceiver() {
        // The flag is cleared first. Calling unregisterReceiver on a receiver that is not
        // registered throws IllegalArgumentException, and this guard prevents that.
        if (receiverRegistered) {
            receiverRegistered = false;
            requireContext().unregisterReceiver((DownloadCompleteReceiver) downloadReceiver.getValue());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        Bundle args = requireArguments();
        targetVersion = args.getInt(KEY_TARGET_VERSION);
        String value = args.getString(KEY_APP_NAME);
        // Each of the four string arguments is mandatory; a missing one throws
        // NullPointerException and aborts creation.
        Objects.requireNonNull(value);
        appName = value;
        value = args.getString(KEY_VERSION_NAME);
        Objects.requireNonNull(value);
        versionName = value;
        value = args.getString(KEY_MESSAGE);
        Objects.requireNonNull(value);
        message = value;
        value = args.getString(KEY_APK_FILE_NAME);
        Objects.requireNonNull(value);
        apkFileName = value;
        themeResId = args.getInt(KEY_THEME_RES);
        showPermissionDialog = args.getBoolean(KEY_CANCELABLE, true);
        prefs = requireContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), 0);
        // Defaults to 0 when nothing is stored, so isApkDownloaded treats a target of 0 as
        // matching.
        savedVersion = prefs.getInt(KEY_TARGET_VERSION, 0);
        cancelListener = new DelegatingClickListener(new ShowDialogClickListener(this));
        // getSystemService can return null. A null manager sends the flow straight to the update
        // dialog instead of the download path.
        downloadManager = (DownloadManager) requireContext().getSystemService(DOWNLOAD_DIR);
        if (downloadManager != null) {
            // If the package is disabled, the user either gets a dialog that leads to settings or,
            // when showPermissionDialog is false, the plain update dialog. If it is enabled, the
            // download dialog is shown.
            if (!PERMISSION_CHECKER.isAppEnabled(requireContext())) {
                if (showPermissionDialog) {
                    permissionListener = new DelegatingClickListener(new OpenSettingsClickListener(this));
                    AlertDialog.Builder builder = themeResId != 0
                            ? new AlertDialog.Builder(requireContext(), themeResId)
                            : new AlertDialog.Builder(requireContext());
                    dialog = builder.setTitle(StringDecoder.decode(new byte[]{}, ""))
                            .setMessage(StringDecoder.decode(new byte[]{}, ""))
                            .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), permissionListener)
                            .setNegativeButton(StringDecoder.decode(new byte[]{}, ""), cancelListener)
                            .setCancelable(false).show();
                } else {
                    showUpdateDialog();
                }
            } else {
                showDownloadDialog();
            }
        } else {
            this.showUpdateDialog();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadReceiver();
        // DownloadManager.remove cancels an unfinished download and deletes its file, so leaving
        // the fragment abandons the download.
        if (downloadId != -1L && downloadManager != null) {
            downloadManager.remove(downloadId);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // cancelListener is always created in onCreate, so it needs no null check. The other
        // wrappers exist only on some paths. Clearing them drops the references from the dialog's
        // buttons back to this fragment.
        cancelListener.listener = null;
        if (positiveListener != null) {
            positiveListener.listener = null;
        }

        if (clickListener != null) {
            clickListener.listener = null;
        }

        if (permissionListener != null) {
            permissionListener.listener = null;
        }

        // The message is built but not used
        String destroyMessage = TAG + StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A return from the install-permission screen is checked first. Each flag is reset before
        // it is acted on, so a later resume does not repeat the step.
        if (awaitingInstallPermission) {
            awaitingInstallPermission = false;
            if (canInstallPackages()) {
                this.installApk();
            } else {
                this.showDialogOnMain();
            }
        } else if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false;
            // Returning from settings with the package now enabled moves on to the download
            // dialog; otherwise AttachFragmentRunnable is queued.
            if (PERMISSION_CHECKER.isAppEnabled(requireContext())) {
                this.showDownloadDialog();
            } else {
                this.showDialogOnMain();
            }
        }

    }

    /**
     * Fragments need a public no-argument constructor, because the system recreates them by
     * reflection and restores their state from the arguments.
     */
    public ApkUpdateFragment() {
    }

    public static final class PermissionChecker {
        /**
         * The argument is ignored; every instance behaves the same.
         */
        public PermissionChecker(DefaultConstructorMarker marker) {
        }

        public final boolean isAppEnabled(Context context) {
            // If the named package is not installed, getApplicationEnabledSetting throws
            // IllegalArgumentException instead of returning a code.
            int code = context.getPackageManager()
                    .getApplicationEnabledSetting(StringDecoder.decode(new byte[]{}, ""));
            // Only codes 0 and 1 count as enabled; every other code returns false.
            return code == 0 || code == 1;
        }
    }
}
