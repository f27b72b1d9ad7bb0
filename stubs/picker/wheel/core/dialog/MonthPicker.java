package picker.wheel.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import picker.wheel.core.util.ListFactory;
import picker.wheel.core.widget.config.PickerConfig;

/**
 * Stand-in for the wheel-picker library's (AndroidPicker, not served) date picker: year, month and day wheels
 * (mode 0), year and month (1) or month and day (2) between a start and an end date, drawn with NumberPickers.
 * createContentView hands out the wheels; onSubmit tells onPickListener.
 */
public class MonthPicker {
    public final Activity activity;
    public final Dialog dialog;
    public int mode;
    public int timeMode = -1;
    public int contentPadding;
    public int contentPaddingVertical;
    public int startYear = 2010;
    public int startMonth = 1;
    public int startDay = 1;
    public int endYear = 2020;
    public int endMonth = 12;
    public int endDay = 31;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedYearIndex;
    public int selectedMonthIndex;
    public int selectedDayIndex;
    public String selectedHour = "";
    public String selectedMinute = "";
    public String yearLabel = "";
    public String monthLabel = "";
    public String dayLabel = "";
    public String hourLabel = "";
    public String minuteLabel = "";
    public PickerConfig lineConfig;
    public int textSize = 16;
    public int offset;
    public final ArrayList<String> years = new ArrayList<>();
    public final ArrayList<String> months = new ArrayList<>();
    public final ArrayList<String> days = new ArrayList<>();
    public OnPickListener onPickListener;

    public MonthPicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = new Dialog(activity);
        refresh();
    }

    public void setContentPadding(int horizontal, int vertical) {
        contentPadding = horizontal;
        contentPaddingVertical = vertical;
    }

    /** Fills the year list from the start to the end year and the months and days of the chosen ones. */
    public void refresh() {
        years.clear();
        for (int year = startYear; year <= endYear; year++) {
            years.add(String.valueOf(year));
        }
        int year = selectedYear != 0 ? selectedYear : startYear;
        selectedYearIndex = findItemIndex(years, year);
        changeMonthData(year);
        if (selectedMonth != 0) {
            selectedMonthIndex = findItemIndex(months, selectedMonth);
        }
        changeDayData(year, Integer.parseInt(months.get(selectedMonthIndex)));
        if (selectedDay != 0) {
            selectedDayIndex = findItemIndex(days, selectedDay);
        }
    }

    /** The months of the year that lie between the start and the end date. */
    public void changeMonthData(int year) {
        months.clear();
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        for (int month = first; month <= last; month++) {
            months.add(ListFactory.format(month));
        }
        if (months.isEmpty()) {
            months.add(ListFactory.format(first));
        }
        selectedMonthIndex = Math.min(selectedMonthIndex, months.size() - 1);
    }

    /** The days of the month that lie between the start and the end date. */
    public void changeDayData(int year, int month) {
        days.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            last = Math.min(last, endDay);
        }
        for (int day = first; day <= last; day++) {
            days.add(ListFactory.format(day));
        }
        if (days.isEmpty()) {
            days.add(ListFactory.format(first));
        }
        selectedDayIndex = Math.min(selectedDayIndex, days.size() - 1);
    }

    /** Where the number stands in the list, or 0 when it does not. */
    public int findItemIndex(List<String> items, int item) {
        for (int i = 0; i < items.size(); i++) {
            if (Integer.parseInt(items.get(i)) == item) {
                return i;
            }
        }
        return 0;
    }

    public String getSelectedYear() {
        return years.isEmpty() ? "" : years.get(selectedYearIndex);
    }

    public String getSelectedMonth() {
        return months.isEmpty() ? "" : months.get(selectedMonthIndex);
    }

    public String getSelectedDay() {
        return days.isEmpty() ? "" : days.get(selectedDayIndex);
    }

    public View createContentView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(contentPadding, contentPaddingVertical, contentPadding, contentPaddingVertical);
        NumberPicker monthWheel = new NumberPicker(activity);
        NumberPicker dayWheel = new NumberPicker(activity);
        if (mode != 2) {
            NumberPicker yearWheel = new NumberPicker(activity);
            fill(yearWheel, years, yearLabel, selectedYearIndex);
            yearWheel.setOnValueChangedListener((p, oldValue, value) -> {
                selectedYearIndex = value;
                changeMonthData(Integer.parseInt(years.get(value)));
                fill(monthWheel, months, monthLabel, selectedMonthIndex);
                changeDayData(Integer.parseInt(years.get(value)), Integer.parseInt(getSelectedMonth()));
                fill(dayWheel, days, dayLabel, selectedDayIndex);
            });
            layout.addView(yearWheel, weighted());
        }
        fill(monthWheel, months, monthLabel, selectedMonthIndex);
        monthWheel.setOnValueChangedListener((p, oldValue, value) -> {
            selectedMonthIndex = value;
            changeDayData(Integer.parseInt(getSelectedYear()), Integer.parseInt(months.get(value)));
            fill(dayWheel, days, dayLabel, selectedDayIndex);
        });
        layout.addView(monthWheel, weighted());
        if (mode == 0 || mode == 2) {
            fill(dayWheel, days, dayLabel, selectedDayIndex);
            dayWheel.setOnValueChangedListener((p, oldValue, value) -> selectedDayIndex = value);
            layout.addView(dayWheel, weighted());
        }
        return layout;
    }

    /** The chosen date is handed to onPickListener. */
    public void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked();
        }
    }

    private static void fill(NumberPicker wheel, List<String> items, String label, int index) {
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(false);
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    public interface OnPickListener {
        void onPicked();
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
