/*
 * Base activity for a page-based pay flow that can also read NFC cards. onCreate picks a string
 * table from the locale, converts the shared static layout sizes from dip to pixels once per
 * process, builds the engine, session holder and dialog, and then shows the root page that the
 * subclass returns from createPage(1, null). pushPage adds later pages to pageStack, and the back
 * key is passed to the top page. When isNfcEnabled() is true, foreground NFC dispatch is active
 * between onResume and onPause. instanceCount lets onDestroy free the shared drawable cache only
 * when the last instance closes.
 */
package pay.nfc.engine;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import payment.signature.verify.AppUtils;
import app.nfc.card.model.CardSession;
import app.nfc.card.text.CardStrings;
import sdk.pay.client.app.text.CardStringsEn;
import app.nfc.card.text.StringTable;
import layout.constants.LayoutDimens;
import sdk.pay.client.app.dimen.PanelDimens;
import app.pay.nocard.listeners.BasePayPage;
import app.pay.nocard.listeners.ContentHost;
import sdk.payment.mobile.plugin.model.PageRequest;
import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.PayEngine;
import app.payment.cardform.fields.CommonDialog;

/**
 * Base of the pay plug-in's host page: the plug-in's own page (not in this tree) makes the pages
 * and hands out the services.
 */
public abstract class HostActivity extends Activity {
    /**
     * Number of live instances: onCreate adds one and onDestroy removes one. When it reaches 0,
     * the process-wide DrawableFactory cache is released.
     */
    public static int instanceCount = 0;
    /**
     * Tag technologies passed to enableForegroundDispatch in onResume; one inner array per
     * technology, so a tag matching any one of IsoDep, NfcV or NfcF is dispatched.
     */
    public static String[][] techLists = null;
    public static IntentFilter[] intentFilters = null;
    public NfcAdapter nfcAdapter = null;
    public PendingIntent pendingIntent = null;
    /**
     * Page stack whose top is the last element; onKeyDown and pushPage both read index size() - 1.
     */
    public ArrayList<BasePayPage> pageStack = null;
    public ContentHost contentHost = null;
    public DisposableState disposableState = null;
    public CommonDialog commonDialog = null;
    public PayEngine payEngine = null;

    public abstract boolean isNfcEnabled();

    public abstract Object resolveValue(String str);

    public abstract BasePayPage createPage(int pageId, PageRequest request);

    static {
        try {
            // techLists is assigned before the IntentFilter is built, so if that constructor
            // throws on its MIME type, the catch leaves techLists set and intentFilters null.
            techLists = new String[][]{new String[]{IsoDep.class.getName()}, new String[]{NfcV.class.getName()}, new String[]{NfcF.class.getName()}};
            intentFilters = new IntentFilter[]{new IntentFilter("android.nfc.action.TECH_DISCOVERED", "*/*")};
        } catch (Exception unused) {
        }
    }

