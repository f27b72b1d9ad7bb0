/*
 * Lays out and drives one payment page inside a HostActivity. The constructor takes the shared
 * engine, PayData and dialog manager from the host. buildLayout then assembles a top bar, a scroll
 * pane with a pinned header, an info block built from PayData and an empty body region that
 * subclasses fill in onBuildBody. Navigation methods build pages by numeric id and add them to the
 * host, or trim the host's page stack. handleResponse parses each server reply and either passes
 * its params to onJsonReceived or turns the failure into an alert, and finishWithResult converts
 * PayData.payStatus into an activity result, broadcast or browser launch before closing the
 * activity.
 */
package app.pay.nocard.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import sdk.common.ui.ViewUtils;
import pay.nfc.engine.HostActivity;
import app.payment.bankcard.ui.ExpandableRowView;
import sdk.payment.mobile.plugin.layout.rows.PayModes;
import sdk.payment.mobile.plugin.model.PageRequest;
import sdk.payment.mobile.plugin.model.PayData;
import sdk.payment.mobile.plugin.pages.base.NotifyTask;
import sdk.payment.mobile.plugin.pages.base.PageCallback;
import app.pay.ui.drawable.DrawableFactory;
import sdk.payment.mobile.plugin.scroll.ScrollChangeListener;
import sdk.payment.mobile.plugin.scroll.ScrollPane;
import sdk.payment.mobile.plugin.strings.LanguageStrings;
import sdk.payment.mobile.plugin.theme.ThemeColors;
import sdk.payment.mobile.plugin.utils.ColorUtils;
import app.plugin.download.JsonUtils;
import sdk.payment.mobile.plugin.widgets.DialogManager;
import app.payment.cardform.fields.FieldContainer;
import sdk.payment.mobile.plugin.widgets.TextRuleView;
import sdk.payment.mobile.plugin.widgets.WidgetListener;
import app.payment.cardform.fields.InputChangeListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePayPage extends RelativeLayout implements PageCallback, JsonCallback, ScrollChangeListener, WidgetListener, InputChangeListener
{
    /**
     * Context given to the constructor; every navigation method casts it to HostActivity, so pages
     * must be created with one.
     */
    public Context context4 = null;
    public UPPayEngine payEngine = null;
    public PayData payData = null;
    public DialogManager payProgress = null;
    public DrawableFactory drawableFactory = null;
    /**
     * Set only when the context is an Activity; dialogs are shown only while it exists and is not
     * finishing.
     */
    public Activity hostActivity;
    /**
     * Filled by handleResponse from the reply's "resp" key; "00" means success.
     */
    public String respCode;
    /**
     * Reply "msg" text, returned by getMessageForCode as the error text for codes 3 and 17.
     */
    public String respMessage;
    public String respCommand;
    /**
     * When true, onCloseRequested pops this page; handleResponse sets it back to true on every
     * reply.
     */
    public boolean autoRefresh = true;
    public RelativeLayout topBar;
    /**
     * Vertical LinearLayout assigned in buildLayout just before buildInfoLayout appends its blocks
     * to it.
     */
    public ViewGroup infoContainer;
    public RelativeLayout bodyLayout;
    /**
     * Scroll pane created by createBodyContainer; the page content scrolls inside it beneath
     * headerLayout.
     */
    public ScrollPane cardView;
    public LinearLayout summaryLayout;
    /**
     * Holder-name block whose visibility decides whether updateHeaderVisibility may show the
     * pinned header.
     */
    public LinearLayout detailLayout;
    public LinearLayout headerLayout;
    public String eventPrefix = "uppay";
    /**
     * Id compared by popToPage when trimming the host's stack back to a page.
     */
    public int pageId = 0;
    /**
     * Scroll offsets used by updateHeaderVisibility as the show and hide thresholds; nothing here
     * assigns them.
     */
    public int scrollBase;
    public int scrollRange;
    public PageRequest request;

    /**
     * Walks the host's page stack from the top, removing each page whose pageId differs until one
     * matches, then shows that page. Example: stack ids [2, 6, 13] and pageID 2 removes 13, then
     * 6, and shows 2. If no id matches, every entry is removed and nothing is shown.
     */
    public final void popToPage(int pageID) {
        HostActivity container = (HostActivity) context4;
        if (container.pageStack==null || container.pageStack.size()==0)return;
        int index = container.pageStack.size()-1;
        BasePayPage base = container.pageStack.get(index);
        for (int i = index; i >= 0; i--) {
            BasePayPage member = container.pageStack.get(i);
            if (member.pageId == pageID) {
                container.setContentView(member); 
                return;
            } else {
                container.pageStack.remove(i);
            }
        }
    }

    /**
     * Builds the page for pageID with the given request and hands it to container.addPage. Ids 2,
     * 17, 18 and one branch of 6 are built by the host through createPage; the others are
     * constructed here. An unlisted id leaves page null, so nothing is added.
     */
    public final void pushPage(int pageID, PageRequest request) {
        PayData payment = payData;
        Context context = context4;
        HostActivity container = (HostActivity) context;

        BasePayPage page = null;
        switch (pageID) {
            case 2:
                page= container.createPage(2, request);
                break;

            case 5:
                page = new EntrustCardView(context);
                break;

            case 6:
                int status = 0;
                // status stays 0 without a card list, so page 6 then depends on acceptedFlag
                // alone; retryCount is used as the card index and must be below the list size.
                if (payment.cardItems != null && payment.cardItems.size() > 0) {
                    status = payment.cardItems.get(payment.retryCount).status;
                }
                // && binds tighter than ||, so acceptedFlag on its own selects the host's
                // page 6; otherwise that page needs a non-empty card list, a non-zero status on the
                // current card and a default mode other than MODE_EDIT. Any other combination
                // falls back to BankPayPanel.
                if (!isPayListEmpty() && status != 0 && payment.defaultMode != PayModes.MODE_EDIT.intValue() || payment.acceptedFlag)
                    page=  container.createPage(6, request);
                else
                    page = new BankPayPanel(context4, request);
                break;

            case 8:
                page= new BingoPromotionView(context);
                break;

            case 10:
                page= new OpenUpgradeView(context);
                break;

            case 11:
                page= new OpenRulesView(context);
                break;

            case 12:
                page= new AccountInfoView(context);
                break;

            case 13:
                page= new LoginPayView(context, request);
                break;

            case 14:
                // Both download flags are false here; openPage lets the caller choose them.
                page= new DownloadPanel(context, false, false);
                break;

            case 17:
            case 18:
                page= container.createPage(pageID, request);
                break;
        }
        if (page!=null){
            container.addPage(page);
        }
    }

    /**
     * Same id dispatch as pushPage, but no request is passed (null goes to every page that takes
     * one) and the two flags reach only the download page, id 14.
     */
    public final void openPage(int pageID, boolean option1, boolean option2)
    {
        PayData payment = payData;
        Context context = context4;

        HostActivity container = (HostActivity) context;

        BasePayPage page = null;
        switch (pageID) {
            case 2:
                page= container.createPage(2, null);
                break;

            case 5:
                page = new EntrustCardView(context);
                break;

            case 6:
                int status=0;
                if (payment.cardItems!=null && payment.cardItems.size()>0 )
                {
                    status=payment.cardItems.get(payment.retryCount).status;
                }
                // Unlike pushPage, defaultMode is not checked. Example: cards present, current
                // status 1, defaultMode MODE_EDIT gives BankPayPanel in pushPage but the host's
                // page 6 here.
                if (!isPayListEmpty() && status != 0 || payment.acceptedFlag)
                    page= container.createPage(6, null);
                else
                    page = new BankPayPanel(context4, null);
                break;

            case 8:
                page= new BingoPromotionView(context);
                break;

            case 10:
                page= new OpenUpgradeView(context);
                break;

            case 11:
                page= new OpenRulesView(context);
                break;

            case 12:
                page= new AccountInfoView(context);
                break;

            case 13:
                page= new LoginPayView(context, null);
                break;

            case 14:
                page= new DownloadPanel(context, option1, option2);
                break;

            case 17:
            case 18:
                page= container.createPage(pageID, null);
                break;
        }
        if (page!=null){
            container.addPage(page);
        }

    }

    /**
     * Appends four parts to infoContainer in order: a summary block with pointsBalance, a detail
     * block with holderName, an expandable row listing itemList entries, and a 2 dp divider. A
     * block with no text is still added but set GONE. Needs infoContainer, payData and
     * drawableFactory in place, as buildLayout arranges.
     */
    public void buildInfoLayout()
    {
        LinearLayout.LayoutParams layoutparams = null;
        String infoam100 = null;
        TextView textsummarays = null;
        TextView textDetailss = null;
        int paddingAll = 0;
        int count = 1;
        summaryLayout = new LinearLayout(context4);
        summaryLayout.setOrientation(LinearLayout.VERTICAL);
        // tapPayFlag while no payment is in progress selects the first background with white text,
        // otherwise the second background with grey text; the same test recurs for each block and
        // in createBodyContainer.
        if (payData.tapPayFlag && !PayData.payInProgress)
            summaryLayout.setBackgroundColor(0xffff7a7f);
        else
            summaryLayout.setBackgroundColor(0xfffbebb8);
        paddingAll = ViewUtils.dipToPx(context4, 10.0F);
        // The bottom padding is dropped when a holder name exists, so the summary joins the detail
        // block that follows it.
        if (isNotEmpty(payData.holderName))
            summaryLayout.setPadding(paddingAll, paddingAll, paddingAll, 0);
        else
            summaryLayout.setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutparams.topMargin = 0;
        infoContainer.addView(summaryLayout, layoutparams);
        infoam100 = "";
        if (isNotEmpty(payData.pointsBalance))
        {
            infoam100 = (new StringBuilder()).append(infoam100).append(payData.pointsBalance).toString();
        }
        if (isNotEmpty(infoam100))
        {
            textsummarays = new TextView(context4);
            if (payData.tapPayFlag && !PayData.payInProgress)
                textsummarays.setTextColor(Color.WHITE);
            else
                textsummarays.setTextColor(0xff666666);
            textsummarays.setText(infoam100);
            textsummarays.setTextSize(16.0F);
            summaryLayout.addView(textsummarays);
        }
        else
        {
            summaryLayout.setVisibility(View.GONE);
        }
        detailLayout = new LinearLayout(context4);
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        if (payData.tapPayFlag && !PayData.payInProgress)
            detailLayout.setBackgroundColor(0xffff7a7f);
        else
            detailLayout.setBackgroundColor(0xfffbebb8);
        detailLayout.setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutparams.topMargin = 0;
        infoContainer.addView(detailLayout, layoutparams);
        infoam100 = "";
        if (isNotEmpty(payData.holderName))
        {
            infoam100 = (new StringBuilder()).append(infoam100).append(payData.holderName).toString();
        }
        if (isNotEmpty(infoam100))
        {
            textDetailss = new TextView(context4);
            if (payData.tapPayFlag && !PayData.payInProgress)
                textDetailss.setTextColor(Color.WHITE);
            else
                textDetailss.setTextColor(0xff666666);
            textDetailss.setText(infoam100);
            textDetailss.setTextSize(16.0F);
            detailLayout.addView(textDetailss);
        }
        else
        {
            detailLayout.setVisibility(View.GONE);
        }
        // Registers a pre-draw listener bound to this page on the detail block before it is drawn.
        detailLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        ExpandableRowView expandableRowView = new ExpandableRowView(context4);
        Drawable thirdicondraw = drawableFactory.createDrawable(1003, -1, -1);
        Drawable fourthicondraw = drawableFactory.createDrawable(1001, -1, -1);
        expandableRowView.closeIcon = thirdicondraw;
        expandableRowView.pressedIcon = fourthicondraw;
        // firstFlag is false only when this page is an EnumSwitchMap.
        boolean firstFlag = !(this instanceof EnumSwitchMap);
        JSONArray secondJSONArray = payData.itemList;
        JSONObject object = payData.resultJson;
        LinearLayout.LayoutParams firstlayoutparams;

        expandableRowView.detailLayout.removeAllViews();
        if (expandableRowView.pressedIcon != null)
            expandableRowView.iconView.setBackgroundDrawable(expandableRowView.pressedIcon);
        // count is how many itemList rows stay visible above the collapsed part. Example: on other
        // pages a 5-row list keeps count 1, showing row 0 and hiding rows 1 to 4; on an
        // EnumSwitchMap it shows rows 0 and 1 and hides 2 to 4.
        if (secondJSONArray == null || secondJSONArray.length() == 0)
            count = 0;
        // this page type shows up to two rows before the expandable part
        if (!firstFlag && secondJSONArray != null)
        {
            if (secondJSONArray.length() > 2)
                count = 2;
            else
                count = secondJSONArray.length();
        }
        // Skipped for a null or empty list, so the row then has only its icon and contentLayout is
        // not assigned here.
        if (secondJSONArray != null && count != 0)
        {
            LinearLayout firstlayout = ViewUtils.buildCardLayout(expandableRowView.context, secondJSONArray, 0, count);
            firstlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            expandableRowView.detailLayout.addView(firstlayout, firstlayoutparams);
            int length = secondJSONArray.length();
            expandableRowView.contentLayout = ViewUtils.buildCardLayout(expandableRowView.context, secondJSONArray, count, length);
            // The resultJson rule text goes at the end of the hidden part, so it appears only when
            // the row is expanded.
            if (object != null)
            {
                TextRuleView firstTextRule = new TextRuleView(expandableRowView.context, object, "");
                firstTextRule.textView.setTextColor(0xff999999);
                firstTextRule.textView.setTextSize(12.0F);
                firstlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                firstlayoutparams.topMargin = ViewUtils.dipToPx(expandableRowView.context, 8.0F);
                expandableRowView.contentLayout.addView(firstTextRule, firstlayoutparams);
            }
            // Hidden until the row is expanded; the toggling is left to ExpandableRowView.
            expandableRowView.contentLayout.setVisibility(View.GONE);
            firstlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            expandableRowView.detailLayout.addView(expandableRowView.contentLayout, firstlayoutparams);
        }
        layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoContainer.addView(expandableRowView, layoutparams);
        LinearLayout.LayoutParams thirdlayoutparams;
        Drawable thirddraw;
        LinearLayout thirdlayout;

        thirddraw = drawableFactory.createDrawable(1026, -1, -1);
        thirdlayout = new LinearLayout(context4);
        if (thirddraw != null)
            thirdlayout.setBackgroundDrawable(thirddraw);
        // Width -1 is MATCH_PARENT; the divider is 2 dp tall.
        thirdlayoutparams = new LinearLayout.LayoutParams(-1, ViewUtils.dipToPx(context4, 2.0F));
        infoContainer.addView(thirdlayout, thirdlayoutparams);
    }

    /**
     * With a non-empty payStatus.result, codes 0, 2 and 5 set RESULT_OK (-1) with the result and
     * extras, code 3 sets RESULT_OK with user ids and blank card fields, and codes 1000, 1 and 4
     * report a digit through a URL. Afterwards NotifyTask runs on a new thread when both notify
     * fields are set and sysErrorFlag is on. The activity is finished in every case, including an
     * empty result.
     */
    public final void finishWithResult() {
        Context context = context4;
        PayData payment = payData;

        Activity activity = (HostActivity) context;
        String result = payment.payStatus.result;
        if (result.length() > 0) {
            result = payment.payStatus.result;
            Intent intent;
            switch (payment.payStatus.code) {
                case 0:
                case 2:
                case 5:
                    intent = new Intent();
                    intent.putExtra("pay_result", payment.payStatus.result);
                    intent.putExtra("result_data", payment.nextStepText);
                    // These extras are added only when sysErrorFlag is off; with it on, the
                    // notification goes through NotifyTask below, so the two paths never both
                    // carry it.
                    if (payment.notifyUrl != null && payment.notifyUrl.length() > 0 && payment.notifyMessage != null && payment.notifyMessage.length() > 0 && !payment.sysErrorFlag) {
                        intent.putExtra("notify_url", payment.notifyUrl);
                        intent.putExtra("notify_msg", payment.notifyMessage);
                    }
                    // A non-null idNumber adds three extras, taking their values from idNumber,
                    // bankName and bankCode.
                    if (payment.idNumber != null) {
                        intent.putExtra("qn", payment.idNumber);
                        intent.putExtra("sid", payment.bankName);
                        intent.putExtra("secret", payment.bankCode);
                    }
                    activity.setResult(-1, intent);
                    break;

                case 3:
                    intent = new Intent();
                    intent.putExtra("pay_result", payment.payStatus.result);
                    intent.putExtra("tencentWID", payment.payStatus.tencentWid);
                    intent.putExtra("tencentUID", payment.payStatus.tencentUid);
                    intent.putExtra("bankInfo", "");
                    intent.putExtra("cardType", "");
                    intent.putExtra("cardNo", "");
                    activity.setResult(-1, intent);
                    break;

                case 1000:
                case 1:
                case 4:
                    // these modes report the result through a URL or a broadcast
                    result = result.equalsIgnoreCase("fail") ? "1" : (result.equalsIgnoreCase("cancel") ? "-1" : "0");
                    intent = null;

                    // Code 1 targets the action held in payStatus.url; code 4 first broadcasts an
                    // inactive activity state, then targets a fixed action; code 1000 leaves
                    // intent null because it opens a browser below.
                    if (payment.payStatus.code == 1) {
                        intent = new Intent(payment.payStatus.url);
                    } else if (payment.payStatus.code == 4) {
                        Intent newIntent = new Intent("com.UCMobile.PluginApp.ActivityState");
                        newIntent.putExtra("ActivityState", "inactive");
                        newIntent.addCategory("android.intent.category.DEFAULT");
                        activity.sendBroadcast(newIntent);
                        intent = new Intent("com.unionpay.uppay.resultURL");
                    }

                    // An empty permitNo or "exit" sends nothing. Otherwise the digit is appended
                    // to permitNo; for example result "cancel" yields permitNo followed by "-1".
                    if (!TextUtils.isEmpty(payment.permitNo) && !"exit".equalsIgnoreCase(payment.permitNo)) {
                        String urlWithPermissions = payment.permitNo + result;
                        try {
                            if (1000 == payment.payStatus.code) {
                                Uri uri = Uri.parse(urlWithPermissions);
                                Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
                                browseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                activity.startActivity(browseIntent);
                            } else {
                                intent.putExtra("ResultURL", urlWithPermissions);
                                intent.toURI();
                                activity.sendBroadcast(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        if (payment.notifyUrl != null && payment.notifyUrl.length() > 0 &&
                payment.notifyMessage != null && payment.notifyMessage.length() > 0) {
            if (payment.sysErrorFlag) {
                NotifyTask requestTask = new NotifyTask(payment.notifyUrl, payment.notifyMessage, context);
                new Thread(requestTask).start();
            }
        }

        activity.finish();
    }

    /**
     * Removes the top page of the host stack and shows the new top. When that leaves the stack
     * empty, the content view is left as it was; a null or empty stack returns at once.
     */
    public final void popPage()
    {
        HostActivity container = (HostActivity) context4;
        if (container.pageStack==null) return;

        int index = container.pageStack.size();
        if (index <= 0)
            return;
        --index;
        BasePayPage base = container.pageStack.get(index);
        container.pageStack.remove(index);
        if (container.pageStack.size()==0) return;
        base = container.pageStack.get(container.pageStack.size()-1);
        container.setContentView(base);

    }

    @Override
    public void onAttachedToWindow()
    {
        toString();
        super.onAttachedToWindow();
        // Stores this page in the engine's field on each attach, so the page attached most
        // recently holds it.
        payEngine.OooOO0 = this;
    }

    /**
     * Hook for failed replies: returning true keeps handleResponse from showing its default error
     * alert.
     */
    public boolean handleCustomResponse(String s, JSONObject jsonobject)
    {
        return false;
    }

    /**
     * Codes 8, 17 and 19 also mark payStatus.result as "fail" and pass true to showMessage, which
     * hands the flag to the alert's dismiss listener; other codes only show the text.
     */
    public void showError(int i)
    {
        boolean flag = false;
        var errxxx = "";
        if (i != 8 && i != 17 && i != 19)
        {
            errxxx = getMessageForCode(i);
            flag = false;
        } else
        {
            payData.payStatus.result = "fail";
            errxxx = getMessageForCode(i);
            flag = true;
        }
        showMessage(errxxx, flag);
    }

    public void onResponseExtra(String s, JSONObject jsonobject)
    {
    }

    /**
     * Called by buildLayout after the top bar exists and before the body container is created.
     */
    public void onBeforeBuild()
    {
    }

    /**
     * Shows the confirm dialog only when ViewUtils.parseMsgBox accepts the JSON, and returns
     * whether it did.
     */
    public final boolean tryHandleResult(JSONObject jsonobject)
    {
        var flag = false;
        if (ViewUtils.parseMsgBox(payData, jsonobject))
        {
            showResultDialog(jsonobject);
            flag = true;
        }
        return flag;
    }

    /**
     * Codes 3 and 17 return respMessage as set by the last handleResponse, code 21 returns fixed
     * text, and the rest read LanguageStrings.instance, which must be loaded; unknown codes get
     * the default message.
     */
    public final String getMessageForCode(int status)
    {
        switch (status){
            case 9:
                return LanguageStrings.instance.errorCode9Message;
            case 2:
                return LanguageStrings.instance.errorCode2Message;
            case 4:
                return LanguageStrings.instance.errorCode4Message;
            case 5:
                return LanguageStrings.instance.errorCode5Message;
            case 6:
                return LanguageStrings.instance.errorCode6Message;
            case 7:
                return LanguageStrings.instance.errorCode7Message;
            case 8:
                return LanguageStrings.instance.errorCode8Message;
            case 16:
                return LanguageStrings.instance.errorCode16Message;
            case 17:
                return respMessage;
            case 18:
                return LanguageStrings.instance.errorCode18Message;
            case 20:
                return LanguageStrings.instance.errorCode20Message;
            case 21:
                return "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3";
            case 19:
                return LanguageStrings.instance.errorCode19Message;
            case 3:
                return respMessage;
            default:
                return LanguageStrings.instance.defaultErrorMessage;
        }
    }

    /**
     * Both button listeners receive this page and the JSON. They are set even when the dialog
     * itself is skipped because the host is finishing or payData is null.
     */
    public final void showResultDialog(JSONObject jsonobject)
    {
        ObjectClickListener objectClickListener = new ObjectClickListener(this, jsonobject);
        JsonClickListener jsonClickListener = new JsonClickListener(this, jsonobject);
        payProgress.setButtonListeners(objectClickListener, jsonClickListener);
        Activity activity = hostActivity;
        if (activity != null && !activity.isFinishing()) {
            PayData payment = payData;
            if (payment != null) {
                payProgress.showConfirmDialog(
                        payment.editLabel,
                        payment.editCardTitle,
                        payment.doneText,
                        payment.goSettingsText
                );
            }
        }
    }

    /**
     * True when canRetry is set or the card list is null or empty. Example: canRetry false with 2
     * cards returns false.
     */
    public final boolean isPayListEmpty()
    {
        if (!payData.canRetry)
        {
            if (payData.cardItems != null && payData.cardItems.size() != 0)
                return false;
        }
        return true;
    }

    public final RelativeLayout createTopBar()
    {
        RelativeLayout topbarLayout = new RelativeLayout(getContext());
        // The hashCode id lets createBodyContainer place the body BELOW this bar.
        topbarLayout.setId(topbarLayout.hashCode());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        addView(topbarLayout,layoutParams);
        return topbarLayout;
    }

    /**
     * Order matters: topBar must exist before createBodyContainer so the body sits below it.
     * infoContainer must be set before buildInfoLayout fills it, and bodyLayout must be set before
     * onBuildBody. The info block and body both live inside the scroll pane's content, so they
     * scroll together.
     */
    public final void buildLayout()
    {
        topBar = createTopBar();
        onBeforeBuild();
        ViewGroup container1 = createBodyContainer();
        LinearLayout infoLayout = new LinearLayout(context4);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setId(infoLayout.hashCode());
        infoLayout.setBackgroundColor(0xffeefffe);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        container1.addView(infoLayout,layoutParams);
        infoContainer = infoLayout;
        // Colour 0 is fully transparent, and this later call decides the info block's final
        // background.
        infoLayout.setBackgroundColor(0);
        buildInfoLayout();
        int k = infoContainer.getId();
        layoutParams= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The body region starts under the info block and stretches to the container's bottom.
        layoutParams.addRule(RelativeLayout.BELOW, k);
        RelativeLayout container2 = new RelativeLayout(context4);
        container1.addView(container2,layoutParams);
        bodyLayout = container2;
        onBuildBody();
    }

    public void onBuildBody()
    {
    }

    /**
     * Alternative to buildLayout that uses the bare scroll content as the body, with no info
     * block.
     */
    public void initBody()
    {
        bodyLayout = createBodyContainer();
    }



    /**
     * False when payData.autoSubmit is set.
     */
    public final boolean shouldShowHeader()
    {
        return !payData.autoSubmit;
    }

    /**
     * Adds a FrameLayout below topBar (or filling the page when topBar is null) holding the
     * ScrollPane and, over it, headerLayout repeating the holder name. Returns a new
     * RelativeLayout placed inside the scroll pane; the local bodyLayout shadows the field, so
     * callers assign the result. Each call adds another frame to the page.
     */
    public final RelativeLayout createBodyContainer()
    {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (topBar != null)
        {
            int k = topBar.getId();
            layoutParams.addRule(RelativeLayout.BELOW, k);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        FrameLayout frameLayout = new FrameLayout(context4);
        addView(frameLayout,layoutParams);

        FrameLayout.LayoutParams scrollparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cardView = new ScrollPane(context4);
        cardView.setPadding(0, 0, 0, 0);
        frameLayout.addView(cardView,scrollparams);

        FrameLayout.LayoutParams headerparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int headerpadding = ViewUtils.dipToPx(context4, 10.0F);
        headerLayout = new LinearLayout(context4);
        headerLayout.setId(headerLayout.hashCode());
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        if (payData.tapPayFlag && !PayData.payInProgress)
            headerLayout.setBackgroundColor(0xffff7a7f);
        else
            headerLayout.setBackgroundColor(0xfffbebb8);
        headerLayout.setPadding(headerpadding, headerpadding, headerpadding, headerpadding);
        String s = "";
        if  (isNotEmpty(payData.holderName))
            s = (new StringBuilder()).append(s).append(payData.holderName).toString();
        if (isNotEmpty(s))
        {
            TextView textView = new TextView(context4);
            if (payData.tapPayFlag && !PayData.payInProgress) {
                textView.setTextColor(Color.WHITE);
            }
            else
            {
                textView.setTextColor(0xff666666);
            }
            textView.setText(s);
            textView.setTextSize(16.0F);
            headerLayout.addView(textView);
        }
        else
        {
            headerLayout.setVisibility(View.GONE);
        }
        // The header starts hidden whatever its text; updateHeaderVisibility shows it later.
        headerLayout.setVisibility(View.GONE);
        frameLayout.addView(headerLayout,headerparams);
        RelativeLayout bodyLayout = new RelativeLayout(context4);
        bodyLayout.setBackgroundColor(0xffefeff4);
        RelativeLayout.LayoutParams bodyparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cardView.addView(bodyLayout,bodyparams);
        return bodyLayout;
    }

    // Shows the pinned header once the scroll passes the detail block and hides it again when scrolling back.
    public final void updateHeaderVisibility(int scrollY) {
        // At or past scrollBase the header shows only if the detail block is visible. Below
        // scrollBase it hides when scrollY is at most scrollBase + scrollRange. Example: base 200,
        // range 40: scrollY 250 shows it, 150 hides it.
        int base = scrollBase;
        if (scrollY >= base) {
            if (headerLayout.getVisibility() != View.VISIBLE) {
                if (headerLayout != null && detailLayout.getVisibility() == View.VISIBLE) {
                    headerLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        } else if (scrollY <= base + scrollRange && headerLayout.getVisibility() == View.VISIBLE) {
            if (headerLayout != null) {
                headerLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void hideLoading()
    {
        if (payProgress != null && payProgress.isDialogShowing())
            payProgress.dismissDialog();
    }

    /**
     * True only when a dialog manager exists and its dialog is showing.
     */
    public final boolean isLoading()
    {
        boolean flag = false;
        if (payProgress != null && payProgress.isDialogShowing())
            flag = true;
        return flag;
    }

    /**
     * With autoRefresh false, a close request leaves this page on the stack.
     */
    public void onCloseRequested()
    {
        if (autoRefresh)
            popPage();
    }

    public final void openPageSimple(int i)
    {
        openPage(i, false, false);
    }

    /**
     * Hides the soft keyboard ("input_method" is the input method service), stores s as
     * payTimeoutText and s2 as openTimeoutText, then opens the download page with the two flags.
     */
    public final void submitInput(String s, String s2, boolean flag, boolean flag1)
    {
        ((InputMethodManager)context4.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
        payData.openTimeoutText = s2;
        payData.payTimeoutText = s;
        openPage(14, flag, flag1);
    }

    @Override
    public final void onValueChanged(FieldContainer field, String s)
    {
    }

    /**
     * A non-zero transport status goes straight to showError. An empty body or unparsable JSON
     * gives status 2, and a "resp" other than "00" gives 17 for "21" or 3 otherwise. Status 0
     * passes "params" to onJsonReceived; any other status goes to handleCustomResponse first, then
     * showError. Example: resp "21", msg "X" gives status 17, so the alert shows "X" and the
     * result becomes "fail".
     */
    public final void handleResponse(int payStatus, String acceptedResult)
    {
        autoRefresh = true;
        toString();
        if (0 != payStatus)
        {
            showError(payStatus);
            return;
        }
        JSONObject result=null;
        int status1=0;
        if (acceptedResult == null || acceptedResult.length() == 0)
        {
            status1 = 2;
        } else
        {
            try
            {
                JSONObject json = new JSONObject(acceptedResult);
                respCode = JsonUtils.getString(json, "resp");
                respMessage = JsonUtils.getString(json, "msg");
                respCommand = JsonUtils.getString(json, "cmd");
                result = JsonUtils.getJsonObject(json, "params");
                if (!respCode.equalsIgnoreCase("00"))
                {
                    if ("pay".equals(respCommand)
                            || (payData.upgradeNowText != null && payData.upgradeNowText.length() > 0
                            && payData.upgradeNowText.equals(respCommand)))
                    {
                        new StringBuilder().append(eventPrefix).append("_fail");
                    }
                    if ("rules".equals(respCommand))
                    {
                        new StringBuilder().append(eventPrefix).append("_cardNO_fail");
                    }
                    "getuserinfo".equals(respCommand);
                    if (respCode.equalsIgnoreCase("21"))
                        status1 = 17;
                    else
                        status1 = 3;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                status1 = 2;
            }
        }
        if (status1 == 0)
        {
            onJsonReceived(result);
            return;
        }
        if (!handleCustomResponse(respMessage, result)) {
            showError(status1);
        }
    }

    /**
     * The listener is attached before showing; the alert appears only while the host is alive and
     * LanguageStrings is loaded.
     */
    public void showMessage(String message, boolean flag)
    {
        DismissClickListener2 dismissClickListener2 = new DismissClickListener2(this, flag);
        payProgress.setButtonListeners(dismissClickListener2, null);
        if (hostActivity != null && !hostActivity.isFinishing() && LanguageStrings.instance != null)
        {
            var titlelb = LanguageStrings.instance.alertTitle;
            var okLabel=LanguageStrings.instance.alertConfirmText;
            payProgress.showAlert(titlelb, message, okLabel);
        }
    }

    /**
     * context must be a HostActivity, since the services are looked up through it. PayData is
     * stored under the null key and the other services under their class names.
     */
    public BasePayPage(Context context, PageRequest request)
    {
        super(context);
        context4 = context;
        if (context instanceof Activity)
            hostActivity = (Activity)context;
        this.request = request;
        HostActivity container = (HostActivity) context;
        // The engine comes through resolveValue while the dialog manager comes through getService,
        // each keyed by its class's toString text.
        payEngine = (UPPayEngine)container.resolveValue(UPPayEngine.class.toString());
        payData = (PayData)container.getService(null);
        payProgress = (DialogManager)container.getService(DialogManager.class.toString());
        drawableFactory = DrawableFactory.getInstance(context);
        // Every page gets the same fixed id, 8888, and fills its parent on a white background.
        setId(8888);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        toString();
    }

    /**
     * False for null or ""; a whitespace-only string counts as not empty.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Builds a text colour state list from the theme, passing DISABLED in both the second and
     * third slots and PRESSED last.
     */
    public static ColorStateList createTextColor() {
        int normal = ThemeColors.NORMAL;
        int disabled = ThemeColors.DISABLED;
        return ColorUtils.createColorStateList(normal, disabled, disabled, ThemeColors.PRESSED);
    }

}
