/*
 * Lists the user's reminders and reloads them when a screen it started returns successfully.
 * onCreate wires the close, add and history clicks and gets the view model from ViewModelProvider.
 * It passes the view model's reminder list and two callbacks to the adapter, then calls
 * loadReminds. loadReminds sends the nickname, app name and a formatted current time to the remind
 * API and observes the mapped LiveData with a list callback. onActivityResult repeats that load on
 * RESULT_OK, so viewModel must already be set whenever loadReminds runs.
 */
package com.selrotro.lib.smart.assistant.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Transformations;

import app.user.session.UserSession;
import app.calendar.add.listeners.ApiResponseListDataCallback;
import app.calendar.add.listeners.CalendarAddClickListener;
import app.calendar.add.listeners.CalendarHistoryClickListener;
import app.calendar.add.listeners.CalendarMainActCallback;
import app.calendar.add.listeners.CalendarMainActHolder;
import app.calendar.add.listeners.CalendarMainCloseClickListener;
import app.calendar.ui.ReminderListAdapter;
import app.calendar.bean.RemindersHolder;
import app.calendar.reminder.request.RemindApiClient;
import app.common.util.CommonUtils;

import unnamed.CalendarResponseCastAlt;

import selbevia.obfuscator.StringDecoder;

/**
 * 日历主页面 <br>
 * Calendar main page <br>
 */
public final class CalendarMainAct extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public RecyclerView recyclerView;
    public ReminderListAdapter adapter;

    /**
     * Because it comes from ViewModelProvider, the same instance is returned to this activity
     * across configuration changes, and its reminders list is the one the adapter shows.
     */
    public RemindersHolder viewModel;

    /**
     * Each call sends a new request and attaches a new observer bound to this activity's
     * lifecycle.
     */
    public final void loadReminds() {
        byte[] bArr = {};

        // The view model must already be initialised in onCreate
        Objects.requireNonNull(viewModel);
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(bArr, ""), UserSession.getInstance(null).getNickname());
        params.put(StringDecoder.decode(bArr, ""), UserSession.getInstance(null).appName);
        // The current time is formatted with a SimpleDateFormat built on the default locale, so
        // this value depends on the device clock and locale.
        params.put(StringDecoder.decode(bArr, ""), CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.decode(bArr, ""))));
        RemindApiClient remindApiClient = RemindApiClient.instance;
        LiveData result = RemindApiClient.api.findReminds(remindApiClient.buildCommonParams(), params);
        // Here the cast gets 1, while the history page passes 0 for its findAll response.
        LiveData casted = Transformations.map(result, new CalendarResponseCastAlt<>(1));
        casted.observe(this, new ApiResponseListDataCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any requestCode is accepted, but only RESULT_OK triggers a reload. A cancelled result
        // leaves the current list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            loadReminds();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));

        setContentView(2131493313);
        ((ImageView) findViewById(2131297394)).setOnClickListener(new CalendarMainCloseClickListener(this));
        ((TextView) findViewById(2131297337)).setOnClickListener(new CalendarAddClickListener(this));
        ((TextView) findViewById(2131297376)).setOnClickListener(new CalendarHistoryClickListener(this));

        recyclerView = (RecyclerView) findViewById(2131297395);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewModel = (RemindersHolder) new ViewModelProvider(this).get(RemindersHolder.class);
        // The adapter receives the view model's list itself, so entries stored there are what the
        // adapter shows.
        adapter = new ReminderListAdapter(viewModel.reminders);
        adapter.listener = new CalendarMainActCallback(this);
        adapter.secondaryListener = new CalendarMainActHolder(this);

        // The first load runs last, after viewModel and the adapter exist, which loadReminds
        // requires.
        loadReminds();
    }


}
