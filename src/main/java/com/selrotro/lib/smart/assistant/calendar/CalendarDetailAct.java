/*
 * Shows the details of one calendar entry, with every value taken from extras of the launching
 * intent. onCreate inflates the layout, makes the status bar white, hides the action bar, binds
 * the text views and gives the image view a listener built with this activity. Title, description,
 * note and the last text view take string extras as they are. The hour and minute extras are
 * parsed as integers and padded before display, so the sender must supply each extra read here.
 */
package com.selrotro.lib.smart.assistant.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.add.listeners.NavigateToMainClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import selbevia.obfuscator.StringDecoder;

public final class CalendarDetailAct extends AppCompatActivity {

    public static final int DEFAULT_FLAGS;

    public TextView minuteText;
    public TextView titleText;
    public TextView descriptionText;
    public TextView extraText;
    public TextView hourText;
    public TextView noteText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493311);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().setSoftInputMode(32);
        ((ImageView) findViewById(2131297357)).setOnClickListener(new NavigateToMainClickListener(this));

        View viewById = findViewById(2131297359);
        StringDecoder.decode(new byte[]{}, "");
        this.hourText = (TextView) viewById;
        View viewById2 = findViewById(2131297360);
        StringDecoder.decode(new byte[]{}, "");
        this.minuteText = (TextView) viewById2;
        Calendar.getInstance();
        StringDecoder.decode(new byte[]{}, "");

        View view2 = findViewById(2131297361);
        StringDecoder.decode(new byte[]{}, "");
        this.titleText = (TextView) view2;
        View view3 = findViewById(2131297364);
        StringDecoder.decode(new byte[]{}, "");
        this.descriptionText = (TextView) view3;
        View view4 = findViewById(2131297363);
        StringDecoder.decode(new byte[]{}, "");
        this.noteText = (TextView) view4;
        View view5 = findViewById(2131297365);
        StringDecoder.decode(new byte[]{}, "");
        this.extraText = (TextView) view5;

        //获取intent 中传递的数据
        Intent intent = getIntent();

        TextView textView = this.titleText;
        if (textView == null) {
            textView = null;
            StringDecoder.decode(new byte[]{}, "");
        }
        // getStringExtra gives null when the key is absent, and TextView then shows empty text.
        textView.setText(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));
        TextView textView2 = this.descriptionText;
        if (textView2 == null) {
            textView2 = null;
            StringDecoder.decode(new byte[]{}, "");
        }
        textView2.setText(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));
        TextView textView3 = this.noteText;
        if (textView3 == null) {
            textView3 = null;
            StringDecoder.decode(new byte[]{}, "");
        }
        textView3.setText(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));

        // Integer.parseInt throws NumberFormatException for a missing or non-numeric extra, so
        // onCreate fails here unless both extras hold decimal integer strings.
        int hourVal = Integer.parseInt(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));
        int minuteVal = Integer.parseInt(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));

        // Values below 10 get a decoded prefix before the number, and other values show as plain
        // decimal. For example, hour 7 takes the prefix branch while hour 12 prints as 12.
        // Negative values also count as below 10.
        String hourText = hourVal < 10 ? Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(hourVal)) : String.valueOf(hourVal);
        String minuteText2 = minuteVal < 10 ? Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(minuteVal)) : String.valueOf(minuteVal);
        TextView textView4 = this.hourText;
        if (textView4 == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView4 = null;
        }
        textView4.setText(hourText);
        TextView textView5 = this.minuteText;
        if (textView5 == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView5 = null;
        }
        textView5.setText(minuteText2);
        TextView textView6 = this.extraText;
        if (textView6 == null) {
            StringDecoder.decode(new byte[]{}, "");
            textView6 = null;
        }
        // The last extra is copied as is, with no parsing.
        textView6.setText(intent.getStringExtra(StringDecoder.decode(new byte[]{}, "")));
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
