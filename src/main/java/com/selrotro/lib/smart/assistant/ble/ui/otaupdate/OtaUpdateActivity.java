/*
 * Runs an over-the-air update screen for a Bluetooth device. initData binds the views, copies the
 * old and new version, download URL, version notes and device address from the launching intent,
 * and registers a DeviceCallback with the BleDeviceManager2 instance. The device's JSON replies
 * arrive in DeviceCallback.onDeviceSendResult. Each reply first refreshes the button through
 * updateStatus, then changes the button text, the progress bar or the moving arrow.
 * Countdown.INSTANCE is shared state for the update phase, the reconnect countdown and session
 * details: updateStatus reads it, and the result handlers copy the device's latest phase into it.
 * ActivityHandler runs delayed work, and onDestroy unregisters the callback.
 */
package com.selrotro.lib.smart.assistant.ble.ui.otaupdate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.selrotro.lib.smart.assistant.veltebex.bean.resultbean.BLEResultBean;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ble.ui.dialog.BaseActivity;
import app.ble.ui.ota.listeners.OtaUpdateClickListener;
import app.ble.ui.ota.listeners.OtaProgressListener;
import app.ble.ui.ota.listeners.LayoutMeasureTask;
import app.ble.ui.ota.listeners.OtaConfirmDialog;
import app.ble.ui.ota.listeners.ProgressAnimationListener;
import app.ble.ui.ota.listeners.StatusUpdateRunnable;
import app.ble.ui.ota.listeners.OtaMessageDialog;
import app.ble.ui.ota.listeners.CloseClickListener;
import app.ble.callback.DeviceEventListener;
import app.ble.callback.BleDeviceManager2;
import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

/**
 * Holds the screen's state in public fields so the listener objects built with this activity can
 * read and change it. The view getters return their field, or null before initData has bound it,
 * so the view work must come after initData.
 */
