/*
 * Page that collects input through an account form and submits it as the next step of account
 * payment. The constructor sets page id 12, creates the next-step listener and builds the layout.
 * onBeforeBuild puts a title row in the top bar. onBuildBody stacks the form, an optional
 * learn-more link and a next-step button. A click on the button sets state to 1 and submits the
 * form. onResponse then parses the reply into payData and either shows an error or opens page 13.
 * setLoading(true) disables the button and setLoading(false) enables it again.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import payment.signature.verify.AppUtils;
import layout.constants.LayoutDimens;
import app.payform.widget.PayFormView;
import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.ui.form.LinkItemView;
import app.nfc.card.text.StringTable;
import app.payment.cardform.fields.SelectRowView;

public final class AccountInfoView extends BasePayPage implements WebListener
{
    /**
     * Next-step button; it stays null until onBuildBody runs, which is why setLoading checks it.
     */
    public TextView actionView;
    public View.OnClickListener clickListener;
    /**
     * Form built in onBuildBody from payData.accountFormData; NextStepClickListener reads it to
     * validate and submit.
     */
    public PayFormView accountSelector;
    /**
     * Stays 0 until the next-step click sets it to 1, and onResponse acts only in state 1.
     */
    public int state;
    
    public AccountInfoView(final Context context) {
        super(context, null);
        this.actionView = null;
        this.clickListener = null;
        this.accountSelector = null;
        this.state = 0;
        this.pageId = 12;
        // The listener is created before buildLayout so that onBuildBody can attach it to the
        // button.
        this.clickListener = new NextStepClickListener(this);
        this.setBackgroundColor(-1052684);
        this.buildLayout();
    }
    
    @Override
    public final void onReply(final Reply reply) {
    }
    
    @Override
    public final void onResponse(final JSONObject jsonObject) {
        // Replies that arrive before the next-step click are ignored.
        if (this.state == 1) {
            this.payProgress.hide();
            AppUtils.parseMsgBox(this.payData, jsonObject);
            final int parseUserCards = AppUtils.parseUserCards(this.payData, jsonObject);
            // A nonzero result from parseUserCards is treated as an error code for showError, and
            // the page stays open.
            if (parseUserCards != 0) {
                this.showError(parseUserCards);
                return;
            }
            // initBody is called on the form before the page moves on to page 13.
            if (this.accountSelector != null) {
                this.accountSelector.initBody();
            }
            this.openPage(13, false, false);
        }
    }
    
    @Override
    public final void onBeforeBuild() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        final StringTable instance = StringTable.instance;
        final SelectRowView selectRowView = new SelectRowView(this.context, instance.accountPayTitle, this);
        // Rule 13 is CENTER_IN_PARENT, so the title row is centred in the top bar.
        layoutParams.addRule(13, -1);
        super.topBar.addView(selectRowView, layoutParams);
    }
    
    @Override
    public final void onBuildBody() {
        this.pageStyle.apply(this);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 10 is ALIGN_PARENT_TOP; the form is pushed down from the top by BUTTON_HEIGHT.
        layoutParams.addRule(10, -1);
        layoutParams.topMargin = LayoutDimens.BUTTON_HEIGHT;
        this.accountSelector = new PayFormView(this.context, super.payData.accountFormData, this, "");
        this.accountSelector.setOrientation(1);
        final PayFormView accountSelector = this.accountSelector;
        // A view id is needed so that later RelativeLayout BELOW rules can refer to the form;
        // hashCode supplies one.
        accountSelector.setId(accountSelector.hashCode());
        super.bodyLayout.addView(this.accountSelector, layoutParams);
        final LinkItemView create = LinkItemView.create(this.context, super.payData.accountPayLink, super.drawableFactory.getDrawable(1017, -1, -1));
        // create may return null, and then no link row is added and the button anchors to the form
        // instead.
        if (create != null) {
            create.setId(create.hashCode());
            final LearnMoreClickListener onClickListener = new LearnMoreClickListener(this, create.href);
            if (create.item != null) {
                create.item.setOnClickListener(onClickListener);
            }
            final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 3 is BELOW, so the link sits under the form with TEXT_MARGIN above, below and
            // on the left.
            layoutParams2.addRule(3, this.accountSelector.getId());
            layoutParams2.topMargin = (layoutParams2.bottomMargin = LayoutDimens.TEXT_MARGIN);
            layoutParams2.leftMargin = LayoutDimens.TEXT_MARGIN;
            super.bodyLayout.addView(create, layoutParams2);
        }
        (this.actionView = new TextView(this.context)).setText(StringTable.instance.nextStepText);
        this.actionView.setTextSize(18.0f);
        this.actionView.setTextColor(BasePayPage.createTextColor());
        this.actionView.setGravity(17);
        final TextView actionView = this.actionView;
        boolean b;
        // The button starts enabled only when the form is absent or every field already passes
        // validation.
        if (this.accountSelector == null || this.accountSelector.allFieldsValid()) {
            b = true;
        }
        else {
            b = false;
        }
        actionView.setEnabled(b);
        final int body_SIZE = LayoutDimens.BODY_SIZE;
        this.actionView.setBackgroundDrawable(super.drawableFactory.getDrawable(2008, -1, -1));
        this.actionView.setOnClickListener(this.clickListener);
        final RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, body_SIZE);
        View view3;
        // The button is anchored under the link when it exists and under the form otherwise; both
        // got ids above.
        if (create != null) {
            view3 = create;
        }
        else {
            view3 = this.accountSelector;
        }
        layoutParams3.addRule(3, view3.getId());
        layoutParams3.topMargin = LayoutDimens.BUTTON_HEIGHT;
        super.bodyLayout.addView(this.actionView, layoutParams3);
    }
    
    @Override
    public final void setLoading(final boolean b) {
        if (this.actionView != null) {
            this.actionView.setEnabled(!b);
        }
    }
    
    @Override
    public final void onAction(final String s) {
    }
    
    @Override
    public final void onValueChanged(final String s, final String s1) {
    }
    
    @Override
    public final void onReset() {
    }
}
