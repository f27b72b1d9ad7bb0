/*
 * Builds a bottom sheet of tabbed pages from a JSON array. Each element gives a tab its label and
 * action string, and its "type" picks the page: a coupon-code form with a use button, a message
 * page for "point" and "upoint", or an option list for any other type. The constructor builds a
 * full-screen frame whose white panel fills the lower two thirds. The panel holds a tab strip, a
 * divider and a horizontal scroll view with one screen-wide page per tab, and a corner button sits
 * on the panel's top edge. Each tab's title, underline and page are kept in a holder, and
 * selectTab swaps their visibility using selectedIndex as the previous tab.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import layout.constants.LayoutDimens;
import layout.constants.StateConstants;
import app.pay.ui.drawable.DrawableFactory;
import app.payment.cardform.fields.CouponInputField;
import app.payment.cardform.fields.RuleView;
import app.plugin.download.JsonUtils;
import app.plugin.download.StateDrawables;
import app.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The panel itself gets a single child, the full-screen frame, so all positioning happens inside
 * that frame.
 */
public final class CouponPanel extends LinearLayout {

	/**
	 * The context must be an Activity, because it is cast to read the display size. The index must
	 * be a valid position in the array, because the constructor ends by passing it to selectTab,
	 * which indexes tabs with it.
	 */
	public CouponPanel(Context context, JSONArray jsonArray, int index, String source) {
		super(context);
		this.context = context;
		this.items = jsonArray;
		this.selectedIndex = index;
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) this.context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		this.screenWidth = dm.widthPixels;

		dm = new DisplayMetrics();
		((Activity) this.context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		this.screenHeight = dm.heightPixels;

		this.source = source;
		// With a null or empty array, only the screen size and source are recorded: no views are
		// added and tabs stays null.
		if (null == this.items || this.items.length() == 0) {
			return;
		}
		final int size = items.length();

		FrameLayout frame = new FrameLayout(this.context);

		RelativeLayout root = new RelativeLayout(this.context);

		frame.addView(root, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));

