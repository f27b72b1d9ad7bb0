/*
 * Screen for creating or replacing a local calendar reminder from a title, date, time, reminder
 * choice and repeat choice. onCreate keeps the launching Intent. onResume builds the two option
 * lists and wires the pickers and the save button, then shows today's date and the current hour.
 * When the Intent carries enough extras, onResume also prefills the form from them. On save,
 * prepareSave turns the shown labels into numbers on the UI thread, then saveEvent deletes any
 * linked event, adds the new one and finishes, all on a worker thread. Date and time text are
 * joined with a space and read back by parseDateTime, so the picker formats and the parse pattern
 * must agree.
 */
package com.draroren.ag35.remotekey.fota.ui;

import com.selrotro.lib.smart.assistant.R;
import com.vehicle.remote.control.fota.Styles;
import ui.picker.view.dialog.ListPickerDialog;
import com.vehicle.remote.control.fota.util.CalendarReminderUtils;

import androidx.appcompat.app.AppCompatActivity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import selbevia.obfuscator.StringDecoder;

/**
 * 本地日程创建界面
 */
public class FotaAddCalendarActivity extends AppCompatActivity {


    /**
     * Launching Intent. onResume reads it for prefill data and saveEvent reads it for the link of
     * an event to replace; when it is null neither happens.
     */
    public Intent it;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fota_add_calendar);
        // Kept in a field because onResume and saveEvent both read it later, after onCreate has
        // returned.
        it = getIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seven reminder labels, shown by showListPicker; prepareSave maps the shown text to a
        // minute count.
        List<String> typeList = new ArrayList<String>();

        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));
        typeList.add(StringDecoder.decode(new byte[]{}, ""));

        // 创建时间类型列表
        List<String> repeatTypeList = new ArrayList<String>();

        // Five repeat labels, shown by showSecondListPicker; prepareSave maps the chosen text to
        // an interval code from 0 to 4.
        repeatTypeList.add(StringDecoder.decode(new byte[]{}, ""));
        repeatTypeList.add(StringDecoder.decode(new byte[]{}, ""));
        repeatTypeList.add(StringDecoder.decode(new byte[]{}, ""));
        repeatTypeList.add(StringDecoder.decode(new byte[]{}, ""));
        repeatTypeList.add(StringDecoder.decode(new byte[]{}, ""));

        /* 返回 */
        TextView backTv = (TextView) findViewById(R.id.back);
        backTv.setOnClickListener(this::onCancelClick);

        /* 下拉列表，日期；时间；闹钟；重复 */
        LinearLayout dateLl = (LinearLayout) findViewById(R.id.date_layout);
        final TextView dateTv = (TextView) findViewById(R.id.date_text);
        // Each picker writes its result only into the TextView passed to it, so these views are
        // the whole form state that prepareSave reads at click time.
        dateLl.setOnClickListener(v -> showDatePicker(dateTv, v));

        LinearLayout timeLl = (LinearLayout) findViewById(R.id.time_layout);
        final TextView timeTv = (TextView) findViewById(R.id.time_text);
        timeLl.setOnClickListener(v -> showTimePicker(timeTv, v));

        LinearLayout typeLl = (LinearLayout) findViewById(R.id.remind_layout);
        final TextView typeTv = (TextView) findViewById(R.id.remind_text);
        typeLl.setOnClickListener(v -> showListPicker(typeList, typeTv, v));

        LinearLayout repeatLl = (LinearLayout) findViewById(R.id.repeat_layout);
        final TextView repeatTv = (TextView) findViewById(R.id.repeat_text);
        repeatLl.setOnClickListener(v -> showSecondListPicker(repeatTypeList, repeatTv, v));

        // 默认显示当前日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and is shown as 3, matching what
        // showDatePicker writes.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        // 显示当前小时，分钟为0
        int hour = c.get(Calendar.HOUR_OF_DAY);

        dateTv.setText(String.format(StringDecoder.decode(new byte[]{}, ""), year, month, day));
        // The minute is fixed at 0, so at 14:37 the default time reads as hour 14, minute 0.
        timeTv.setText(String.format(StringDecoder.decode(new byte[]{}, ""), hour, 0));

        /* 添加按钮 */
        final EditText editEt = (EditText) findViewById(R.id.title_edit);
        TextView saveTv = (TextView) findViewById(R.id.save);
        // Save reads the views when clicked, so any changes made after the prefill below are what
        // gets stored.
        saveTv.setOnClickListener(v1 -> prepareSave(typeTv, repeatTv, editEt, dateTv, timeTv, v1));

        /*
        更新UI
         */

        if (it != null) {
            String date = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            String title = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            String link = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            String time = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            String repeat = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            String type = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            // Prefill needs all four of title, time, repeat and type; if any is missing the form
            // keeps the defaults set above, and the date view always keeps today's date.
            if (title == null || time == null || repeat == null || type == null) {
                return;
            }
            final String clock;
            // The type extra is turned into a reminder label through seven equality checks in
            // order; a value that matches none is shown as it stands.
            if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else if (StringDecoder.decode(new byte[]{}, "").equals(type)) {
                clock = StringDecoder.decode(new byte[]{}, "");
            } else {
                clock = type;
            }

            final String interval;
            // The first check uses equality and the rest use substring containment, tested in
            // order, so the first contained substring wins; text that matches nothing is shown
            // unchanged.
            if (repeat.equals(StringDecoder.decode(new byte[]{}, ""))) {
                interval = StringDecoder.decode(new byte[]{}, "");
            } else if (repeat.contains(StringDecoder.decode(new byte[]{}, ""))) {
                interval = StringDecoder.decode(new byte[]{}, "");
            } else if (repeat.contains(StringDecoder.decode(new byte[]{}, ""))) {
                interval = StringDecoder.decode(new byte[]{}, "");
            } else if (repeat.contains(StringDecoder.decode(new byte[]{}, ""))) {
                interval = StringDecoder.decode(new byte[]{}, "");
            } else if (repeat.contains(StringDecoder.decode(new byte[]{}, ""))) {
                interval = StringDecoder.decode(new byte[]{}, "");
            } else {
                interval = repeat;
            }
            editEt.setText(title);
            typeTv.setText(clock);
            repeatTv.setText(interval);
            // The time extra is shown exactly as received, so it must be in the form the time
            // picker writes for parseDateTime to read it at save.
            timeTv.setText(time);
        }
    }

    /**
     * Maps the reminder label to minutes before the event: 0, 10, 15, 20, 30, 60 or 120, with 0
     * for any unknown label. It then hands the views and numbers to saveEvent on a background
     * thread.
     */
    private void prepareSave(TextView typeTv, TextView repeatTv, EditText editEt, TextView dateTv, TextView timeTv, View v1) {
        String timeType = typeTv.getText().toString();
        final int time;
        if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 0;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 10;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 15;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 20;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 30;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 60;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            time = 120;
        } else {
            time = 0;
        }

        // The repeat label becomes interval code 1 to 4; text that reaches the else branch gives
        // 0.
        String timeUnit = repeatTv.getText().toString();
        final int interval;
        if (StringDecoder.decode(new byte[]{}, "").equals(timeType)) {
            interval = 0;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeUnit)) {
            interval = 1;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeUnit)) {
            interval = 2;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeUnit)) {
            interval = 3;
        } else if (StringDecoder.decode(new byte[]{}, "").equals(timeUnit)) {
            interval = 4;
        } else {
            interval = 0;
        }

        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // Below API level 24 the method returns here, so nothing is saved and the screen stays
        // open.
        if (sdkInt < 24 /* android.os.Build.VERSION_CODES.N */) {
            return;
        }
        // 异步更新
        final TextView cDate = dateTv;
        final TextView cTime = timeTv;
        final int cTimeInt = time;
        final int cInterval = interval;
        // Each click makes a new single-thread executor, and the delete, the add and finish all
        // run on it rather than on the UI thread.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(() -> saveEvent(editEt, cDate, cTime, cTimeInt, cInterval));
    }

    /**
     * When the Intent carries a non-empty link extra, the event it names is deleted first, so
     * editing an existing reminder replaces it instead of adding a second one.
     */
    private void saveEvent(EditText editEt, TextView cDate, TextView cTime, int cTimeInt, int cInterval) {
        if (it != null) {
            String link = it.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            if (link != null && !"".equals(link)) {
                // 删除之前创建的
                CalendarReminderUtils.deleteEvent(FotaAddCalendarActivity.this, link);
            }
        }

        // The start time is the parsed date and time in milliseconds. If the joined text does not
        // fit the pattern, parse returns null and getTime throws, so neither the add nor finish
        // runs.
        CalendarReminderUtils.addEvent(FotaAddCalendarActivity.this, editEt.getText().toString(), StringDecoder.decode(new byte[]{}, ""), parseDateTime(cDate.getText().toString() + " " + cTime.getText().toString()).getTime(), cTimeInt, cInterval);
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void showTimePicker(final TextView timeLl, View v) {
        Calendar c = Calendar.getInstance();
        // This picker opens on the current hour and minute in 24-hour mode, unlike the default
        // text, which uses minute 0. It writes its result into the view in the time format.
        TimePickerDialog tp = new TimePickerDialog(FotaAddCalendarActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute) ->
                timeLl.setText(String.format(StringDecoder.decode(new byte[]{}, ""), hourOfDay, minute)), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        tp.show();
    }

    private void showDatePicker(final TextView dateTv, View v) {
        Calendar c = Calendar.getInstance();
        // monthOfYear is zero-based, so picking December gives 11, and the view shows 12.
        DatePickerDialog dp = new DatePickerDialog(FotaAddCalendarActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> dateTv.setText(String.format(StringDecoder.decode(new byte[]{}, ""), year, monthOfYear + 1, dayOfMonth)), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        dp.show();
        // 获取DatePicker控件
        DatePicker dp_findViewById = findDatePicker((ViewGroup) dp.getWindow().getDecorView());
        if (null != dp_findViewById) {
            // The minimum is now minus one second, so today can still be picked while earlier days
            // are blocked.
            dp_findViewById.setMinDate(Calendar.getInstance().getTime().getTime() - 1000);
        }
    }

    // 递归遍历寻找datepicker控件
    public final DatePicker findDatePicker(ViewGroup group) {
        // Depth-first search in child order that returns the first DatePicker found; it returns
        // null for a null group or when no DatePicker exists.
        if (null != group) {
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (null != result)
                        return result;
                }
            }
        }
        return null;
    }

    private void showListPicker(List<String> list, final TextView dateTv, View v) {
        final ListPickerDialog dp = new ListPickerDialog(FotaAddCalendarActivity.this, Styles.list_dialog, list);
        dp.setOnItemClickListener(position -> {
            // Every position except the first gets a fixed prefix before its label, and position 0
            // shows the bare label; prepareSave compares this full text.
            String whichDay = position != 0 ? StringDecoder.decode(new byte[]{}, "") : "";
            dateTv.setText(whichDay + list.get(position));
            dp.dismiss();
        });
        dp.show();
    }

    private void showSecondListPicker(List<String> list, final TextView dateTv, View v) {
        final ListPickerDialog dp = new ListPickerDialog(FotaAddCalendarActivity.this, Styles.list_dialog, list);
        dp.setOnItemClickListener(position -> {
            // Adding the empty literal leaves the label text unchanged; this picker adds no
            // prefix.
            dateTv.setText("" + list.get(position));
            dp.dismiss();
        });
        dp.show();
    }

    public Date parseDateTime(String source) {
        // A new format is created on each call, so the worker thread in saveEvent shares no format
        // object; parsing starts at position 0 of the text.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""), Locale.CHINA);
        ParsePosition pos = new ParsePosition(0);
        return format.parse(source, pos);
    }

}
