/*
 * Runs a started service that, on its first start command, schedules a single check one second
 * later; the check asks the system for the topmost running task and shows its top activity's short
 * class name in a long toast. The started flag keeps later start commands from posting the check
 * again, and onBind returns null, so the service cannot be bound.
 */
package com.mellavan.mssclient.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class AlarmService extends Service {

    /**
     * Set to true on the first onStartCommand and never reset, so only the first start command in
     * this instance posts the checker.
     */
    public boolean started = false;
    /**
     * Created with the no-argument constructor while the service is constructed, so it uses that
     * thread's Looper, and the posted checker and its toast run on that thread.
     */
    public Handler handler = new Handler();
    public Runnable topActivityChecker = new Runnable() {
        @Override
        public void run() {
            /*
             * 获取ActivityManager
             */
            ActivityManager am = (ActivityManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));

            /*
             * 获得当前运行的task
             */
            List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
            // getRunningTasks(1) asks for at most one task; get(0) throws
            // IndexOutOfBoundsException if the returned list is empty.
            ActivityManager.RunningTaskInfo rti = taskInfos.get(0);
            String currRunningActivityName = rti.topActivity.getShortClassName();
            Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, "") + currRunningActivityName, Toast.LENGTH_LONG).show();

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (!started) {
            started = true;
            // The runnable does not post itself again, so the delayed check runs once per started
            // instance.
            handler.postDelayed(topActivityChecker, 1000);
            stopSelf();
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;

    }


}
