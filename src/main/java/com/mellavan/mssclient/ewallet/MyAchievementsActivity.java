/*
 * Shows a user's achievement totals for one month. initData binds the view fields, fills in the
 * masked account line and registers the month row's click handler. initViews needs tvMonth from
 * initData, so it must run after it. It picks the previous month, writes it into tvMonth and asks
 * for that month's figures through requestAchievements, then sends a second request to
 * ACHIEVEMENTS_PATH that AchievementsCallback handles. Tapping the month row opens a bottom dialog
 * with a year-month wheel, and AchievementsCallback2 and AchievementsBinding handle the pick.
 */
package com.mellavan.mssclient.ewallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.GetDzqbRecommend;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import picker.wheel.core.dialog.DialogCallback;
import picker.wheel.core.dialog.MonthPicker;
import picker.wheel.core.util.ListFactory;
import picker.wheel.core.widget.config.PickerConfig;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.MyAchievementsClickListener;
import app.ewallet.callback.AchievementsCallback;
import app.ewallet.callback.AchievementsBinding;
import app.ewallet.callback.AchievementsCallback2;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class MyAchievementsActivity extends BaseActivity {
    public TextView tvTotalAmount;
    public TextView tvAccountTitle;
    public TextView tvMonth;
    public LinearLayout layoutMonthPicker;
    /**
     * Field names don't match their view ids: tvDateTotal is bound to layout_name, and
     * tvTotalAmount to tv_date_total. requestAchievements writes to tvDateTotal, tvRecommendAmount
     * and tvRecommendLabel.
     */
    public TextView tvDateTotal;
    public TextView tvMaskedAccount;
    public TextView tvRecommendHint;
    public TextView tvRecommendCount;
    public TextView tvRecommendAmount;
    public TextView tvRecommendLabel;
    public TextView tvDateTotalBs;
    public TextView tvDateTotalWs;
    /**
     * Holds the month-picker dialog from the latest click. Each tap of the month row replaces it
     * with a new one.
     */
    public DialogHandle dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_achievements;
    }

    @Override
    public void onClickEvent(View view) {
        // Only the month row is handled here; clicks on any other view do nothing.
        int id = view.getId();
        if (id == R.id.layout_month_picker) {
            MonthPicker picker = new MonthPicker(this, 1);
            Window window = picker.dialog.getWindow();
            if (window != null) {
                // 81 is Gravity.BOTTOM (80) combined with CENTER_HORIZONTAL (1), so the picker
                // window sits at the bottom centre.
                window.setGravity(81);
            }
            picker.setContentPadding(picker.contentPadding, 0);
            if (picker.mode == -1) {
                throw new IllegalArgumentException("");
            }
            // The end bounds are set before refresh() so that the wheel ranges are rebuilt with
            // them.
            picker.endYear = 2020;
            picker.endMonth = 2;
            picker.endDay = 1;
            picker.refresh();
            // Worked case: in March, currentMonth is 3 and the roll gives previousMonth 2 in the
            // same year. In January, roll never carries into YEAR, so the year is rolled back by
            // itself and MONTH wraps from 0 to 11, giving month 12 of the year before.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            // step back to the previous month, crossing into the previous year in January
            if (currentMonth == 1) {
                calendar.roll(Calendar.YEAR, false);
                calendar.roll(Calendar.MONTH, false);
            } else {
                calendar.roll(Calendar.MONTH, false);
            }
            int previousYear = calendar.get(Calendar.YEAR);
            int previousMonth = calendar.get(Calendar.MONTH) + 1;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // mode was set to 1 in the constructor call, so the mode 1 branch first selects the
            // current year and month. Later steps move the selection to the previous month.
            int mode = picker.mode;
            if (mode == -1) {
                throw new IllegalArgumentException("");
            }
            if (mode == 0) {
                throw new IllegalArgumentException("");
            }
            if (mode == 1) {
                picker.selectedYear = currentYear;
                picker.selectedMonth = currentMonth;
            } else if (mode == 2) {
                picker.selectedMonth = currentYear;
                picker.selectedDay = currentMonth;
            }
            picker.refresh();
            int pickerMode = picker.mode;
            if (pickerMode == 0) {
                throw new IllegalArgumentException("");
            }
            // In mode 2 the month and day wheels hold year and month values. In mode 1 the month
            // list is rebuilt for previousYear before findItemIndex looks up the indexes, so the
            // month index points into the right list.
            if (pickerMode == 2) {
                int thisYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
                picker.selectedYear = thisYear;
                picker.endYear = thisYear;
                picker.changeMonthData(thisYear);
                picker.changeDayData(thisYear, previousYear);
                picker.selectedMonthIndex = picker.findItemIndex(picker.months, previousYear);
                picker.selectedDayIndex = picker.findItemIndex(picker.days, previousMonth);
            } else if (pickerMode == 1) {
                picker.changeMonthData(previousYear);
                picker.selectedYearIndex = picker.findItemIndex(picker.years, previousYear);
                picker.selectedMonthIndex = picker.findItemIndex(picker.months, previousMonth);
            }
            // The hour and minute selections are reset to a formatted zero only when a time mode
            // is set.
            if (picker.timeMode != -1) {
                picker.selectedHour = ListFactory.format(0);
                picker.selectedMinute = ListFactory.format(0);
            }
            // The unit labels are cleared so that the wheels show bare numbers.
            picker.yearLabel = "";
            picker.monthLabel = "";
            picker.dayLabel = "";
            picker.hourLabel = "";
            picker.minuteLabel = "";
            // lineConfig is created only if it is null, and its divider line is then hidden.
            if (picker.lineConfig == null) {
                picker.lineConfig = new PickerConfig();
            }
            picker.lineConfig.visible = false;
            picker.textSize = 10;
            picker.offset = 0;
            // The content view is built after all settings so that they take effect in it.
            View pickerView = picker.createContentView();
            AchievementsCallback2 pickListener = new AchievementsCallback2(this);
            picker.onPickListener = new DialogCallback(picker, pickListener);
            DialogBuilder builder = new DialogBuilder(this);
            // The wheel view goes into layout_wheel_list inside the inflated wheel_picker_layout,
            // which becomes the dialog body.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.wheel_picker_layout, null);
            DialogViewWrapper wrapper = new DialogViewWrapper(dialogView);
            View content = wrapper.contentView;
            LinearLayout layoutWheelList = (LinearLayout) content.findViewById(R.id.layout_wheel_list);
            TextView tvTitle = (TextView) content.findViewById(R.id.tv_title);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, ""));
            layoutWheelList.addView(pickerView);
            builder.wrapper = wrapper;
            builder.cancelable = true;
            builder.gravity(80);
            // The dialog height is set to the value returned by getScreenWidth.
            int height = AppUtils.getScreenWidth(this);
            builder.layoutParams.height = height;
            builder.theme = R.style.Theme_Light_Dialog;
            // Dismiss events go to MyAchievementsClickListener, and button clicks go to
            // AchievementsBinding, which receives the picker so it can read the chosen values.
            builder.onDismissListener = new MyAchievementsClickListener(this);
            builder.clickListener = new AchievementsBinding(this, picker);
            dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void initViews() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.get(Calendar.YEAR);
        // step back to the previous month, crossing into the previous year in January
        if (calendar.get(Calendar.MONTH) + 1 == 1) {
            calendar.roll(Calendar.YEAR, false);
            calendar.roll(Calendar.MONTH, false);
        } else {
            calendar.roll(Calendar.MONTH, false);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String dateTime;
        // dateTime is made of the year, a decoded separator and the month. Months below 10 take
        // the first branch and the rest take the second.
        if (month < 10) {
            dateTime = CommonUtils.newBuilder(year).append(StringDecoder.decode(new byte[]{}, "")).append(month).toString();
        } else {
            dateTime = CommonUtils.newBuilder(year).append(StringDecoder.decode(new byte[]{}, "")).append(month).toString();
        }
        tvMonth.setText(dateTime);
        //请求数据
        requestAchievements(dateTime);

        // This request sends only the user id and token and does not depend on the chosen month.
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserToken());
        ApiClient.getInstance().enqueue(StringConstants.ACHIEVEMENTS_PATH, params, new AchievementsCallback(this));
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        tvTotalAmount = (TextView) findViewById(R.id.tv_date_total);
        tvAccountTitle = (TextView) findViewById(R.id.tv_date_total_title);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        layoutMonthPicker = (LinearLayout) findViewById(R.id.layout_month_picker);
        tvDateTotal = (TextView) findViewById(R.id.layout_name);
        tvMaskedAccount = (TextView) findViewById(R.id.tv_bank_card_number);
        tvRecommendHint = (TextView) findViewById(R.id.tv_recommend_hint);
        tvRecommendCount = (TextView) findViewById(R.id.tv_recommend_count);
        tvRecommendAmount = (TextView) findViewById(R.id.tv_recommend_amount);
        tvRecommendLabel = (TextView) findViewById(R.id.tv_recommend_label);
        tvDateTotalBs = (TextView) findViewById(R.id.layout_integral_bs);
        tvDateTotalWs = (TextView) findViewById(R.id.layout_integral_ws);
        // The phone number must have at least seven characters, or substring throws
        // StringIndexOutOfBoundsException. For an 11-digit number the first three and the last
        // four characters stay, and the four in the middle are replaced by the decoded string.
        String account = StringConstants.getPhoneNumber().substring(0, 3)
                + StringDecoder.decode(new byte[]{}, "")
                + StringConstants.getPhoneNumber().substring(7, StringConstants.getPhoneNumber().length());
        StringBuilder builder = new StringBuilder().append(StringConstants.getUserName());
        // The user name builder, the masked account and tvMaskedAccount as the target view go to
        // CommonUtils.appendAndSetText.
        CommonUtils.appendAndSetText(new byte[]{}, "", builder, account, tvMaskedAccount);
        layoutMonthPicker.setOnClickListener(this);
    }

    /**
     * Shows a loading dialog and posts user id, token and date to RECOMMEND_PATH. Both callbacks
     * dismiss the dialog first, so it closes whether the request fails or succeeds.
     */
    public final void requestAchievements(String date) {
        showLoadingDialog();
        ParamMap param = new ParamMap();
        param.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        param.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserToken());
        // putParam adds the date to param and returns the object whose enqueue sends the request.
        CommonUtils.putParam(new byte[]{}, "", param, date).enqueue(StringConstants.RECOMMEND_PATH, param, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                // On network failure the exception's text is shown in a short toast.
                Toast.makeText(MyAchievementsActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // If parsing gives null, the views are left unchanged and no message is shown.
                GetDzqbRecommend bs = AppUtils.fromJson3(response, GetDzqbRecommend.class);
                if (bs != null) {
                    // A retCode of 1 counts as success. Any other code shows the server's msg as a
                    // toast.
                    if (bs.getRetCode() == 1) {
                        GetDzqbRecommend.DataBean dataBean = bs.getData();
                        // If data is missing on success, the previous figures stay on screen.
                        if (dataBean != null) {
                            // Appending "" turns each value into a String before it is passed to
                            // setText.
                            tvDateTotal.setText(dataBean.getDateTotal() + "");
                            tvRecommendAmount.setText(dataBean.getDateTotalBs() + "");
                            tvRecommendLabel.setText(dataBean.getDateTotalWs() + "");
                        }
                    } else {
                        Toast.makeText(MyAchievementsActivity.this, bs.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

}