public final class OtaUpdateActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Session details read from the intent extras in initData. Each one stays empty when the
     * bundle is missing or a key is absent, because getString is given an empty default.
     */
    public String oldVersion = "";
    public String newVersion = "";
    public String downloadUrl = "";
    public String versionInfo = "";
    /**
     * Idle label for the action button, loaded from a string resource near the end of initData.
     * updateStatus compares the button's current text with it, so it must be set before the first
     * updateStatus call.
     */
    public String statusText = "";

    /**
     * Device address for this session. updateStatus runs the reconnect countdown only when
     * Countdown's stored address equals this value. The -706457802 result copies it into Countdown
     * so that later comparison can match.
     */
    public String Mac = "";

    /**
     * Obtained with getInstance in initData. Its command object supplies the device's
     * AbilitySupportBean, which the result handlers read to update Countdown's phase.
     */
    public BleDeviceManager2 otaManager;

    /**
     * Both dialogs exist from construction, and onStop dismisses whichever one is showing when the
     * activity stops.
     */
    public OtaMessageDialog upgradeDialog = new OtaMessageDialog();
    public OtaConfirmDialog confirmDialog = new OtaConfirmDialog();
    public ImageView closeView;
    public ImageView arrowView;
    public DeviceCallback deviceCallback;
    public TextView oldVersionView;
    public TextView newVersionView;
    public ProgressBar progressBar;
    /**
     * Copy of progress taken when a code 2 result schedules the stall check. Eight seconds later,
     * message 1 treats equal values as no movement.
     */
    public int lastProgress;
    /**
     * Progress value that animateProgress starts from in the 78588 handler; the animation runs
     * from here to the newly reported value.
     */
    public int startProgress;
    public TextView anchorView;
    public TextView versionInfoView;
    public Button actionButton;
    /**
     * Latest progress number parsed from a code 1 result of the 78588 function; the stall check
     * and the code 2 branch compare against it.
     */
    public int progress;
    /**
     * Track width in pixels. Code divides it by 100 with integer division to get pixels per
     * progress unit, dropping the remainder. For example, 750 gives 7, so progress 50 puts the
     * arrow at x = 350.
     */
    public int pathWidth;
    /**
     * pathY is the fixed vertical coordinate of the animation path; pathX is only written to the
     * log in the 78588 handler.
     */
    public int pathY;
    public int pathX;
    /**
     * Replaced on each animateProgress call with a straight horizontal segment between the old and
     * new arrow positions.
     */
    public Path progressPath;
    /**
     * Created with the activity, so its Handler() constructor binds it to the looper of the thread
     * that builds the activity; delayed messages are handled on that thread.
     */
    public final ActivityHandler handler = new ActivityHandler(this);

    @Override
    public void initData() {
        Context applicationContext = getApplicationContext();
        StringDecoder.decode(new byte[]{}, "");
        initContext(applicationContext);
        // Paints the navigation bar and status bar with the same color resource.
        getWindow().setNavigationBarColor(getResources().getColor(2131099866));
        BaseActivity.setStatusBarColor$default(this, getResources().getColor(2131099866), 0, 2, null);
        // May be null when the launching intent carries no bundle; the extras block below is then
        // skipped.
        Bundle extras = getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        // Each lookup is cast to its widget type and stored through a setter. The getters used
        // later return these fields, so all bindings finish before scheduleAnimation, the click
        // listener and updateStatus touch the views.
        View findViewById = findViewById(2131297138);
        StringDecoder.decode(new byte[]{}, "");
        setCloseView((ImageView) findViewById);
        getCloseView().setOnClickListener(new CloseClickListener(this));
        View findViewById2 = findViewById(2131298568);
        StringDecoder.decode(new byte[]{}, "");
        setAnchorView((TextView) findViewById2);
        View findViewById3 = findViewById(2131297163);
        StringDecoder.decode(new byte[]{}, "");
        setArrowView((ImageView) findViewById3);
        View findViewById4 = findViewById(2131298074);
        StringDecoder.decode(new byte[]{}, "");
        setProgressBar((ProgressBar) findViewById4);
        View findViewById5 = findViewById(2131296766);
        StringDecoder.decode(new byte[]{}, "");
        setActionButton((Button) findViewById5);
        View findViewById6 = findViewById(2131298533);
        StringDecoder.decode(new byte[]{}, "");
        setNewVersionView((TextView) findViewById6);
        View findViewById7 = findViewById(2131298536);
        StringDecoder.decode(new byte[]{}, "");
        setOldVersionView((TextView) findViewById7);
        View findViewById8 = findViewById(2131298576);
        StringDecoder.decode(new byte[]{}, "");
        setVersionInfoView((TextView) findViewById8);
        View findViewById9 = findViewById(2131298564);
        StringDecoder.decode(new byte[]{}, "");
        bindNoteView((TextView) findViewById9);
        View findViewById10 = findViewById(2131298559);
        StringDecoder.decode(new byte[]{}, "");
        bindHintView((TextView) findViewById10);
        View findViewById11 = findViewById(2131298498);
        StringDecoder.decode(new byte[]{}, "");
        bindStatusView((TextView) findViewById11);
        // With no bundle, every session field stays empty and the version views keep their layout
        // text. downloadUrl and Mac are only copied to Countdown later, by the -706457802 handler.
        if (extras != null) {
            String string = extras.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            oldVersion = string;
            String string2 = extras.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            newVersion = string2;
            String string3 = extras.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            downloadUrl = string3;
            String string4 = extras.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            versionInfo = string4;
            String string5 = extras.getString(StringDecoder.decode(new byte[]{}, ""), "");
            StringDecoder.decode(new byte[]{}, "");
            Mac = string5;
            getOldVersionView().setText(oldVersion);
            getNewVersionView().setText(newVersion);
            getVersionInfoView().setText(versionInfo);
        }
        // Runs after the views are bound, because scheduleAnimation posts through getArrowView.
        scheduleAnimation();
        getActionButton().setOnClickListener(new OtaUpdateClickListener(this));
        getProgressBar().setEnabled(true);
        Glide.with(this).load(2131231356).into(getArrowView());
        // The callback is registered only after every view is bound, so device events that arrive
        // right away find the views in place. onDestroy removes the same instance.
        BleDeviceManager2 manager = BleDeviceManager2.getInstance(getApplicationContext());
        StringDecoder.decode(new byte[]{}, "");
        setOtaManager(manager);
        setDeviceCallback(new DeviceCallback());
        getOtaManager().addStateListener(getDeviceCallback());
        // The label is read through the button's context and must be stored before updateStatus,
        // whose first branch compares the button text against it.
        String string6 = getActionButton().getContext().getString(2131755288);
        StringDecoder.decode(new byte[]{}, "");
        statusText = string6;
        updateStatus();
    }

    /**
     * Returns the manager set in initData, or null if initData has not run yet. The other view and
     * callback getters follow the same pattern.
     */
    public final BleDeviceManager2 getOtaManager() {
        BleDeviceManager2 bleDeviceManager2 = this.otaManager;
        if (bleDeviceManager2 != null) {
            return bleDeviceManager2;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ImageView getCloseView() {
        ImageView view = this.closeView;
        if (view != null) {
            return view;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final Button getActionButton() {
        Button button = this.actionButton;
        if (button != null) {
            return button;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final ImageView getArrowView() {
        ImageView imageView = this.arrowView;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final DeviceCallback getDeviceCallback() {
        DeviceCallback deviceCallback = this.deviceCallback;
        if (deviceCallback != null) {
            return deviceCallback;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getOldVersionView() {
        TextView textView = this.oldVersionView;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getNewVersionView() {
        TextView textView = this.newVersionView;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final TextView getVersionInfoView() {
        TextView textView = this.versionInfoView;
        if (textView != null) {
            return textView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final void setOtaManager(BleDeviceManager2 bleDeviceManager2) {
        StringDecoder.decode(new byte[]{}, "");
        this.otaManager = bleDeviceManager2;
    }

    public final void setCloseView(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        this.closeView = imageView;
    }

    public final void setArrowView(ImageView imageView) {
        StringDecoder.decode(new byte[]{}, "");
        this.arrowView = imageView;
    }

    public final void setDeviceCallback(DeviceCallback deviceCallback) {
        StringDecoder.decode(new byte[]{}, "");
        this.deviceCallback = deviceCallback;
    }

    public final void setOldVersion(String str) {
        StringDecoder.decode(new byte[]{}, "");
        this.oldVersion = str;
    }

    /**
     * Delays the LayoutMeasureTask by 100 ms on the arrow view's queue, so it runs after initData
     * returns instead of inside it.
     */
    public final void scheduleAnimation() {
        getArrowView().postDelayed(new LayoutMeasureTask(this), 100L);
    }

    public final ProgressBar getProgressBar() {
        ProgressBar progressBar2 = this.progressBar;
        if (progressBar2 != null) {
            return progressBar2;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final void setProgressBar(ProgressBar progressBar2) {
        StringDecoder.decode(new byte[]{}, "");
        this.progressBar = progressBar2;
    }

    public final void setNewVersionView(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        this.newVersionView = textView;
    }

    public final void setOldVersionView(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        this.oldVersionView = textView;
    }

    public final void setAnchorView(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        this.anchorView = textView;
    }

    public final void setVersionInfoView(TextView textView) {
        StringDecoder.decode(new byte[]{}, "");
        this.versionInfoView = textView;
    }

    /**
     * Sets the action button and arrow from Countdown's current phase. Only one branch runs per
     * call, the in-progress range being tested first. Every result handler calls it before
     * applying its own changes, so a handler's text can overwrite what this method set.
     */
    public final void updateStatus() {
        // Inclusive range from one above normarCheck up to inOTACheck. Phases in this range count
        // as an update in progress.
        int i2 = AbilitySupportBean.normarCheck + 1;
        int i3 = AbilitySupportBean.inOTACheck;
        Countdown countdown = Countdown.INSTANCE;
        int currentOTAIntent = countdown.getCurrentOTAIntent();
        if (i2 <= currentOTAIntent && currentOTAIntent <= i3) {
            // The in-progress display is applied only while the button still shows the idle label.
            // If another handler has already changed the text, nothing in this branch runs.
            if (Intrinsics.areEqual(getActionButton().getText().toString(), statusText)) {
                getArrowView().setVisibility(0);
                getActionButton().setBackgroundResource(2131231349);
                getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
                // A nodataTime above 1 means a timestamp was recorded. While downloading, more
                // than 3000 ms without data moves the phase to OTAErrorunLoack and hides the
                // arrow. For example, a stamp set 3.5 s ago triggers it, and one set 2 s ago does
                // not.
                if (countdown.getCurrentOTAIntent() == AbilitySupportBean.fileDownLoading && countdown.getNodataTime() > 1L
                        && System.currentTimeMillis() - countdown.getNodataTime() > 3000L) {
                    getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
                    countdown.setCurrentOTAIntent(AbilitySupportBean.OTAErrorunLoack);
                    getArrowView().setVisibility(8);
                }
                // The same check for the inOTACheck phase, with an 8000 ms limit and
                // OTAErrorOutTime as the resulting phase.
                if (countdown.getCurrentOTAIntent() == AbilitySupportBean.inOTACheck && countdown.getNodataTime() > 1L
                        && System.currentTimeMillis() - countdown.getNodataTime() > 8000L) {
                    getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
                    countdown.setCurrentOTAIntent(AbilitySupportBean.OTAErrorOutTime);
                    getArrowView().setVisibility(8);
                }
            }
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.normarCheck) {
            getActionButton().setBackgroundResource(2131231348);
            getActionButton().setText(statusText);
            getArrowView().setVisibility(4);
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.OTAError) {
            getArrowView().setVisibility(0);
            getActionButton().setBackgroundResource(2131231349);
            getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.OTAErrorWorkMode) {
            getArrowView().setVisibility(0);
            getActionButton().setBackgroundResource(2131231349);
            getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.OTAErrorStage1) {
            getArrowView().setVisibility(0);
            getActionButton().setBackgroundResource(2131231349);
            getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.OTAErrorBK3266) {
            getArrowView().setVisibility(0);
            getActionButton().setBackgroundResource(2131231349);
            getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (countdown.getCurrentOTAIntent() == AbilitySupportBean.waiteReconnect
                && Intrinsics.areEqual(countdown.getMac(), Mac) && countdown.getCountCurrentTime() > 1L) {
            // Whole seconds since the countdown started; integer division drops the fraction. For
            // example, count 30 with a start 12.8 s ago gives elapsed 12 and shows 18.
            int elapsedSeconds = (int) ((System.currentTimeMillis() - countdown.getCountCurrentTime()) / 1000);
            if (countdown.getCount() - elapsedSeconds > 1) {
                getActionButton().setText(StringDecoder.decode(new byte[]{}, "")
                        + (countdown.getCount() - elapsedSeconds) + StringDecoder.decode(new byte[]{}, ""));
                getArrowView().setVisibility(8);
                // Starts the message 2 chain, which ActivityHandler repeats every second until the
                // remaining count drops to 1 or less.
                this.handler.sendEmptyMessageDelayed(2, 1000L);
            }
        }
    }

    public final void setActionButton(Button button) {
        StringDecoder.decode(new byte[]{}, "");
        this.actionButton = button;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData, so the manager no longer calls into this
        // finished activity's views.
        getOtaManager().stateListeners.remove(getDeviceCallback());
    }

    @Override
    public void onStop() {
        super.onStop();
        // For each dialog, checks that the fragment and its Dialog exist and that the dialog is
        // showing before dismissing it. A fragment whose Dialog has not been created counts as not
        // showing.
        DialogFragment dialogFragment = this.upgradeDialog;
        boolean z = false;
        boolean isShowing;
        Dialog dialog;
        if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null) {
            isShowing = dialog.isShowing();
        } else {
            isShowing = false;
        }
        if (isShowing) {
            this.upgradeDialog.dismiss();
        }
        DialogFragment dialogFragment2 = this.confirmDialog;
        if (dialogFragment2 != null) {
            Dialog dialog2 = dialogFragment2.getDialog();
            if (dialog2 != null) {
                z = dialog2.isShowing();
            }
        }
        if (z) {
            this.confirmDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource that BaseActivity inflates for this screen.
        return 2131493293;
    }

    public final void initContext(Context context) {
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void bindStatusView(TextView bindStatusView) {
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void bindHintView(TextView bindHintView) {
        StringDecoder.decode(new byte[]{}, "");
    }

    public final void bindNoteView(TextView bindNoteView) {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Keeps only a weak reference to the activity, so messages still queued do not hold a
     * destroyed activity in memory. Every message is dropped once the reference is cleared.
     */
    public static final class ActivityHandler extends Handler {
        public final WeakReference<OtaUpdateActivity> activityRef;

        public ActivityHandler(OtaUpdateActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StringDecoder.decode(new byte[]{}, "");
            super.handleMessage(msg);
            OtaUpdateActivity activity = this.activityRef.get();
            // Message 1 is the stall check scheduled 8 s after a code 2 progress result. A code 1
            // progress result cancels it with removeMessages(1).
            if (activity != null && msg.what == 1) {
                // Progress has not moved since the last report: treat the update as timed out
                if (activity.progress == activity.lastProgress && activity.getOtaManager().command.getOTA1().isEmpty()) {
                    activity.getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
                    // The timeout phase is written to the device's AbilitySupportBean, not to
                    // Countdown. Countdown picks it up when the next result handler copies
                    // currentIntent across. If the bean is null, only the button text changes.
                    AbilitySupportBean supportBean = activity.getOtaManager().command.getDeviceSetAbility()
                            .getAbilitySupportBean();
                    if (supportBean != null) {
                        supportBean.setCurrentIntent(AbilitySupportBean.OTAErrorOutTime);
                    }
                }
            } else if (activity != null && msg.what == 2) {
                long currentTimeMillis = System.currentTimeMillis();
                Countdown countdown = Countdown.INSTANCE;
                int elapsedSeconds = (int) ((currentTimeMillis - countdown.getCountCurrentTime()) / 1000);
                // Posts the next tick only while more than 1 second remains, so the chain stops on
                // its own. For example, count 10 stops re-posting once 9 s have elapsed.
                if (countdown.getCount() - elapsedSeconds > 1) {
                    activity.getActionButton().setText(StringDecoder.decode(new byte[]{}, "")
                            + (countdown.getCount() - elapsedSeconds) + StringDecoder.decode(new byte[]{}, ""));
                    activity.getArrowView().setVisibility(8);
                    sendEmptyMessageDelayed(2, 1000L);
                }
            }
        }
    }

    /**
     * Inner class, so it reaches the activity's fields and views directly. It is registered with
     * the manager as a state listener, and most of its callbacks do nothing apart from
     * onConnectStateChanged and onDeviceSendResult.
     */
    public final class DeviceCallback implements DeviceEventListener {
        public DeviceCallback() {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void noGetDeviceSupportInfor(AbilitySupportBean support_Bean) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onConnectStateChanged(int status, String des, String mac) {
            StringDecoder.decode(new byte[]{}, "");
            StringBuilder stringBuilder = CommonUtils.newBuilder(new byte[]{}, "");
            CommonUtils.appendInt(new byte[]{}, "", stringBuilder, status);
            Logger2.log(5, stringBuilder.append(StringDecoder.decode(new byte[]{}, "")).append(des).toString());
            // The refresh is posted 100 ms later on the button's queue instead of running inside
            // the callback.
            if (status == 1) {
                Button button = OtaUpdateActivity.this.getActionButton();
                OtaUpdateActivity activity = OtaUpdateActivity.this;
                button.postDelayed(new StatusUpdateRunnable(activity), 100L);
            } else if (des.length() > 0) {
                TextView view = OtaUpdateActivity.this.anchorView;
                if (view == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    view = null;
                }
                // Anchored on anchorView, which must be bound, with duration -1, the Snackbar
                // short-length constant.
                Snackbar.make(view, Intrinsics.stringPlus(des, StringDecoder.decode(new byte[]{}, "")), -1).show();
            }
        }

        @Override
        public void onDeviceSendResult(String result) {
            StringDecoder.decode(new byte[]{}, "");
            BLEResultBean bean = (BLEResultBean) JsonUtil.fromJson(result, BLEResultBean.class);
            String functionName = bean.getFunctionName();
            if (functionName != null) {
                // The name's hash chooses the case, then equals confirms the exact name, because
                // different strings can share a hash. A colliding name breaks out and does
                // nothing.
                switch (functionName.hashCode()) {
                    case -1975467381:
                        if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break;
                        }
                        OtaUpdateActivity.this.updateStatus();
                        // Both outcomes show the bean's message; only success is also logged with
                        // the raw result.
                        if (bean.getCode() == 1) {
                            OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                            Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""),
                                    result));
                            break;
                        }
                        OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                        break;
                    case -1724094790:
                        {
                            if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                break;
                            }
                            OtaUpdateActivity.this.updateStatus();
                            // On success the arrow returns to x = 0 and the bar to 0, because
                            // pathWidth / 100 * 0 is always 0.
                            if (bean.getCode() == 1) {
                                OtaUpdateActivity.this.getArrowView()
                                        .setTranslationX(OtaUpdateActivity.this.pathWidth / 100 * 0 + 0.0F);
                                OtaUpdateActivity.this.getProgressBar().setProgress(0);
                            } else {
                                OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                            }
                            // Copies the device's current phase into Countdown so updateStatus
                            // sees it, falling back to normarCheck when the AbilitySupportBean is
                            // null. The same sync follows several other results.
                            Countdown countdown = Countdown.INSTANCE;
                            AbilitySupportBean abilitySupportBean = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            Integer integer;
                            if (abilitySupportBean == null) {
                                integer = null;
                            } else {
                                integer = abilitySupportBean.getCurrentIntent();
                            }
                            countdown.setCurrentOTAIntent(integer == null ? AbilitySupportBean.normarCheck
                                    : integer.intValue());
                            break;
                        }
                    case -1511815732:
                        {
                            if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                break;
                            }
                            OtaUpdateActivity.this.updateStatus();
                            // Success changes nothing visible here beyond updateStatus; only a
                            // failure shows the message.
                            if (bean.getCode() != 1) {
                                OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                            }
                            Countdown countdown = Countdown.INSTANCE;
                            AbilitySupportBean abilitySupportBean = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            Integer integer;
                            if (abilitySupportBean == null) {
                                integer = null;
                            } else {
                                integer = abilitySupportBean.getCurrentIntent();
                            }
                            countdown.setCurrentOTAIntent(integer == null ? AbilitySupportBean.normarCheck
                                    : integer.intValue());
                            break;
                        }
                    case -706457802:
                        if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break;
                        }
                        OtaUpdateActivity.this.updateStatus();
                        if (bean.getCode() == 1) {
                            // Reads a field inside a nested JSON object of the raw result as a
                            // string. A missing field or non-numeric text makes the lookup or
                            // Integer.parseInt throw, and nothing below it runs.
                            String asString = JsonUtil.parseJsonObject(result)
                                    .get(StringDecoder.decode(new byte[]{}, "")).getAsJsonObject()
                                    .get(StringDecoder.decode(new byte[]{}, ""))
                                    .getAsString();
                            StringDecoder.decode(new byte[]{}, "");
                            int parseInt = Integer.parseInt(asString);
                            OtaUpdateActivity.this.getActionButton()
                                    .setText(StringDecoder.decode(new byte[]{}, "") + parseInt + "");
                            // Same scale as the pathWidth example: with pathWidth 750 and value
                            // 40, the arrow moves to 7 * 40 = 280 px. The bar gets 40 * 10 = 400,
                            // ten bar units per progress unit.
                            OtaUpdateActivity.this.getArrowView()
                                    .setTranslationX(OtaUpdateActivity.this.pathWidth / 100 * parseInt + 0.0F);
                            OtaUpdateActivity.this.getProgressBar().setProgress(parseInt * 10);
                            Countdown countdown = Countdown.INSTANCE;
                            // Stores the session details in Countdown, including the address that
                            // updateStatus later compares with Mac during the reconnect countdown.
                            countdown.setOldVersion(OtaUpdateActivity.this.oldVersion);
                            countdown.setNewVersion(OtaUpdateActivity.this.newVersion);
                            countdown.setDownloadUrl(OtaUpdateActivity.this.downloadUrl);
                            countdown.setVersioninfor(OtaUpdateActivity.this.versionInfo);
                            countdown.setMac(OtaUpdateActivity.this.Mac);
                            AbilitySupportBean abilitySupportBean = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            Integer integer;
                            if (abilitySupportBean == null) {
                                integer = null;
                            } else {
                                integer = abilitySupportBean.getCurrentIntent();
                            }
                            countdown.setCurrentOTAIntent(integer == null ? AbilitySupportBean.normarCheck
                                    : integer.intValue());
                            break;
                        }
                        OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                        break;
                    case -687917621:
                        if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break;
                        }
                        OtaUpdateActivity.this.updateStatus();
                        if (bean.getCode() == 1) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Countdown countdown = Countdown.INSTANCE;
                            int elapsedSeconds = (int) ((currentTimeMillis - countdown.getCountCurrentTime()) / 1000);
                            // Success starts the reconnect countdown the same way updateStatus
                            // does, with one-second ticks through message 2. Failure shows the
                            // message and hides the arrow (GONE, 8).
                            if (countdown.getCount() - elapsedSeconds > 1) {
                                OtaUpdateActivity.this.getActionButton()
                                        .setText(StringDecoder.decode(new byte[]{}, "") + (countdown.getCount() - elapsedSeconds)
                                        + StringDecoder.decode(new byte[]{}, ""));
                                OtaUpdateActivity.this.getArrowView().setVisibility(8);
                                OtaUpdateActivity.this.handler.sendEmptyMessageDelayed(2, 1000L);
                            }
                            break;
                        }
                        OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                        OtaUpdateActivity.this.getArrowView().setVisibility(8);
                        break;
                    case 78588:
                        {
                            if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                break;
                            }
                            OtaUpdateActivity.this.updateStatus();
                            // Code 1 reports new progress and animates toward it. Code 0 shows a
                            // message. Code 2 below 100 arms the stall check. Any other code only
                            // syncs the phase.
                            if (bean.getCode() == 1) {
                                String asString = JsonUtil.parseJsonObject(result)
                                        .get(StringDecoder.decode(new byte[]{}, ""))
                                        .getAsJsonObject()
                                        .get(StringDecoder.decode(new byte[]{}, ""))
                                        .getAsString();
                                StringDecoder.decode(new byte[]{}, "");
                                int parseInt = Integer.parseInt(asString);
                                OtaUpdateActivity activity = OtaUpdateActivity.this;
                                // Stored before the animation starts, so the stall check and the
                                // code 2 branch compare against the new value.
                                activity.progress = parseInt;
                                OtaUpdateActivity.animateProgress(activity, activity.getArrowView(),
                                        StringDecoder.decode(new byte[]{}, ""),
                                        OtaUpdateActivity.this.startProgress, parseInt, 1000L);
                                String widthLabel = StringDecoder.decode(new byte[]{}, "");
                                int width = OtaUpdateActivity.this.pathWidth;
                                String pathXLabel = StringDecoder.decode(new byte[]{}, "");
                                int x = OtaUpdateActivity.this.pathX;
                                String pathYLabel = StringDecoder.decode(new byte[]{}, "");
                                int y = OtaUpdateActivity.this.pathY;
                                String firstSuffix = StringDecoder.decode(new byte[]{}, "");
                                String secondSuffix = StringDecoder.decode(new byte[]{}, "");
                                // Logs the path geometry (width, x, y) so the arrow's position can
                                // be checked against the measured layout.
                                Logger2.log(5, widthLabel + width + pathXLabel + x + pathYLabel + y + firstSuffix + ""
                                        + secondSuffix + "");
                                OtaUpdateActivity.this.getActionButton()
                                        .setText(StringDecoder.decode(new byte[]{}, "") + parseInt + "");
                                // A fresh progress report cancels any pending stall check, so a
                                // timeout fires only when code 2 arrives and no code 1 follows
                                // within 8 s.
                                OtaUpdateActivity.this.handler.removeMessages(1);
                            } else if (bean.getCode() == 0) {
                                OtaUpdateActivity.this.getActionButton().setText(bean.getMessage());
                            } else if (bean.getCode() == 2 && OtaUpdateActivity.this.progress < 100) {
                                new Handler();
                                OtaUpdateActivity activity = OtaUpdateActivity.this;
                                // Snapshot for the stall check. If progress still equals this
                                // value when message 1 arrives 8 s later, message 1 flags a
                                // timeout. For example, 42 now and still 42 then.
                                activity.lastProgress = activity.progress;
                                // Check again later whether the progress has moved on
                                activity.handler.sendEmptyMessageDelayed(1, 8000L);
                            }
                            Countdown countdown = Countdown.INSTANCE;
                            AbilitySupportBean abilitySupportBean = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            Integer integer;
                            if (abilitySupportBean == null) {
                                integer = null;
                            } else {
                                integer = abilitySupportBean.getCurrentIntent();
                            }
                            countdown.setCurrentOTAIntent(integer == null ? AbilitySupportBean.normarCheck
                                    : integer.intValue());
                            break;
                        }
                    case 327634647:
                        {
                            if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                break;
                            }
                            // Refreshes the display only; the result code is read but not acted
                            // on.
                            OtaUpdateActivity.this.updateStatus();
                            bean.getCode();
                            break;
                        }
                    case 694764629:
                        if (!functionName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            break;
                        }
                        // Requires both firmware version strings to be longer than 3 characters.
                        // Otherwise the button shows a fixed text and oldVersion is left
                        // unchanged.
                        if (OtaUpdateActivity.this.getOtaManager().command.getDeviceSetAbility() != null
                                && OtaUpdateActivity.this.getOtaManager().command.getDeviceSetAbility()
                                .getAbilitySupportBean() != null && OtaUpdateActivity.this.getOtaManager().command
                                .getDeviceSetAbility().getAbilitySupportBean().getGx8008SoftVersion() != null
                                && OtaUpdateActivity.this.getOtaManager().command.getDeviceSetAbility()
                                .getAbilitySupportBean().getGx8008SoftVersion().length() > 3
                                && OtaUpdateActivity.this.getOtaManager().command.getDeviceSetAbility()
                                .getAbilitySupportBean().getBledeviceSoftVersion().length() > 3) {
                            OtaUpdateActivity activity = OtaUpdateActivity.this;
                            // Builds oldVersion from a prefix, the GX8008 version, a separator and
                            // the BLE device version, so the result can be compared with
                            // newVersion from the intent.
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, ""));
                            AbilitySupportBean abilitySupportBean = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            StringBuilder builder1 = builder.append(abilitySupportBean == null ? (Object) null
                                    : (Object) abilitySupportBean.getGx8008SoftVersion())
                                    .append(StringDecoder.decode(new byte[]{}, ""));
                            AbilitySupportBean abilitySupportBean1 = OtaUpdateActivity.this.getOtaManager().command
                                    .getDeviceSetAbility().getAbilitySupportBean();
                            activity.setOldVersion(builder1.append(abilitySupportBean1 == null ? (Object) null
                                    : (Object) abilitySupportBean1.getBledeviceSoftVersion()).toString());
                            OtaUpdateActivity activity1 = OtaUpdateActivity.this;
                            // When the combined device version equals the offered version, the
                            // button shows a fixed text instead of offering the update.
                            if (Intrinsics.areEqual(activity1.oldVersion, activity1.newVersion)) {
                                OtaUpdateActivity.this.getActionButton()
                                        .setText(StringDecoder.decode(new byte[]{}, ""));
                            }
                            break;
                        }
                        OtaUpdateActivity.this.getActionButton()
                                .setText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onDevicesScanned(List<? extends ScanBluetoothDevice> devices) {
            StringDecoder.decode(new byte[]{}, "");
        }

        @Override
        public void onBleStateReset() {
        }

        @Override
        public void onSystemIntent(Intent intent) {
            StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * Moves the progress display from value i to value i2. One animator feeds values scaled by 10
     * to an OtaProgressListener, and a second one moves the view along a straight path, after
     * which a ProgressAnimationListener receives i, i2 and the activity.
     */
    public static final void animateProgress(OtaUpdateActivity otaUpdateActivity, View view, String str, int i, int i2, long j) {
        // Scaled by 10 to match the bar's units: i = 20 and i2 = 35 animate from 200 to 350.
        ValueAnimator ofInt = ValueAnimator.ofInt(i * 10, i2 * 10);
        // This animator always lasts 1000 ms; the duration argument j only sets the path
        // animator's length.
        ofInt.setDuration(1000L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.addUpdateListener(new OtaProgressListener(otaUpdateActivity));
        ofInt.start();
        Path path = new Path();
        otaUpdateActivity.progressPath = path;
        // Horizontal segment at height pathY from pathWidth / 100 * i to pathWidth / 100 * i2. For
        // example, width 750 moving from 20 to 35 runs from x = 140 to x = 245.
        path.moveTo(otaUpdateActivity.pathWidth / 100 * i + 0.0F, otaUpdateActivity.pathY + 0.0F);
        Path path2 = otaUpdateActivity.progressPath;
        path2.lineTo(otaUpdateActivity.pathWidth / 100 * i2 + 0.0F, otaUpdateActivity.pathY + 0.0F);
        // The path form of ObjectAnimator.ofFloat drives two float properties of the view at once,
        // one from each path coordinate, with the property names given by the two StringDecoder
        // arguments.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), otaUpdateActivity.progressPath);
        StringDecoder.decode(new byte[]{}, "");
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(j);
        ofFloat.start();
        // The end listener is attached after start, so it is registered while this animation is
        // running.
        ofFloat.addListener(new ProgressAnimationListener(i, i2, otaUpdateActivity));
    }
}
