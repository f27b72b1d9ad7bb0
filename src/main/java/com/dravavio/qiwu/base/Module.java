/*
 * Base class that modules extend to join the event bus and command routing. regEvent, unRegEvent
 * and sendEvent pass this instance to the EventManager singleton. The regCmd and unRegCmd methods
 * fetch the module stored under ModuleManager.CMD_MANAGER, cast it to ICmdManager and hand it this
 * as the handler. Subclasses override onEvent and onCmd, which return false here, and handleWork,
 * which does nothing.
 */
package com.dravavio.qiwu.base;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.event.EventManager;
import com.dravavio.comm.module.event.IModule;
import com.dravavio.qiwu.module.cmd.ICmd;
import com.dravavio.qiwu.module.cmd.ICmdManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Module implements IModule,ICmd {

    public int taskId;

    public Looper getLooper(){
        // Returns the looper of the global background handler, so every module that keeps this
        // default shares that one thread.
        return Global.getBackgroundHandler().getLooper();
    }

    public void handleWork(Message msg) {

    }


    @Override
    public boolean onEvent(int id, Object obj) {
        return false;
    }

    public void regEvent(int id) {
        EventManager.getInstance().regEvent(id, (com.dravavio.comm.module.event.IModule)this);
    }

    public void unRegEvent(int id) {
        EventManager.getInstance().unRegEvent(id, (com.dravavio.comm.module.event.IModule)this);
    }

    public void sendEvent(int id, Object obj) {
        EventManager.getInstance().sendEvent(id, obj, this);
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public boolean onCmd(String cmd, String content) {
        return false;
    }

    /**
     * A module must already be registered under CMD_MANAGER; for a missing entry getAppService
     * returns null and this call throws NullPointerException.
     */
    @Override
    public void regCmd(String cmd) {

        ((ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER)).regCmd(cmd, this);

    }

    @Override
    public void regCmd(String cmd, String... children) {

        ((ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER)).regCmd(cmd, this, children);
    }

    public void unRegCmd(String cmd) {
        ((ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER)).unRegCmd(cmd, this);
    }

    public void unRegCmd(String cmd, String ...children) {
        // With null or no children it removes the command itself through the two-argument call
        // instead of passing an empty array on.
        if (null == children || children.length <= 0)
            ((ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER)).unRegCmd(cmd, this);
        else
            ((ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER)).unRegCmd(cmd, this, children);

    }


    public void setTaskId(int id) {
        taskId = id;
    }


    public void sendBroadcast(String intentStr, Map<String, Object> param) {

        Intent mIntent = new Intent();
        mIntent.setAction(intentStr);
        // param must not be null. Only String, Integer, Double and Boolean values become extras;
        // other types and null values are skipped, so {"a": 1, "b": 2L} yields just the int extra
        // "a".
        Set<Map.Entry<String, Object>> ll = param.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = ll.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();

            if (entry.getValue() instanceof String)
                mIntent.putExtra(entry.getKey(), (String) entry.getValue());
            if (entry.getValue() instanceof Integer)
                mIntent.putExtra(entry.getKey(), (int) entry.getValue());
            if (entry.getValue() instanceof Double)
                mIntent.putExtra(entry.getKey(), (double) entry.getValue());
            if (entry.getValue() instanceof Boolean)
                mIntent.putExtra(entry.getKey(), (boolean) entry.getValue());

        }

        Global.getContext().sendBroadcast(mIntent);
    }

}
