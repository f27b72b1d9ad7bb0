/*
 * Requests two runtime permissions as soon as the activity is created and hands the outcome to
 * TransitionResultHandler. onCreate builds permissionHelper before the first request. When a
 * result arrives with requestCode 1000, the loading dialog is dismissed and the permissions are
 * requested again. The progress dialog is closed on both stop and destroy.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.permission.rx.PermissionCheck;
import app.permission.core.PermissionRequester;
import app.ewallet.callback.TransitionResultHandler;
import app.location.gps.ConfigHolder;
import ui.dialog2.ConfirmDialog;

import io.reactivex.internal.functions.Functions;

import static selbevia.obfuscator.StringDecoder.decode;

public class TransitionActivity extends FragmentActivity {
    public Dialog progressDialog;
    public Dialog loadingDialog;
    public PermissionRequester permissionHelper;
    public ConfirmDialog helper;
    public static final int FLAG_NONE = 0;
    /**
     * 0x3e8 is 1000; onActivityResult reacts only to results carrying this code.
     */
    public int requestCode = 0x3e8;

    /**
     * Wraps PermissionRequester.source in an Observable and lets PermissionCheck request both
     * names. Each emitted result goes to TransitionResultHandler. The error consumer is RxJava's
     * ON_ERROR_MISSING, so an error surfaces as unhandled rather than being dropped.
     */
    public final void requestPermissions() {
        String[] param = {decode(new byte[]{}, ""),
                decode(new byte[]{}, "")};
        PermissionRequester mLvRequester = permissionHelper;
        // Throws NullPointerException if called before onCreate has created the requester.
        Objects.requireNonNull(mLvRequester);
        // 申请权限，结果交给回调处理
        io.reactivex.Observable.just(PermissionRequester.source)
                .compose(new PermissionCheck(mLvRequester, param))
                .subscribe(new TransitionResultHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so onStop and onDestroy
     * can both call it.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            ConfigHolder config = ConfigHolder.instance;
            decode(new byte[]{}, "");
            decode(new byte[]{}, "");
            // Throws NullPointerException when ConfigHolder.instance has not been set, before any
            // dialog is touched.
            Objects.requireNonNull(config);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            requestPermissions();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131493023);
        // Must be assigned before requestPermissions, which requires a non-null requester.
        permissionHelper = new PermissionRequester(this);
        requestPermissions();
    }

    @Override
    public void onStop() {
        dismissProgressDialog();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
