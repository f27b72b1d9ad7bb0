/*
 * List screen for local calendar events. Each onResume binds the views, starts a background load,
 * shows a loading animation and wires the back and add buttons. loadCalendarEvents runs on a
 * worker thread and posts message 0 for an empty list or 1 with the list. It then calls
 * saveEvents. handleMessage runs on the thread that built the handler and shows either the empty
 * layout or a RecyclerView with a fresh CalendarEventAdapter. The adapter's callback posts message
 * 2, which reloads everything by calling onResume. onDestroy drops pending messages.
 */
package com.draroren.ag35.remotekey.fota.ui;

import com.selrotro.lib.smart.assistant.R;
import com.vehicle.remote.control.fota.adapter.CalendarEventAdapter;
import com.vehicle.remote.control.fota.util.CalendarEventUtils;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import selbevia.obfuscator.StringDecoder;

/**
 * 本地日历列表界面
 */
public class FotaCalendarActivity extends AppCompatActivity {

    public static String TAG = FotaCalendarActivity.class.getSimpleName();

    /**
     * These views are bound in onResume, not onCreate, so they stay null until the first onResume;
     * handleMessage relies on that order.
     */
    public LinearLayout mFooterProgressBar;
    public RecyclerView mRecyclerView;
    public ImageView mLoadingImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fota_calendar);
    }

    public LinearLayout mEmptyLinearLayout;

    private void onBackClick(View v) {
        finish();
    }

    // 刷新日历列表
    public Handler handler = new Handler(msg -> handleMessage(msg));

    /**
     * Used by the adapter callback in handleMessage to reach this activity's handler.
     */
    public static Handler getHandler(FotaCalendarActivity activity) {
        return activity.handler;
    }

    private void loadCalendarEvents() {
        // Runs on the worker thread started by refreshEvents; it touches the UI only by posting
        // messages.
        final List events = CalendarEventUtils.getEvents(FotaCalendarActivity.this);
        String size = StringDecoder.decode(new byte[]{}, "") + events.size();
        if (events.size() == 0) {
            // 没有日历，无需重置adapter.
            handler.sendEmptyMessage(0);
        } else {
            // 刷新界面，显示新增的日历
            Message message = Message.obtain();
            message.what = 1;
            message.obj = events;
            handler.sendMessage(message);
        }
        // Runs after the message is posted, and for an empty list too.
        CalendarEventUtils.saveEvents(FotaCalendarActivity.this, events);
    }

    /**
     * Returns false, so under the Handler.Callback contract the handler's own handleMessage also
     * runs after this one.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                mEmptyLinearLayout.setVisibility(View.VISIBLE);
                mLoadingImg.setVisibility(View.GONE);
                mFooterProgressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Every message 1 builds a new layout manager and adapter, replacing any list
                // shown before.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(FotaCalendarActivity.this));
                List events = (List) msg.obj;
                // The callback posts message 2 through the handler rather than calling onResume
                // itself, so the reload runs on the handler's thread.
                CalendarEventAdapter adapter = new CalendarEventAdapter(FotaCalendarActivity.this, events, () -> getHandler(FotaCalendarActivity.this).sendEmptyMessage(2));
                String size = StringDecoder.decode(new byte[]{}, "") + events.size();
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                mEmptyLinearLayout.setVisibility(View.GONE);
                mLoadingImg.setVisibility(View.GONE);
                mFooterProgressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Calling onResume rebinds the views, starts a new background load, restarts the
                // animation and resets both click listeners.
                onResume();
            default:
                break;
        }
        return false;
    }


    private void openAddCalendar(View v) {
        Intent add = new Intent(FotaCalendarActivity.this, FotaAddCalendarActivity.class);
        startActivity(add);
    }

    public final void refreshEvents() {
        // Each call creates its own single-thread executor for one load.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(this::loadCalendarEvents);
    }


    @Override
    public void onResume() {
        super.onResume();
        mEmptyLinearLayout = (LinearLayout) findViewById(R.id.empty_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mLoadingImg = (ImageView) findViewById(R.id.loading_image);
        mFooterProgressBar = (LinearLayout) findViewById(R.id.footer_layout);
        // The load starts after mLoadingImg is bound, so the handler can hide the image when the
        // result arrives.
        refreshEvents();
        // Glide ties this image load to the activity's lifecycle.
        com.bumptech.glide.Glide.with(FotaCalendarActivity.this).load(R.drawable.loading).into(mLoadingImg);


        /* 返回 */
        ImageView backTv = (ImageView) findViewById(R.id.back);
        backTv.setOnClickListener(this::onBackClick);

        // 添加本地日历
        ImageView testTv = (ImageView) findViewById(R.id.add);
        testTv.setOnClickListener(this::openAddCalendar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a load that finishes after destroy from reaching
        // handleMessage and touching views.
        handler.removeCallbacksAndMessages(null);
    }
}
