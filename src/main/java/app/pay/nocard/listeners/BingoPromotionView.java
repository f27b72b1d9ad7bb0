/*
 * Builds a payment result page with a title row, an info block, a finish button and an optional
 * luck-draw list of tappable options. The override hooks fill topBar, infoContainer and bodyLayout
 * from payData fields. onBuildBody creates luckDrawLayout hidden, and onJsonReceived later fills
 * and shows it from a "luck_draw" JSON object, so the body must be built before JSON arrives. The
 * finish button (through RefreshClickListener2) and a close request both go to reload, which may
 * save the fallback mode to preferences, then marks the result as success and finishes.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.CommonUtils;
import layout.constants.LayoutDimens;
import layout.constants.StateConstants;
import app.plugin.download.JsonUtils;
import app.payment.bankcard.ui.ActionCodes;
import app.nfc.card.text.StringTable;
import app.payment.cardform.fields.LoadingIndicatorView;
import app.payment.cardform.fields.SelectRowView;
import payment.signature.verify.AppUtils;

public final class BingoPromotionView extends BasePayPage
{
    /**
     * Null until onBuildBody creates it; onJsonReceived uses it without a null check, so it relies
     * on onBuildBody having run first.
     */
    public LuckDrawLayout luckDrawLayout;

    public TextView actionButton = null;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * buildLayout is called below.
     */
    public View.OnClickListener clickListener = new RefreshClickListener2(this);

    public BingoPromotionView(Context context) {
        super(context, null);
        // eventPrefix and cvnCode are set only after buildLayout returns, so any layout code run
        // from it still sees their earlier values.
        buildLayout();
        eventPrefix = "result";
        payData.cvnCode = null;
        // The promotion event is logged only when payData.accountHint is true.
        if(payData.accountHint)
        {
            PayEngine.trackEvent("bingopromotion", "", 0);
        }
    }

    @Override
    public final void onBeforeBuild() {
        // Centers a title row built from payData.openFailText in topBar, hiding its left container
        // when it has one.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SelectRowView selectRowView = new SelectRowView(getContext(),
                payData.openFailText, this);
        LinearLayout leftContainer = selectRowView.leftContainer;
        if(leftContainer != null) {
            leftContainer.setVisibility(View.GONE);
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        topBar.addView(selectRowView, params);
    }

    @Override
    public final void buildInfoLayout() {
        // Two layouts: when payData.dialogTitle is non-null, an optional heading plus card rows
        // from that array and a loading indicator; otherwise a header with an icon, a marked-up
        // title, optional detail lines, an optional order box and a divider.
        JSONArray info = payData.dialogTitle;
        if (info != null) {
            LinearLayout infoL = new LinearLayout(pageContext);
            infoL.setOrientation(LinearLayout.VERTICAL);

            int sIndent = AppUtils.dipToPx(pageContext, 10);
            int textSize = 24;
            // The heading and its 1px separator appear only when retryText is non-empty; the
            // separator is an empty horizontal layout whose background fills its 1px height.
            if (!TextUtils.isEmpty(payData.retryText)) {
                TextView tv = new TextView(pageContext);
                tv.setText(payData.retryText);
                tv.setTextSize(textSize);
                tv.setTextColor(-15365480);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setPadding(0, LayoutDimens.TEXT_MARGIN, 0, 0);
                TextPaint tp = tv.getPaint();
                tp.setFakeBoldText(true);
                infoL.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                LinearLayout infoH = new LinearLayout(pageContext);
                infoH.setOrientation(LinearLayout.HORIZONTAL);
                infoH.setBackgroundColor(-6958338);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.bottomMargin = LayoutDimens.TEXT_MARGIN;
                params.topMargin = LayoutDimens.TEXT_MARGIN;
                infoL.addView(infoH, params);
            }

            infoContainer.addView(infoL);

            JSONArray dialogTitle = payData.dialogTitle;
            if(dialogTitle != null) {
                // Splits the entries at mid = min(length, 2): the range 0..mid goes inside infoL
                // under the heading, the range mid..length straight into infoContainer. With 5
                // entries the ranges are 0..2 and 2..5; with 1 entry they are 0..1 and 1..1.
                int mid;
                if (dialogTitle.length() < 2)
                    mid = dialogTitle.length();
                else
                    mid =2;
                LinearLayout infoL_ = AppUtils.buildCardLayout(pageContext, dialogTitle, 0, mid);
                LinearLayout.LayoutParams params = CommonUtils.createLinearParams(infoL_, 0, -1, -2);
                params.leftMargin = sIndent;
                params.rightMargin = sIndent;
                infoL.addView(infoL_, params);
                infoL_ = AppUtils.buildCardLayout(pageContext, dialogTitle, mid, dialogTitle.length());
                params = CommonUtils.createLinearParams(infoL_, 0, -1, -2);
                params.leftMargin = sIndent;
                params.rightMargin = sIndent;
                infoContainer.addView(infoL_, params);
            }
            
            LoadingIndicatorView loadingView = new LoadingIndicatorView(pageContext);
            loadingView.setId(loadingView.hashCode());
            infoContainer.setOnClickListener(new NoopClickListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            infoContainer.addView(loadingView, params);
        } else {
            int indent = AppUtils.dipToPx(pageContext, 10);
            LinearLayout header = new LinearLayout(pageContext);
            header.setPadding(indent, indent, indent, indent);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setBackgroundColor(Color.WHITE);
            infoContainer.addView(header);

            LinearLayout infoH = new LinearLayout(pageContext);
            infoH.setOrientation(LinearLayout.HORIZONTAL);
            header.addView(infoH);

            int iconSize = AppUtils.dipToPx(pageContext, 25);
            ImageView imageView = new ImageView(pageContext);
            imageView.setBackgroundDrawable(drawableFactory.getDrawable(1035, -1, -1)); // icon
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    iconSize, iconSize);
            infoH.addView(imageView, llp);

            LinearLayout infoV = new LinearLayout(pageContext);
            infoV.setOrientation(LinearLayout.VERTICAL);
            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = indent;
            infoH.addView(infoV, llp);
            String sName = payData.loadingCardText;
            SpannableString sSpString = null;
            // Text format: prefix<color#highlighted text>suffix
            if (!AppUtils.isEmptyString(sName)) {
                String sName1 = null, sName2 = null;
                // Trace for "Pay <red#10.00> now": iStart is 4 and iEnd 15, giving prefix "Pay "
                // and suffix " now"; after the shifts below the tag is substring(5, 14) =
                // "red#10.00". With neither '<' nor '>', iStart is -1 and iEnd 0, so the prefix is
                // null, the suffix is the whole string and no tag is read.
                int iStart = sName.indexOf('<');
                int iEnd = sName.indexOf('>') + 1;
                if (-1 != iStart) {
                    sName1 = sName.substring(0, iStart);
                }
                if (-1 != iEnd) {
                    sName2 = sName.substring(iEnd);
                }
                String sColor = null, sColorString = null;
                // Moves both indices inward to bound the text between the brackets; the iStart - 1
                // test below checks the original '<' index.
                iStart += 1;
                iEnd -= 1;

                if ((-1 != iStart - 1) && (iStart < iEnd) && (-1 != iEnd+1)) {
                    String sTag = sName.substring(iStart, iEnd);
                    if (!AppUtils.isEmptyString(sTag)) {
                        String[] strArray = sTag.split("#");
                        // Only a tag with exactly one '#' is used; "red" or "a#b#c" leave sColor
                        // and sColorString null, so the bracketed part is dropped from the shown
                        // text.
                        if (strArray != null && strArray.length == 2) {
                            sColor = strArray[0];
                            sColorString = strArray[1];
                        }
                    }
                }

                // The shown text is prefix, highlighted text and suffix with the markup removed,
                // e.g. "Pay 10.00 now".
                String sCard = "";
                if (!AppUtils.isEmptyString(sName1)) {
                    sCard = CommonUtils.concatTwoStrings(sCard, sName1);
                }
                if (!AppUtils.isEmptyString(sColorString)) {
                    sCard = CommonUtils.concatTwoStrings(sCard, sColorString);
                }
                if (!AppUtils.isEmptyString(sName2)) {
                    sCard = CommonUtils.concatTwoStrings(sCard, sName2);
                }

                sSpString = new SpannableString(sCard);
                // The colored span covers only the highlighted text: in the example uStart is 4
                // and uEnd is 4 + 5 = 9. With no tag both are at the prefix end, giving an empty
                // range.
                int uStart, uEnd;
                if (AppUtils.isEmptyString(sName1))
                    uStart = 0;
                else
                    uStart = sName1.length();
                int iCardLen = 0;
                if (!AppUtils.isEmptyString(sColorString))
                    iCardLen = sColorString.length();
                uEnd = uStart + iCardLen;
                // The whole text is set black first; the span set afterwards over uStart..uEnd
                // gives the highlighted part its own color.
                sSpString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, sCard.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boolean bFlag = false;
                if (!AppUtils.isEmptyString(sColor)) {
                    // Six hex digits are taken as a hex value; other values may be color names
                    if (sColor.length() != 6 || !sColor.matches("[0-9a-fA-F]{6}")) {
                        if (!AppUtils.isEmptyString(sColor)) {
                            // A listed name is matched ignoring case and passed on without '#';
                            // any other value that is not six hex digits also gets '#', so
                            // "FF00FF00" becomes "#FF00FF00".
                            String mColor[] = { "black", "darkgray", "gray",
                                    "lightgray", "white", "red", "green", "blue",
                                    "yellow", "cyan", "magenta" };
                            int len = mColor.length;
                            for (int i = 0; i < len; i++) {
                                if (mColor[i].equalsIgnoreCase(sColor)) {
                                    bFlag = true;
                                    break;
                                }
                            }
                        }
                        if (!bFlag) {
                            sColor = CommonUtils.buildConcat("#", sColor);
                        }
                    } else {
                        sColor = CommonUtils.buildConcat("#", sColor);
                    }
                    // Color.parseColor throws IllegalArgumentException for a value it cannot read,
                    // and nothing in this method catches it.
                    sSpString.setSpan(new ForegroundColorSpan(Color.parseColor(sColor)), uStart, uEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // sSpString stays null when loadingCardText is empty, and then no title line is added.
            if (sSpString != null) {
                TextView tv = new TextView(pageContext);
                tv.setTextSize(20);
                tv.setText(sSpString);
                infoV.addView(tv);
            }

            // Each of the two 14sp detail lines is added only when its text is non-empty.
            if (isNotEmpty(payData.samsungPayName)) {
                TextView tv = new TextView(pageContext);
                tv.setTextSize(14);
                tv.setText(payData.samsungPayName);
                tv.setTextColor(-10066330);
                infoV.addView(tv);
            }

            if (isNotEmpty(payData.backText)) {
                TextView tv = new TextView(pageContext);
                tv.setTextSize(14);
                tv.setTextColor(-10066330);
                tv.setText(payData.backText);
                infoV.addView(tv);
            }

            int margin = AppUtils.dipToPx(pageContext, 5);
            LinearLayout vLayout = new LinearLayout(pageContext);
            vLayout.setOrientation(LinearLayout.VERTICAL);
            vLayout.setBackgroundColor(-1052684);
            vLayout.setPadding(margin, margin, margin, margin);
            llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.topMargin = AppUtils.dipToPx(pageContext, 10);
            header.addView(vLayout, llp);

            // The order box starts hidden and is shown only when passwordHint is "0" and
            // directPayText is non-empty.
            vLayout.setVisibility(View.GONE);

            if ("0".equals(payData.passwordHint)) {
                if (isNotEmpty(payData.directPayText)) {
                    TextView torderInfo1 = new TextView(pageContext);
                    torderInfo1.setTextSize(14);
                    torderInfo1.setText(payData.directPayText);
                    vLayout.addView(torderInfo1);
                    vLayout.setVisibility(View.VISIBLE);
                }
            }

            Drawable lineDrawable = drawableFactory.getDrawable(1026, -1, -1);
            LinearLayout line = new LinearLayout(pageContext);
            // When the drawable is null the 2dp divider row is still added, only without a
            // background.
            if (lineDrawable != null) {
                line.setBackgroundDrawable(lineDrawable);
            }
            llp = new LinearLayout.LayoutParams(-1, AppUtils.dipToPx(pageContext, 2));
            infoContainer.addView(line, llp);
        }
    }

    @Override
    public final void onJsonReceived(JSONObject jsonObject) {
        // Without a "luck_draw" object the method returns, and luckDrawLayout keeps its earlier
        // visibility and content.
        JSONObject obj = JsonUtils.getJsonObject(jsonObject, "luck_draw");
        if (null == obj) {
            return;
        }

        luckDrawLayout.setVisibility(View.VISIBLE);

        LuckDrawLayout layout = luckDrawLayout;
        // Clearing first makes a repeated call replace the list rather than append to it.
        layout.removeAllViews();
        String label = JsonUtils.getString(obj, "label");
        if (BasePayPage.isNotEmpty(label)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
            params.leftMargin = AppUtils.dipToPx(layout.promotionView.pageContext, 12f);
            TextView textView = new TextView(layout.context);
            textView.setText(label);
            textView.setTextSize(16);
            textView.setTextColor(-25009);
            layout.addView(textView, params);
        }

        JSONArray jsonArray = JsonUtils.getJsonArray(obj, "options");
        // With no "options" array only the label is shown; an empty array shows the label and no
        // list box.
        if (null == jsonArray) {
            return;
        }

        int length = jsonArray.length();
        if (length > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout layout2 = new LinearLayout(layout.promotionView.pageContext);
            layout2.setOrientation(LinearLayout.VERTICAL);
            layout2.setBackgroundColor(Color.WHITE);
            layout.addView(layout2, params);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, StateConstants.ROW_HEIGHT);
            // Each option adds a 1px divider and then a clickable row; dividers after the first
            // are indented 12dp, and the last row gets a full-width closing divider. Three options
            // give 3 rows and 4 dividers.
            for (int i = 0; i < length; i++) {
                try {
                    // If entry i is not a JSON object, getJSONObject throws before anything is
                    // added, the trace is printed and the loop moves on; if that was the last
                    // entry, the closing divider is skipped.
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    String label2 = JsonUtils.getString(jsonObject2, "label");
                    String label3 = JsonUtils.getString(jsonObject2, "url");

                    LinearLayout layout3 = new LinearLayout(layout.promotionView.pageContext);
                    layout3.setBackgroundColor(-3419943);
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    if (i != 0) {
                        params3.leftMargin = AppUtils.dipToPx(layout.promotionView.pageContext, 12f);
                    }
                    layout2.addView(layout3, params3);

                    RelativeLayout layout6 = new RelativeLayout(layout.context);
                    layout6.setBackgroundDrawable(layout.promotionView.drawableFactory.getDrawable(2014, -1, -1));
                    // Tapping the row submits this option's url through the page.
                    OptionClickListener ocl = new OptionClickListener(layout, i, label2, label3);
                    layout6.setOnClickListener(ocl);
                    TextView textView2 = new TextView(layout.context);
                    textView2.setText(label2);
                    textView2.setTextSize(16);
                    textView2.setTextColor(-13421773);
                    RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(-2, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params4.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    params4.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    params4.leftMargin = AppUtils.dipToPx(layout.context, 12f);
                    layout6.addView(textView2, params4);
                    int dipToPx = AppUtils.dipToPx(layout.context, 20f);
                    Drawable arrowDrawable = layout.promotionView.drawableFactory.getDrawable(1002, -1, -1);
                    ImageView imageView = new ImageView(layout.context);
                    imageView.setBackgroundDrawable(arrowDrawable);
                    RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(dipToPx, dipToPx);
                    params5.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    params5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    params5.rightMargin = AppUtils.dipToPx(layout.context, 12f);
                    layout6.addView(imageView, params5);
                    layout2.addView(layout6, params2);
                    if (i == length - 1) {
                        LinearLayout layout7 = new LinearLayout(layout.promotionView.pageContext);
                        layout7.setBackgroundColor(-3419943);
                        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        layout2.addView(layout7, params6);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void reload() {
        // Saves fallbackMode as its decimal string only for MODE_DEFAULT or MODE_EDIT, then always
        // sets the result to "success" and finishes, so the finish button and a close request both
        // end the page as a success.
        String sPosition = "" + payData.fallbackMode;
        if (payData.fallbackMode == ActionCodes.MODE_DEFAULT
                || payData.fallbackMode == ActionCodes.MODE_EDIT) {
            PreferenceUtils.saveValue(pageContext, sPosition, "tag2");
        }
        payData.payStatus.result = "success";
        finishWithResult();
    }

    @Override
    public final void showError(int code) {
    }

    @Override
    public final void onBuildBody() {
        bodyLayout.invalidate();

        if(cardView != null) {
            cardView.setBackgroundColor(-1052684);
        }
        RelativeLayout.LayoutParams params = null;
        RelativeLayout relativeLayout = new RelativeLayout(pageContext);
        relativeLayout.setBackgroundColor(-1052684);
        // Ids taken from hashCode let the BELOW rule for luckDrawLayout refer to relativeLayout2
        // through getId().
        relativeLayout.setId(relativeLayout.hashCode());
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.topMargin = LayoutDimens.TEXT_MARGIN;
        bodyLayout.addView(relativeLayout, params);
        RelativeLayout relativeLayout2 = new RelativeLayout(pageContext);
        relativeLayout2.setId(relativeLayout2.hashCode());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.topMargin = LayoutDimens.TEXT_MARGIN;
        relativeLayout.addView(relativeLayout2, params2);
        int buttonHeight = LayoutDimens.BODY_SIZE;
        Drawable drawable = drawableFactory.getDrawable(2008, -1, -1);
        actionButton = new TextView(pageContext);
        actionButton.setId(actionButton.hashCode());
        actionButton.setText(StringTable.instance.finishText);
        actionButton.setTextSize(18);
        actionButton.setTextColor(BasePayPage.createTextColor());
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setOnClickListener(clickListener);
        actionButton.setBackgroundDrawable(drawable);
        // The button spans the full width minus 12dp on each side, is LayoutDimens.BODY_SIZE tall
        // and is vertically centered in its row.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
        buttonParams.leftMargin = buttonParams.rightMargin = AppUtils.dipToPx(pageContext, 12f);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayout2.addView(actionButton, buttonParams);
        // Starts hidden and sits 20dp below the button row; onJsonReceived shows it when the
        // response holds a "luck_draw" object.
        luckDrawLayout = new LuckDrawLayout(this, pageContext);
        luckDrawLayout.setVisibility(View.GONE);

        params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.BELOW, relativeLayout2.getId());
        params2.topMargin = AppUtils.dipToPx(pageContext, 20f);
        relativeLayout.addView(luckDrawLayout, params2);
    }

    @Override
    public final void onCloseRequested() {
        // Closing goes through reload, so it also records the mode and finishes with result
        // "success".
        reload();
    }

}
