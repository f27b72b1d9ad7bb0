/*
 * Builds a screen for adding a calendar entry. onCreate inflates the layout, makes the status bar
 * white, hides the action bar, binds the views and gives each clickable view a listener built with
 * this activity. updateDisplay fills the year, month and day views from a fresh CalendarDate and
 * works out startMillis and endMillis. The listeners are handed the activity itself, so the public
 * fields set here are the state this screen shares with them.
 */
package com.selrotro.lib.smart.assistant.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.calendar.add.listeners.AddEventSaveClickListener;
import app.calendar.add.listeners.DatePickerClickListener;
import app.calendar.add.listeners.OpenMainClickListener;
import app.calendar.add.listeners.TimePickClickListener;
import app.calendar.bean.CalendarDate;

import selbevia.obfuscator.StringDecoder;

public final class CalendarAddAct extends AppCompatActivity {

    public static final int DEFAULT_FLAGS;

    public View dateRow;
    public Calendar calendar;
    /**
     * Epoch milliseconds for the selected day at the current time of day, written by
     * updateDisplay.
     */
    public long startMillis;
    /**
     * Epoch milliseconds one calendar month after startMillis, written by updateDisplay.
     */
    public long endMillis;
    public TextView confirmText;
    public CalendarDate dateHolder;
    public TextView dayView;
    public CalendarDate selectedDate;
    public View okRow;
    public EditText titleInput;
    public TextView monthView;
    public TextView yearView;
    public TextView endText;
    public TextView startText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131493310);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().setSoftInputMode(32);
        View viewById = findViewById(2131297343);
        StringDecoder.decode(new byte[]{}, "");
        this.startText = (TextView) viewById;
        View viewById2 = findViewById(2131297344);
        StringDecoder.decode(new byte[]{}, "");
        this.endText = (TextView) viewById2;


        View viewById3 = findViewById(2131297356);
        StringDecoder.decode(new byte[]{}, "");
        this.dateRow = viewById3;

        Calendar instance = Calendar.getInstance();
        StringDecoder.decode(new byte[]{}, "");
        this.calendar = instance;

        View viewById4 = findViewById(2131297345);
        StringDecoder.decode(new byte[]{}, "");
        this.yearView = (TextView) viewById4;
        View viewById5 = findViewById(2131297348);
        StringDecoder.decode(new byte[]{}, "");
        this.monthView = (TextView) viewById5;
        View viewById6 = findViewById(2131297347);
        StringDecoder.decode(new byte[]{}, "");
        this.dayView = (TextView) viewById6;

        View viewById7 = findViewById(2131297354);
        StringDecoder.decode(new byte[]{}, "");
        this.okRow = viewById7;
        View viewById8 = findViewById(2131297338);
        StringDecoder.decode(new byte[]{}, "");
        this.titleInput = (EditText) viewById8;


        View view2 = this.okRow;
        if (view2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            view2 = null;
        }
        // Each listener is built with this activity, which gives it access to the public fields
        // set in this method and in updateDisplay.
        view2.setOnClickListener(new DatePickerClickListener(this));

        View view3 = this.dateRow;
        if (view3 == null) {
            StringDecoder.decode(new byte[]{}, "");
            view3 = null;
        }
        view3.setOnClickListener(new TimePickClickListener(this));

        // Must run after the year, month and day views are bound, because updateDisplay writes
        // into them.
        updateDisplay();

        ((ImageView) findViewById(2131297340)).setOnClickListener(new OpenMainClickListener(this));

        View viewById9 = findViewById(2131297339);
        StringDecoder.decode(new byte[]{}, "");
        this.confirmText = (TextView) viewById9;
        TextView textView = this.confirmText;
        if (textView == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView = null;
        }
        textView.setOnClickListener(new AddEventSaveClickListener(this));
    }

    /**
     * Replaces selectedDate with a new CalendarDate, shows its year, month and day as plain
     * decimal text, then recomputes both millisecond fields. Each call discards any earlier
     * selection.
     */
    public final void updateDisplay() {
        CalendarDate instance = new CalendarDate();
        this.selectedDate = instance;
        if (instance == null) {
            StringDecoder.decode(new byte[]{}, "");
            instance = null;
        }
        int i0 = instance.year;
        CalendarDate dependencyDate = this.selectedDate;
        if (dependencyDate == null) {
            StringDecoder.decode(new byte[]{}, "");
            dependencyDate = null;
        }
        int i1 = dependencyDate.month;
        CalendarDate selectedDate = this.selectedDate;
        if (selectedDate == null) {
            StringDecoder.decode(new byte[]{}, "");
            selectedDate = null;
        }
        int i2 = selectedDate.day;
        TextView textView = this.yearView;
        if (textView == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView = null;
        }
        textView.setText(String.valueOf(i0));
        TextView textView2 = this.monthView;
        if (textView2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView2 = null;
        }
        textView2.setText(String.valueOf(i1));
        TextView textView3 = this.dayView;
        if (textView3 == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView3 = null;
        }
        textView3.setText(String.valueOf(i2));
        // Calendar.getInstance() starts at the current moment, and set(year, month, day) changes
        // only those fields, so the current hour, minute and second carry into both values.
        Calendar instance2 = Calendar.getInstance();
        StringDecoder.decode(new byte[]{}, "");
        // java.util.Calendar counts months from 0, so i1 - 1 turns the stored month into a
        // Calendar index; month 3, day 15 sets index 2.
        instance2.set(i0, i1 - 1, i2);
        this.startMillis = instance2.getTime().getTime();
        Calendar instance3 = Calendar.getInstance();
        StringDecoder.decode(new byte[]{}, "");
        // Without the subtraction the same month value lands one month later: month 3 gives index
        // 3. Calendar is lenient by default, so month 12 rolls into January of the next year, and
        // day 31 rolls forward when the following month is shorter.
        instance3.set(i0, i1, i2);
        this.endMillis = instance3.getTime().getTime();
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
