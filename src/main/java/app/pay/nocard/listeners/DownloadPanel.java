/*
 * Builds a payment page that shows a web page below a top bar, with an optional download link
 * scheme and an optional notice mode. The constructor sets both flags, builds the top bar and its
 * title row, then the body: a browser view sized from the page limits, a centered spinner overlay,
 * and a message that posts the page address to the browser's handler. Closing asks for
 * confirmation only in notice mode.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.os.Message;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONObject;

import app.common.util.CommonUtils;
import layout.constants.LayoutDimens;
import app.payment.cardform.fields.SelectRowView;
import app.nfc.card.text.StringTable;
import app.payform.widget.BrowserView;
import app.payform.widget.WebHost;
import app.payform.widget.WebTarget;
import payment.signature.verify.AppUtils;

public final class DownloadPanel extends BasePayPage implements WebHost, WebTarget {

	/**
	 * Browser view that receives the page address; replaced by a new one each time the body is
	 * built.
	 */
	public BrowserView touchView = null;
	public ViewGroup contentLayout = null;
	/**
	 * Height given to the browser view; exactly 0 means fill the parent instead.
	 */
	public int contentHeight = 0;
	/**
	 * When true, the title row gets an icon, the notice text is shown and closing needs
	 * confirmation.
	 */
	public boolean withProtocol = false;
	public boolean downloadEnabled = false;
	
	public DownloadPanel(Context context, boolean isProtocol, boolean monitorDownload) {
		super(context, null);
		pageId = 14;
		
		// 动态设置网页可视高度
		int maxHeight = LayoutDimens.pageLimit - LayoutDimens.DIALOG_HEIGHT;
		// Extra height to subtract; it stays 0 when the reflective lookup below fails, since any
		// exception is swallowed.
		int minHeight = 0;
		try {
            // Reads a dimension resource id from an internal platform class by reflection, then
            // converts it to pixels for this context.
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("mz_action_button_min_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());
            minHeight = pageContext.getResources().getDimensionPixelSize(resourceId);
        }
        catch (Exception e) {
        }
		// For instance, if pageLimit were 1200, DIALOG_HEIGHT 200, minHeight 0 and MAX_RETRIES 3,
		// the browser height would be 1000 - 0 - 9 = 991.
		contentHeight = maxHeight - minHeight - LayoutDimens.MAX_RETRIES * 3;

		// Both flags must be set before onBeforeBuild and the body build, which read them.
		withProtocol = isProtocol;
		downloadEnabled = monitorDownload;
		
		// The top bar must exist first: onBeforeBuild adds its title row to it and the body rules
		// place views below its id.
		topBar = createTopBar();
		
		onBeforeBuild();
		
		// Calls the base version directly, so the initBody override below does not run here; the
		// body is built inline instead.
		super.initBody();
		
        touchView = new BrowserView(pageContext, this);
        touchView.setOnTouchListener(new NetworkUtils(this));
        if (downloadEnabled) {
            // The prefix list is created when absent so the add below cannot hit null.
            if (touchView.urlPrefixes == null) {
                touchView.urlPrefixes = new ArrayList<>();
            }
            touchView.urlPrefixes.add("download://");
        }
        RelativeLayout.LayoutParams layoutParams1;
        // A height of exactly 0 falls back to MATCH_PARENT (-1); any other value is used as given.
        if (contentHeight == 0) {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
        } else {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, contentHeight);
        }
        // Rule 3 places the view below the top bar and rule 12 aligns it to the parent bottom,
        // with -1 meaning true.
        layoutParams1.addRule(3, topBar.getId());
        layoutParams1.addRule(12, -1);
        bodyLayout.addView(touchView, layoutParams1);
        
        // Overlay layer holding a spinner centered by rule 13, sized to the full available height
        // without the reflective or retry offsets.
        contentLayout = new RelativeLayout(pageContext);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1,
            LayoutDimens.pageLimit - LayoutDimens.DIALOG_HEIGHT);
        layoutParams2.addRule(3, topBar.getId());
        layoutParams2.addRule(12, -1);
        layoutParams2.addRule(10, -1);
        layoutParams2.bottomMargin = 0;
        layoutParams2.topMargin = 0;
        bodyLayout.addView(contentLayout, layoutParams2);
        final ProgressBar progressBar = new ProgressBar(pageContext);
        final RelativeLayout.LayoutParams layoutParams3 = CommonUtils.createRelativeParams(-2, -2, 13, -1);
        contentLayout.addView(progressBar, layoutParams3);
        
        // hand the page address to the browser view's handler
        final Message message = touchView.handler.obtainMessage(0);
        message.obj = payData.pageUrl;
        touchView.handler.sendMessage(message);
        
        // Only notice mode shows the notice text from the page data.
        if (withProtocol) {
            showMessage(payData.noticeText, false);
        }
	}
	
	@Override
	public final void initBody() {
		super.initBody();
		
        touchView = new BrowserView(pageContext, this);
        touchView.setOnTouchListener(new NetworkUtils(this));
        if (downloadEnabled) {
            if (touchView.urlPrefixes == null) {
                touchView.urlPrefixes = new ArrayList<>();
            }
            touchView.urlPrefixes.add("download://");
        }
        RelativeLayout.LayoutParams layoutParams1;
        if (contentHeight == 0) {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, -1);
        } else {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, contentHeight);
        }
        layoutParams1.addRule(3, topBar.getId());
        layoutParams1.addRule(12, -1);
        bodyLayout.addView(touchView, layoutParams1);
        
        this.contentLayout = new RelativeLayout(pageContext);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1,
            LayoutDimens.pageLimit - LayoutDimens.DIALOG_HEIGHT);
        layoutParams2.addRule(3, topBar.getId());
        layoutParams2.addRule(12, -1);
        layoutParams2.addRule(10, -1);
        layoutParams2.bottomMargin = 0;
        layoutParams2.topMargin = 0;
        bodyLayout.addView(this.contentLayout, layoutParams2);
        final ProgressBar progressBar = new ProgressBar(pageContext);
        final RelativeLayout.LayoutParams layoutParams3 = CommonUtils.createRelativeParams(-2, -2, 13, -1);
        contentLayout.addView(progressBar, layoutParams3);
        
        // hand the page address to the browser view's handler
        final Message message = touchView.handler.obtainMessage(0);
        message.obj = payData.pageUrl;
        touchView.handler.sendMessage(message);
        
        if (withProtocol) {
            showMessage(payData.noticeText, false);
        }
	}
	

	@Override
	public final void onJsonReceived(final JSONObject jsonObject) {
	    
	}
	
	@Override
	public final void onBeforeBuild() {
		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
		SelectRowView downloadPrompt;
		
		final SelectRowView headerLabel = new SelectRowView(pageContext, payData.pageTitle, this);
		
		if (withProtocol) {
			downloadPrompt = new SelectRowView(pageContext, payData.pageTitle,
					drawableFactory.createDrawable(1030, -1, -1), AppUtils.dipToPx(pageContext, 20.0f), this);
		} else {
			downloadPrompt = headerLabel;
		}
		
		// Rule 13 centers the row in the top bar.
		layoutParams.addRule(13, -1);
        topBar.addView(downloadPrompt, layoutParams);
    }
	
	@Override
    public final void onCloseRequested() {
        ((InputMethodManager) pageContext.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
        if (withProtocol) {
            final CancelClickListener cancelListener = new CancelClickListener(this);
            final RetryClickListener retryListener = new RetryClickListener(this);
            payProgress.setButtonListeners(cancelListener, retryListener);
            payProgress.showConfirmDialog(StringTable.instance.closeTitle, StringTable.instance.closeMessage,
            		StringTable.instance.closeConfirm, StringTable.instance.closeCancel);
        } else {
            super.onCloseRequested();
        }
    }
}