		// The panel takes the lower two thirds of the screen.
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, this.screenHeight
						/ 3 * 2);
		// The rule's value FILL_PARENT is -1, which equals RelativeLayout.TRUE, so the rule is
		// switched on; the same holds for the other addRule calls below.
		rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.FILL_PARENT);

		LinearLayout frameLayout = new LinearLayout(this.context);
		frameLayout.setOrientation(LinearLayout.VERTICAL);
		frameLayout.setBackgroundColor(Color.WHITE);
		
		// The panel needs an id so the ABOVE rule on the area over it can refer to it.
		frameLayout.setId(frameLayout.hashCode());
		root.addView(frameLayout, rlParams);

		rlParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		// This transparent area fills the screen above the panel and shares layoutClickListener
		// with the corner button, so a tap outside the panel goes to the same listener as the
		// button.
		final LinearLayout dummyLayout = new LinearLayout(this.context);
		
		rlParams.addRule(RelativeLayout.ABOVE, frameLayout.getId());
		rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.LayoutParams.FILL_PARENT);
		root.addView(dummyLayout, rlParams);
		dummyLayout.setOnClickListener(layoutClickListener);
		
		tabContainer = new LinearLayout(this.context);
		tabContainer.setBackgroundColor(Color.WHITE);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LayoutDimens.FOOTER_HEIGHT);
		frameLayout.addView(tabContainer, llParams);

		int lineMargin = Utils.dipToPx(this.context, 1.0f);
		llParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, lineMargin);
		LinearLayout lineLayout = new LinearLayout(this.context);
		lineLayout.setBackgroundColor(Color.LTGRAY);
		frameLayout.addView(lineLayout, llParams);

		this.tabScroll = new HorizontalScrollView(this.context);
		this.tabScroll.setBackgroundColor(0xffefeff4);
		llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		frameLayout.addView(this.tabScroll, llParams);

		int btnWidth = Utils.dipToPx(this.context, 40.0f);
		ImageView layout = new ImageView(this.context);
		final Drawable drawable = DrawableFactory.getInstance(context).createDrawable(1034, -1, -1);
		layout.setBackgroundDrawable(drawable);
		layout.setOnClickListener(layoutClickListener);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(btnWidth,
				btnWidth);
		// Because the button is anchored bottom-right, this bottom margin puts its centre on the
		// panel's top edge. For a 1920 px screen and a 120 px button, 1920 / 3 * 2 = 1280 and 1280
		// - 60 = 1220. The integer division runs before the multiply, as in the panel height, so a
		// 1000 px screen gives 666 for both.
		fl.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		fl.rightMargin = Utils.dipToPx(this.context, 10.0f);
		// Half of the button overlaps the top edge of the panel.
		fl.bottomMargin = this.screenHeight / 3 * 2 - (btnWidth >> 1);
		frame.addView(layout, fl);

		this.addView(frame);

		// Each holder first gets placeholder views and an empty value, so none of its fields is
		// null. The second loop then replaces them with the real title, underline, action and
		// page.
		this.tabs = new RowHolder[size];
		for (int i = 0; i < size; ++i) {
			this.tabs[i] = new RowHolder(this, (byte) 0);

			if (null == this.tabs[i].titleText) {
				this.tabs[i].titleText = new TextView(this.context);
			}
			if (null == this.tabs[i].container) {
				this.tabs[i].container = new LinearLayout(this.context);
			}
			if (null == this.tabs[i].iconView) {
				this.tabs[i].iconView = new ListView(this.context);
			}
			if (null == this.tabs[i].valueText) {
				this.tabs[i].valueText = "";
			}
		}
		// views gains one list view for the coupon tab, one adapter per option list and one entry
		// per populateMessage call, null included. Its positions therefore do not map one-to-one
		// to tab indexes.
		this.views = new ArrayList<Object>(this.items.length());

		LinearLayout innerLayout = new LinearLayout(this.context);
		innerLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Every page is added side by side to this horizontal row inside the scroll view. Pages
		// other than the selected one are GONE, so only one takes up space.
		this.tabScroll.addView(innerLayout, params);

		int labelWidth;
		JSONObject item = null;
		String label = null;
		String value = null;
		// This loop builds each tab cell in the strip and its page, in array order.
		for (int i = 0; i < items.length(); ++i) {
			item = (JSONObject) JsonUtils.getObjectAt(items, i);
			value = JsonUtils.getString(item, "action");
			label = JsonUtils.getString(item, "label");

			RelativeLayout relativeLayout = new RelativeLayout(this.context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			lp.leftMargin = Utils.dipToPx(this.context, 10.0f);
			tabContainer.addView(relativeLayout, lp);

			// labelWidth is reused several times in this loop; here it is the 10 dp horizontal
			// padding on each side of the tab title.
			labelWidth = Utils.dipToPx(this.context, 10.0f);
			TextView textView = new TextView(this.context);
			textView.setText(label);
			textView.setTextSize(16);
			textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
			textView.setSingleLine(true);
			textView.setTextColor(0xff666666);
			textView.setPadding(labelWidth, 0, labelWidth, 0);
			relativeLayout.addView(
					textView,
					CommonUtils.createRelativeParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE));
			
			int lineHeight = Utils.dipToPx(this.context, 2.0f);
			// The underline spans the measured label plus both paddings. A label measuring 80 px
			// with 20 px padding gives an underline 80 + 20 + 20 = 120 px wide, the same as the
			// padded title.
			RelativeLayout.LayoutParams rParams = CommonUtils
					.createRelativeParams(
							(int) textView.getPaint().measureText(label)
									+ labelWidth + labelWidth, lineHeight,
							RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			LinearLayout tagLayout = new LinearLayout(this.context);
			tagLayout.setBackgroundColor(0xff00b4ab);
			// Only the initially selected tab shows its underline; selectTab changes this later.
			if (selectedIndex != i) {
				tagLayout.setVisibility(View.GONE);
			}
			relativeLayout.addView(tagLayout, rParams);

			// The tag holds the tab's position, which is the only value that distinguishes one tab
			// cell from another for rowClickListener.
			relativeLayout.setTag(i);
			relativeLayout.setOnClickListener(rowClickListener);

			this.tabs[i].titleText = textView;
			this.tabs[i].container = tagLayout;
			this.tabs[i].valueText = value;
			
			// selectedState is set before this tab's page is built, so createOptionList passes 0
			// to the adapter for the initially selected tab and -1 for every other tab.
			if (selectedIndex == i) {
				this.selectedState = 0;
			} else {
				selectedState = -1;
			}
			
			JSONObject jsonObject = null;
			String type = JsonUtils.getString(item, "type");
			View view = null;
			// If several items have type "coupon", couponIndex and the coupon fields keep the last
			// one.
			if ("coupon".equals(type)) {
				this.couponIndex = i;
				RelativeLayout layoutCoupon = new RelativeLayout(this.context);
				view = layoutCoupon;
				// The coupon list view has no adapter at this point; it is stored in views and
				// placed at the top of the page.
				ListView listView = new ListView(this.context);
				listView.setDivider(null);
				listView.setAdapter(null);
				this.views.add(listView);
				
				JSONArray rules = JsonUtils.getJsonArray(item, "rules");
				JSONObject inputLabel = null;
				JSONObject inputInfo = null;
				// Rules are scanned for a "coupon_code" entry for the input field and a "string"
				// entry for the rule view. Null entries are skipped, and a later match replaces an
				// earlier one. If no rule matches, null is passed on.
				if (null != rules && rules.length() > 0) {
					for (int j = 0; j < rules.length(); ++j) {
						jsonObject = (JSONObject) JsonUtils.getObjectAt(rules, j);
						if (null == jsonObject) {
							continue;
						}
						type = JsonUtils.getString(jsonObject, "type");
						if ("coupon_code".equals(type)) {
							inputLabel = jsonObject;
						} else if ("string".equals(type)) {
							inputInfo = jsonObject;
						}
					}
				}

				rlParams = new RelativeLayout.LayoutParams(
						this.screenWidth,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.LayoutParams.FILL_PARENT);
				layoutCoupon.addView(listView, rlParams);

				// BUTTON_HEIGHT << 2 is four times BUTTON_HEIGHT; the difference becomes the label
				// width for both the input field and the rule view.
				labelWidth = LayoutDimens.statusFlag - (LayoutDimens.BUTTON_HEIGHT << 2);

				this.couponView = new CouponInputField(this.context,
						labelWidth, inputLabel, source);
				// The input field needs an id so the rule view and hint text can be placed BELOW
				// it.
				this.couponView.setId(this.couponView.hashCode());
				rlParams = new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.LayoutParams.FILL_PARENT);
				btnWidth = Utils.dipToPx(this.context, 10.0f);
				rlParams.topMargin = rlParams.rightMargin = rlParams.leftMargin = btnWidth;
				
				layoutCoupon.addView(this.couponView, rlParams);

				this.ruleView = new RuleView(this.context, labelWidth, inputInfo, source);
				rlParams = new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				rlParams.addRule(RelativeLayout.BELOW, this.couponView.getId());
				btnWidth = Utils.dipToPx(this.context, 10.0f);
				rlParams.topMargin = rlParams.rightMargin = rlParams.leftMargin = btnWidth;

				layoutCoupon.addView(this.ruleView, rlParams);

				// The hint text takes the same position as the rule view, directly below the input
				// field, and starts hidden.
				this.hintText = new TextView(this.context);
				this.hintText.setTextSize(16);
				this.hintText.setTextColor(0xff666666);
				this.hintText.setVisibility(View.GONE);
				rlParams = new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				rlParams.addRule(RelativeLayout.BELOW, this.couponView.getId());
				btnWidth = Utils.dipToPx(this.context, 10.0f);
				rlParams.topMargin = rlParams.rightMargin = rlParams.leftMargin = btnWidth;
				layoutCoupon.addView(this.hintText, rlParams);

				jsonObject = JsonUtils.getJsonObject(item, "use_button");
				LinearLayout buttonPanel = new LinearLayout(this.context);
				buttonPanel.setOrientation(LinearLayout.VERTICAL);
				buttonPanel.setBackgroundColor(Color.WHITE);

				lineMargin = Utils.dipToPx(this.context, 1.0f);
				llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, lineMargin);
				lineLayout = new LinearLayout(this.context);
				lineLayout.setBackgroundColor(Color.LTGRAY);
				buttonPanel.addView(lineLayout, llParams);

				this.useButton = new TextView(this.context);
				this.useButton.setText(JsonUtils.getString(jsonObject, "label"));
				this.useButton.setTextSize(18);
				this.useButton.setTextColor(StateDrawables.createTextColor(StateConstants.TEXT_COLOR_NORMAL, 
						StateConstants.TEXT_COLOR_PRESSED, StateConstants.TEXT_COLOR_PRESSED, StateConstants.TEXT_COLOR_DISABLE));
				this.useButton.setGravity(Gravity.CENTER);
				// The use button starts disabled, and its tag is the coupon tab's index.
				this.useButton.setEnabled(false);

				labelWidth = LayoutDimens.FOOTER_HEIGHT;

				final Drawable backgroundDrawable = DrawableFactory.getInstance(context).createDrawable(2008, -1, -1);

				this.useButton.setBackgroundDrawable(backgroundDrawable);
				this.useButton.setTag(this.couponIndex);
				this.useButton.setOnClickListener(useClickListener);

				llParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, labelWidth);
				// The button is FOOTER_HEIGHT tall, with BUTTON_HEIGHT above and below it and 10
				// dp on each side.
				llParams.topMargin = llParams.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
				labelWidth = Utils.dipToPx(this.context, 10.0f);
				llParams.leftMargin = llParams.rightMargin = labelWidth;
				buttonPanel.addView(this.useButton, llParams);

				rlParams = new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The button strip is pinned to the bottom of the coupon page, under the input
				// field and rules.
				rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.FILL_PARENT);
				layoutCoupon.addView(buttonPanel, rlParams);

				lp = new LinearLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				innerLayout.addView(view, lp);
			} else if ("point".equals(type)) {
				
				// If several items have type "point", pointIndex keeps the last one.
				this.pointIndex = i;
				view = createEmptyState(innerLayout, item);
			} else if ("upoint".equals(type)) {
				
				view = createEmptyState(innerLayout, item);
			} else {
				// Any type other than coupon, point or upoint, including a missing type, gets an
				// option list.
				view = createOptionList(innerLayout, item);
			}
			// Each page starts hidden; only selectTab makes one visible.
			this.tabs[i].iconView = view;
			this.tabs[i].iconView.setVisibility(View.GONE);
		}
		// Here the old and new index are the same. selectTab hides first and then shows, so this
		// tab ends up visible with its accent colour.
		selectTab(selectedIndex);
	}

	/**
	 * Switches from the tab at selectedIndex to tab i: it hides the old underline and page and
	 * turns the old title black, then shows the new ones and colours the new title. The hide steps
	 * must run before the show steps, so that i equal to selectedIndex ends up shown. Both indexes
	 * must be within tabs.
	 */
	public final void selectTab(int i) {
		// Hide the previously selected tab.
		tabs[selectedIndex].container.setVisibility(View.GONE);
		tabs[selectedIndex].titleText.setTextColor(Color.BLACK);
		tabs[selectedIndex].iconView.setVisibility(View.GONE);
		// Show current tab label.
		tabs[i].container.setVisibility(View.VISIBLE);
		tabs[i].titleText.setTextColor(0xff00b4ab);
		tabs[i].iconView.setVisibility(View.VISIBLE);

		// selectedIndex is updated last, because the hide steps above read the old value.
		selectedIndex = i;
	}

	/**
	 * Turns the item's "options" into row maps through buildOptionMaps and shows them in a list
	 * view the width of the screen, added directly to parent. The adapter is also stored in views.
	 */
	public final View createOptionList(LinearLayout parent, JSONObject jsonObject) {

		List<Map<String, Object>> data = buildOptionMaps(JsonUtils.getJsonArray(jsonObject, "options"));

		// selectedState is read at call time, so the value the constructor set for the tab being
		// built is the one passed here.
		final ItemListAdapter adapter = new ItemListAdapter(context, data, "",
				"", "", selectedState, 1);
		this.views.add(adapter);

		final ListView listView = new ListView(this.context);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		listView.setCacheColorHint(Color.WHITE);

		final LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
				this.screenWidth, LinearLayout.LayoutParams.FILL_PARENT);
		parent.addView(listView, llParams);

		return listView;
	}

	/**
	 * Rebuilds parent from scratch: a list view for the adapter, then an optional progress
	 * spinner, optional text and an optional button driven by the message's "label".
	 */
	public final void populateMessage(final LinearLayout parent, boolean progressCheck, String text1, final JSONObject message, final ItemListAdapter adapter) {
		// Clearing first means a repeated call replaces earlier content instead of adding to it.
		parent.removeAllViews();

		final ListView listView = new ListView(this.context);
		listView.setDivider(null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);

		// The adapter goes into views even when it is null.
		views.add(adapter);
		
		LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
				this.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		parent.addView(listView, llParams);
		// With a non-null adapter, parent must already be laid out in a LinearLayout, because its
		// layout params are cast to LinearLayout.LayoutParams.
		if (null != adapter) {
			((LinearLayout.LayoutParams) parent.getLayoutParams()).gravity = Gravity.TOP;
		}

		if (progressCheck) { // Show progress if necessary.
			llParams = new LinearLayout.LayoutParams(LayoutDimens.HINT_SIZE, LayoutDimens.HINT_SIZE);
			llParams.bottomMargin = Utils.dipToPx(context, 12.0f);
			llParams.gravity = Gravity.CENTER;

			ProgressBar progressBar = new ProgressBar(context);
			parent.addView(progressBar, llParams);
		}

		// Show message.
		TextView textView = new TextView(context);
		// With null or empty text, the text view is created but never added.
		if (!TextUtils.isEmpty(text1)) {
			textView.setText(text1);
			textView.setTextSize(16);
			textView.setTextColor(0xff333333);

			llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			llParams.gravity = Gravity.CENTER;
			parent.addView(textView, llParams);
		}

		// The button takes its label from the message and sends clicks to buttonClickListener.
		if (null != message) {
			TextView btnView = new TextView(context);
			btnView.setText(JsonUtils.getString(message, "label"));
			btnView.setTextSize(18);
			btnView.setTextColor( StateDrawables.createTextColor(StateConstants.TEXT_COLOR_NORMAL, StateConstants.TEXT_COLOR_PRESSED, StateConstants.TEXT_COLOR_PRESSED, StateConstants.TEXT_COLOR_DISABLE));
			btnView.setGravity(Gravity.CENTER);
			btnView.setEnabled(true);

			int btnHeight = LayoutDimens.FOOTER_HEIGHT;

			final Drawable backgroundDrawable = DrawableFactory.getInstance(context).createDrawable(2008, -1, -1);

			btnView.setBackgroundDrawable(backgroundDrawable);

			// The button is as wide as the message text, or wraps its label when there is no text.
			float labelWidth = TextUtils.isEmpty(text1) ? 0 : textView.getPaint().measureText(text1);
			btnView.setOnClickListener(buttonClickListener);

			// For text measuring 200 px the button is 200 px wide. With no text, labelWidth stays
			// 0 and the button wraps its label.
			llParams = new LinearLayout.LayoutParams(labelWidth > 0 ? (int) labelWidth : LinearLayout.LayoutParams.WRAP_CONTENT, btnHeight);
			llParams.topMargin = llParams.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
			btnHeight = Utils.dipToPx(context, 10.0f);
			llParams.leftMargin = llParams.rightMargin = btnHeight;
			parent.addView(btnView, llParams);
		}
	}
	
	/**
	 * Builds a centred message page for an item and adds it to parent, choosing one of three
	 * cases. With a "button" object, it shows the "tip" text and that button. For an item of type
	 * "upoint" without a button, it shows "empty_info" if present; if not, it shows an option list
	 * instead. In any other case, it adds an empty centred layout.
	 */
	public final View createEmptyState(LinearLayout parent, JSONObject jsonObject) {
		final LinearLayout layout = new LinearLayout(this.context);
		layout.setOrientation(LinearLayout.VERTICAL);

		String emptyMessage = JsonUtils.getString(jsonObject, "tip");
		String errorMessage = JsonUtils.getString(jsonObject, "empty_info");
		JSONObject errorBtn = JsonUtils.getJsonObject(jsonObject, "button");
		LinearLayout.LayoutParams llParams = null;
		if (null != errorBtn) { // Show the tip with its button.
			this.populateMessage(layout, false, emptyMessage, errorBtn, null);
			llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		} else if ("upoint".equals(JsonUtils.getString(jsonObject, "type"))) { // Show UPoint empty message.
			if (null != errorMessage && !TextUtils.isEmpty(errorMessage)) {
				this.populateMessage(layout, false, errorMessage, null, null);
				llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			}
			else {
				// This case returns the option list, which createOptionList has already added to
				// parent. The vertical layout built above is never attached.
				return createOptionList(parent, jsonObject);
			}
		} else {
			llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		// Every case that reaches here has set llParams, so the page is centred in the row.
		llParams.gravity = Gravity.CENTER;
		layout.setGravity(Gravity.CENTER);
		parent.addView(layout, llParams);
		return layout;
	}

	/**
	 * Maps each option to a row with keys text1, text2, editable and available. Returns null, not
	 * an empty list, when options is null or empty.
	 */
	public static List<Map<String, Object>> buildOptionMaps(final JSONArray options) {
		List<Map<String, Object>> retVal = null;
		if (null != options && options.length() > 0) {
			retVal = new ArrayList<Map<String, Object>>(options.length());
			for (int j = 0; j < options.length(); ++j) {

				Map<String, Object> map = new HashMap<String, Object>();

				// A null entry still produces a row, with an empty label.
				String text1 = null != JsonUtils.getObjectAt(options, j) ? JsonUtils.getString((JSONObject) JsonUtils.getObjectAt(options, j), "label"): "";
				map.put("text1", text1);

				String text2 = "";
				map.put("text2", text2);

				map.put("editable", false);
				String available = null != JsonUtils.getObjectAt(options, j) ? JsonUtils.getString((JSONObject) JsonUtils.getObjectAt(options, j), "available"): "";
				// The "available" flag is false only when the option's "available" string is
				// exactly "1". A value of "1" gives false, while "0" or an empty value gives true.
				map.put("available",TextUtils.isEmpty(available) || !"1".equals(available));
				retVal.add(map);
			}
		}

		return retVal;
	}

	public JSONArray items = null;
	/**
	 * Index of the tab currently shown; selectTab hides this tab before it shows the new one.
	 */
	public int selectedIndex = 0;
	public int pageIndex = 0;

	public LinearLayout tabContainer = null;
	public String source;
	public Context context = null;

	public boolean active = true;

	/**
	 * One holder per item, in array order; null when the array was null or empty.
	 */
	public RowHolder[] tabs = null;

	public int screenWidth, screenHeight;

	public HorizontalScrollView tabScroll = null;

	public ArrayList<Object> views = null;

	public CouponInputField couponView = null;
	public RuleView ruleView = null;
	public TextView hintText = null;
	/**
	 * Position of the last "coupon" item, and of the last "point" item below; each stays 0 if no
	 * item has that type.
	 */
	public int couponIndex = 0;
	public int pointIndex = 0;

	public TextView useButton = null;

	/**
	 * Value passed to the adapter of the option list being built; the constructor switches it
	 * between 0 and -1 for each tab.
	 */
	public int selectedState = -1;

	public ArrayList<AdapterView.OnItemClickListener> itemClickListeners = new ArrayList<AdapterView.OnItemClickListener>();
	public ArrayList<View.OnClickListener> tabClickListeners = new ArrayList<View.OnClickListener>();
	public ArrayList<View.OnClickListener> sectionClickListeners = new ArrayList<View.OnClickListener>();
	public ArrayList<View.OnClickListener> pointClickListeners = new ArrayList<View.OnClickListener>();
	public ArrayList<View.OnClickListener> couponClickListeners = new ArrayList<View.OnClickListener>();

	/**
	 * These listeners are field initializers, so they are built with this panel before the
	 * constructor body runs and are ready when views are wired to them.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new ItemClickDispatcher(this);

	public View.OnClickListener layoutClickListener = new ButtonClickDispatcher(this);

	public View.OnClickListener buttonClickListener = new ClickDispatcher(this);

	public View.OnClickListener tabClickListener = new RetryClickListener(this);

	public View.OnClickListener useClickListener = new SelectClickListener(this);

	public View.OnClickListener rowClickListener = new TabClickListener(this);
}
