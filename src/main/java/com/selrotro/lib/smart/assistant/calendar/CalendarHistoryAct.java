/*
 * Shows the signed-in user's reminder history. On creation it sets up a vertical list, builds a
 * request map from the session's nickname and app name, and asks the remind API for all entries.
 * The returned LiveData is mapped through a response cast and observed with this activity as
 * lifecycle owner, so the callback gets results only while the activity is started or resumed and
 * is removed when it is destroyed.
 */
package com.selrotro.lib.smart.assistant.calendar;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Transformations;

import app.user.session.UserSession;
import app.calendar.add.listeners.CalendarHistoryResponseCallback;
import app.calendar.add.listeners.HistoryBackClickListener;
import app.calendar.ui.RemindAdapter;
import app.calendar.reminder.request.RemindApiClient;

import unnamed.CalendarResponseCastAlt;

import selbevia.obfuscator.StringDecoder;

public final class CalendarHistoryAct extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public RecyclerView recyclerView;
    public RemindAdapter adapter;
    public ArrayList<RemindsShowBean> reminds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] bArr = {};

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));

        setContentView(2131493312);

        ((ImageView) findViewById(2131297377)).setOnClickListener(new HistoryBackClickListener(this));
        recyclerView = (RecyclerView) findViewById(2131297378);
        // A vertical, non-reversed layout shows items from top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(bArr, ""), UserSession.getInstance(null).getNickname());
        hashMap.put(StringDecoder.decode(bArr, ""), UserSession.getInstance(null).appName);
        RemindApiClient remindApiClient = RemindApiClient.instance;
        // The query combines the client's common parameters with the per-user map, and the result
        // comes back as LiveData rather than as a direct return value.
        LiveData result = RemindApiClient.api.findAll(remindApiClient.buildCommonParams(), hashMap);
        // The history page passes 0 to the cast, while the main page passes 1 for its reminder
        // query.
        LiveData casted = Transformations.map(result, new CalendarResponseCastAlt<>(0));
        casted.observe(this, new CalendarHistoryResponseCallback(this));

    }

}
