/*
 * Page that shows the open rules as a heading, a block of text and an agree button. The
 * constructor creates the top bar and then runs onBeforeBuild, initBody and onBuildBody in that
 * order. onBeforeBuild adds the title row to topBar and onBuildBody adds its views to bodyLayout.
 * onResponse reads an "open_rules" array from the reply and opens page 10 when it has entries;
 * otherwise it shows error 2. Closing the page records "success" on the last command before
 * finishing.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import layout.constants.LayoutDimens;
import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;
import app.payment.cardform.fields.SelectRowView;

public final class OpenRulesView extends BasePayPage
{
    public TextView actionButton;
    public View.OnClickListener clickListener;
    
    public OpenRulesView(final Context context) {
        super(context, null);
        this.actionButton = null;
        // The agree button gets this listener in onBuildBody, so it must exist before the build
        // calls below.
        this.clickListener = new AgreeClickListener(this);
        this.pageId = 11;
        // topBar must exist before onBeforeBuild adds the title row to it.
        this.topBar = this.createTopBar();
        this.onBeforeBuild();
        // initBody runs before onBuildBody, which adds every body view to this.bodyLayout.
        this.initBody();
        this.onBuildBody();
    }
    
    @Override
    public final void onCloseRequested() {
        // Closing counts as success: the result is set on lastCommand before finishWithResult.
        this.payData.lastCommand.result = "success";
        this.finishWithResult();
    }
    
    @Override
    public final void onResponse(final JSONObject jsonObject) {
        this.hideLoading();
        this.payData.openRules = JsonUtils.getJsonArray(jsonObject, "open_rules");
        // A null array and an empty array both fall through to showError(2).
        if (this.payData.openRules != null && this.payData.openRules.length() > 0) {
            this.openPage(10, false, false);
            return;
        }
        this.showError(2);
    }
    
    @Override
    public final void onBeforeBuild() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        final SelectRowView selectRowView = new SelectRowView(this.getContext(), this.payData.openRulesTitle, this);
        // Rule 13 is CENTER_IN_PARENT, so the title row is centred in the top bar.
        layoutParams.addRule(13, -1);
        super.topBar.addView(selectRowView, layoutParams);
    }
    
    @Override
    public final void onBuildBody() {
        final int text_MARGIN = LayoutDimens.TEXT_MARGIN;
        // Header block: a vertical LinearLayout with the heading text and a thin strip, padded by
        // TEXT_MARGIN above and below. It gets an id so the text block can sit below it.
        final LinearLayout bodyLayout = new LinearLayout(this.context);
        bodyLayout.setBackgroundColor(-1114114);
        bodyLayout.setOrientation(1);
        bodyLayout.setPadding(0, text_MARGIN, 0, text_MARGIN);
        bodyLayout.setId(bodyLayout.hashCode());
        final TextView textView = new TextView(this.context);
        textView.setText(this.payData.openRulesHeading);
        textView.setTextSize(24.0f);
        textView.setTextColor(-15365480);
        textView.setGravity(1);
        textView.getPaint().setFakeBoldText(true);
        bodyLayout.addView(textView);
        // A horizontal strip placed under the heading inside the header block.
        final LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(0);
        linearLayout.setBackgroundColor(-6958338);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 2);
        layoutParams.addRule(14, -1);
        layoutParams.topMargin = (layoutParams.bottomMargin = LayoutDimens.TEXT_MARGIN);
        bodyLayout.addView(linearLayout);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 10 is ALIGN_PARENT_TOP, which pins the header to the top of the page body.
        layoutParams2.addRule(10, -1);
        this.bodyLayout.addView(bodyLayout, layoutParams2);
        final LinearLayout bodyLayout2 = new LinearLayout(this.context);
        bodyLayout2.setPadding(text_MARGIN, text_MARGIN, text_MARGIN, text_MARGIN);
        bodyLayout2.setOrientation(1);
        bodyLayout2.setId(bodyLayout2.hashCode());
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 3 is BELOW: the rules text block sits under the header and is padded by TEXT_MARGIN
        // on all sides.
        layoutParams3.addRule(3, bodyLayout.getId());
        this.bodyLayout.addView(bodyLayout2, layoutParams3);
        final TextView textView2 = new TextView(this.context);
        textView2.setTextSize(18.0f);
        textView2.setText(this.payData.openRulesText);
        textView2.setTextColor(-10066330);
        textView2.setGravity(3);
        bodyLayout2.addView(textView2, new RelativeLayout.LayoutParams(-1, -2));
        (this.actionButton = new TextView(this.context)).setText(StringTable.instance.agreeText);
        this.actionButton.setTextSize(22.0f);
        this.actionButton.setTextColor(StateDrawables.createTextColor(-1, -730710, -730710, -6745));
        this.actionButton.setGravity(17);
        this.actionButton.setOnClickListener(this.clickListener);
        final int body_SIZE = LayoutDimens.BODY_SIZE;
        this.actionButton.setBackgroundDrawable(this.drawableFactory.getDrawable(2008, -1, -1));
        final RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-1, body_SIZE);
        // BELOW the rules text and ALIGN_PARENT_BOTTOM together. The button gets PADDING_LEFT
        // above and below and TEXT_MARGIN at the sides.
        layoutParams4.addRule(3, bodyLayout2.getId());
        layoutParams4.addRule(12, -1);
        layoutParams4.topMargin = (layoutParams4.bottomMargin = LayoutDimens.PADDING_LEFT);
        layoutParams4.leftMargin = (layoutParams4.rightMargin = LayoutDimens.TEXT_MARGIN);
        this.bodyLayout.addView(this.actionButton, layoutParams4);
    }
}