    /**
     * Replaces the resources' configuration with a default Configuration on every call, so user
     * settings such as font scale are not applied to this activity's resources. If that fails, the
     * unchanged resources are returned.
     */
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return resources;
        } catch (Exception unused) {
            return super.getResources();
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A default locale whose string starts with "zh", such as zh_CN, selects CardStrings;
        // en_US or any other locale selects CardStringsEn. The choice goes into a static field
        // shared by every instance.
        StringTable.instance = Locale.getDefault().toString().startsWith("zh") ? new CardStrings() : new CardStringsEn();
        int paddingTop = LayoutDimens.PADDING_TOP;
        // Each value is overwritten with its converted self, so the static flag is what stops a
        // second activity from converting values that are already in pixels.
        if (!PanelDimens.initialized) {
            PanelDimens.MARGIN = AppUtils.dipToPx(this, PanelDimens.MARGIN);
            PanelDimens.PADDING = AppUtils.dipToPx(this, PanelDimens.PADDING);
            PanelDimens.SPACING = AppUtils.dipToPx(this, PanelDimens.SPACING);
            PanelDimens.TEXT_PADDING = AppUtils.dipToPx(this, PanelDimens.TEXT_PADDING);
            PanelDimens.LABEL_GAP = AppUtils.dipToPx(this, PanelDimens.LABEL_GAP);
            PanelDimens.ICON_GAP = AppUtils.dipToPx(this, PanelDimens.ICON_GAP);
            PanelDimens.BUTTON_GAP = AppUtils.dipToPx(this, PanelDimens.BUTTON_GAP);
            PanelDimens.initialized = true;
        }
        if (!LayoutDimens.enabledFlag) {
            LayoutDimens.PADDING_TOP = AppUtils.dipToPx(this, LayoutDimens.PADDING_TOP);
            LayoutDimens.PADDING_LEFT = AppUtils.dipToPx(this, LayoutDimens.PADDING_LEFT);
            LayoutDimens.ITEM_SPACING = AppUtils.dipToPx(this, LayoutDimens.ITEM_SPACING);
            LayoutDimens.TEXT_MARGIN = AppUtils.dipToPx(this, LayoutDimens.TEXT_MARGIN);
            LayoutDimens.BUTTON_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.BUTTON_HEIGHT);
            LayoutDimens.BUTTON_WIDTH = AppUtils.dipToPx(this, LayoutDimens.BUTTON_WIDTH);
            LayoutDimens.ICON_SPACING = AppUtils.dipToPx(this, LayoutDimens.ICON_SPACING);
            LayoutDimens.ICON_SIZE = AppUtils.dipToPx(this, LayoutDimens.ICON_SIZE);
            LayoutDimens.PAGE_SIZE = AppUtils.dipToPx(this, LayoutDimens.PAGE_SIZE);
            LayoutDimens.DIALOG_WIDTH = AppUtils.dipToPx(this, LayoutDimens.DIALOG_WIDTH);
            LayoutDimens.DIALOG_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.DIALOG_HEIGHT);
            LayoutDimens.LIST_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.LIST_HEIGHT);
            LayoutDimens.TITLE_SIZE = AppUtils.dipToPx(this, LayoutDimens.TITLE_SIZE);
            LayoutDimens.BODY_SIZE = AppUtils.dipToPx(this, LayoutDimens.BODY_SIZE);
            LayoutDimens.HINT_SIZE = AppUtils.dipToPx(this, LayoutDimens.HINT_SIZE);
            LayoutDimens.ROW_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.ROW_HEIGHT);
            LayoutDimens.MAX_RETRIES = AppUtils.dipToPx(this, LayoutDimens.MAX_RETRIES);
            LayoutDimens.FOOTER_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.FOOTER_HEIGHT);
            LayoutDimens.MAX_SIZE = AppUtils.dipToPx(this, LayoutDimens.MAX_SIZE);
            LayoutDimens.CORNER_RADIUS = AppUtils.dipToPx(this, LayoutDimens.CORNER_RADIUS);
            LayoutDimens.SHADOW_RADIUS = AppUtils.dipToPx(this, LayoutDimens.SHADOW_RADIUS);
            LayoutDimens.STROKE_WIDTH = AppUtils.dipToPx(this, LayoutDimens.STROKE_WIDTH);
            LayoutDimens.LINE_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.LINE_HEIGHT);
            LayoutDimens.SCROLL_OFFSET = AppUtils.dipToPx(this, LayoutDimens.SCROLL_OFFSET);
            LayoutDimens.GAP_LARGE = AppUtils.dipToPx(this, LayoutDimens.GAP_LARGE);
            LayoutDimens.GAP_SMALL = AppUtils.dipToPx(this, LayoutDimens.GAP_SMALL);
            LayoutDimens.BORDER_WIDTH = AppUtils.dipToPx(this, LayoutDimens.BORDER_WIDTH);
            LayoutDimens.DIVIDER_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.DIVIDER_HEIGHT);
            LayoutDimens.MAX_WIDTH = AppUtils.dipToPx(this, LayoutDimens.MAX_WIDTH);
            LayoutDimens.MIN_HEIGHT = AppUtils.dipToPx(this, LayoutDimens.MIN_HEIGHT);
            LayoutDimens.MIN_WIDTH = AppUtils.dipToPx(this, LayoutDimens.MIN_WIDTH);
            LayoutDimens.STEP = AppUtils.dipToPx(this, LayoutDimens.STEP);
            float f = getResources().getDisplayMetrics().density;
            int i = getResources().getDisplayMetrics().widthPixels;
            LayoutDimens.statusFlag = i;
            int i2 = getResources().getDisplayMetrics().heightPixels;
            LayoutDimens.pageLimit = i2;
            // swap so that statusFlag holds the shorter side and pageLimit the longer one
            if (i > i2) {
                // Example with width 1920 and height 1080: statusFlag = 3000, pageLimit = 3000 -
                // 1080 = 1920, statusFlag = 3000 - 1920 = 1080, which swaps the values without a
                // temporary.
                LayoutDimens.statusFlag = i + i2;
                LayoutDimens.pageLimit = LayoutDimens.statusFlag - LayoutDimens.pageLimit;
                LayoutDimens.statusFlag -= LayoutDimens.pageLimit;
            }
            LayoutDimens.ANIM_DURATION = AppUtils.dipToPx(this, LayoutDimens.ANIM_DURATION);
            LayoutDimens.enabledFlag = true;
        }
        // Starts empty; onCreate puts the root page into contentHost, not into this list.
        this.pageStack = new ArrayList<>(1);
        PayEngine payEngine = new PayEngine(this);
        this.payEngine = payEngine;
        // Links the engine and a fresh CardSession; onDestroy later clears both references.
        this.disposableState = new DisposableState(this, payEngine);
        this.commonDialog = new CommonDialog(this);
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before any content is
        // set, so this must come before setContentView.
        requestWindowFeature(1);
        super.onCreate(bundle);
        // The subclass supplies the root view for page id 1; it must be a ContentHost or the cast
        // throws ClassCastException.
        this.contentHost = (ContentHost) createPage(1, null);
        setContentView(this.contentHost);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window out of
        // screenshots and non-secure displays.
        getWindow().addFlags(8192);
        instanceCount++;
        if (isNfcEnabled()) {
            this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so a tag intent from foreground
            // dispatch is delivered to this running instance through onNewIntent instead of
            // starting a new one.
            this.pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(536870912), 0);
            // Sends the launch intent through the same onNewIntent path as later tag intents, so a
            // tag that started the activity is handled too. getDefaultAdapter returns null on
            // devices without NFC, which the null checks in onPause and onResume handle.
            onNewIntent(getIntent());
        }
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; other keys get the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        ArrayList<BasePayPage> arrayList = this.pageStack;
        if (arrayList != null && arrayList.size() > 0) {
            ArrayList<BasePayPage> arrayList2 = this.pageStack;
            arrayList2.get(arrayList2.size() - 1).onCloseRequested();
        }
        // Back is always consumed, even with an empty stack, so closing is left to the top page's
        // onCloseRequested.
        return true;
    }

    /**
     * Appends the page and makes it the whole content view. Nothing happens while pageStack is
     * null, which is the case before onCreate has run.
     */
    public final void pushPage(BasePayPage basePayPage) {
        ArrayList<BasePayPage> arrayList = this.pageStack;
        if (arrayList != null) {
            int size = arrayList.size();
            if (size > 0) {
                ArrayList<BasePayPage> arrayList2 = this.pageStack;
                arrayList2.get(arrayList2.size() - 1);
            }
            this.pageStack.add(basePayPage);
            setContentView(basePayPage);
        }
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        ContentHost contentHost2 = this.contentHost;
        if (contentHost2 != null) {
            // The host is told about the result, but the request code, result code and data are
            // not passed to it.
            contentHost2.handleActivityResult();
        }
        super.onActivityResult(i, i2, intent);
    }

    public void onPause() {
        super.onPause();
        if (isNfcEnabled() && this.nfcAdapter != null) {
            // Foreground dispatch may only stay enabled while the activity is resumed, so it is
            // turned off here and turned back on in onResume.
            this.nfcAdapter.disableForegroundDispatch(this);
        }
    }

    public void onDestroy() {
        ArrayList<BasePayPage> arrayList = this.pageStack;
        if (arrayList != null) {
            arrayList.clear();
        }
        if (this.contentHost != null) {
            this.contentHost.removeAllViews();
            this.contentHost.callback = null;
        }
        this.contentHost = null;
        // These flags are static on CardSession, so they are reset here to keep them from carrying
        // over into the next instance.
        CardSession.cardSelected = false;
        CardSession.channelList = null;
        CardSession.payInProgress = false;
        instanceCount--;
        if (instanceCount == 0) {
            // The cache is shared by all instances, so bitmaps are released only when the last one
            // is destroyed. newDrawable shares its bitmap with the cached state, so recycling it
            // frees the cached bitmap itself.
            DrawableFactory instance = DrawableFactory.getInstance(this);
            Iterator it = instance.drawableCache.values().iterator();
            while (it.hasNext()) {
                Drawable.ConstantState constantState = (Drawable.ConstantState) ((WeakReference) it.next()).get();
                if (constantState != null) {
                    Drawable newDrawable = constantState.newDrawable();
                    if (newDrawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) newDrawable).getBitmap().recycle();
                    }
                }
            }
            instance.drawableCache.clear();
            // Clearing the singleton makes the next getInstance build a new, empty cache.
            DrawableFactory.instance = null;
        }
        // The dialog is dismissed before its reference is dropped, so a showing dialog is not left
        // attached to a destroyed window.
        this.commonDialog.dismissDialog();
        this.commonDialog = null;
        this.disposableState.payEngine = null;
        this.disposableState.cardSession = null;
        this.disposableState = null;
        ((ViewGroup) getWindow().getDecorView().findViewById(16908290)).removeAllViews();
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        // A dialog that was open when the activity paused is hidden and shown again. commonDialog
        // is created in onCreate, so it is never null here.
        if (this.commonDialog.isDialogShowing()) {
            CommonDialog commonDialog2 = this.commonDialog;
            if (commonDialog2.dialog != null) {
                commonDialog2.dialog.hide();
                commonDialog2.dialog.show();
            }
        }
        if (isNfcEnabled() && this.nfcAdapter != null) {
            this.nfcAdapter.enableForegroundDispatch(this, this.pendingIntent, intentFilters, techLists);
        }
    }
}
