/*
 * Keeps a table from spoken key words to registered command callbacks and runs matching commands
 * on a background thread. Registration, unregistration and execution all travel as Messages to one
 * Handler on the background looper, so they are applied in the order they were posted. commandMap
 * is changed only there, inside the same monitor that guards check. For any key word the newest
 * registration wins, because each lookup takes the tail of its list.
 */
package com.dravavio.qiwu.module.cmd;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CmdManager extends Module implements ICmdManager
{
    /**
     * Execution runs outside the monitor, so a long onCmd does not block check on other threads,
     * while registration changes are made under it, so check never reads a list mid-update.
     */
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == MSG_EXE_CMD)
            {
                handleCommandMessage(msg);
                return;
            }
            synchronized (CmdManager.this)
            {
                handleCommandMessage(msg);
            }
        }
    };

    /**
     * Maps a key word to the records registered for it, oldest first. One CmdRecord instance is
     * shared by every key word it was registered with. Lists emptied by unregistration stay in the
     * map, which is why readers test size() > 0.
     */
    private HashMap<String, List<CmdRecord>> commandMap = new HashMap<>();

    @Override
    public synchronized CmdData check(String txt)
    {
        LogUtil.i("cmd", "check:" + txt);
        final Set<String> strings = commandMap.keySet();
        // Returns the command name of the newest record for the exact text, with the text as
        // currentData, or null when nothing matches.
        List<CmdRecord> cmds = commandMap.get(txt);
        if (cmds != null && cmds.size() > 0)
        {
            CmdRecord record = cmds.get(cmds.size() - 1);
            return new CmdData(CmdRecord.getCmd(record), txt);
        }
        // SystemClock.currentThreadTimeMillis counts time this thread has run, so the logged
        // figure is thread time for the scan.
        final long currentTimeMillis = SystemClock.currentThreadTimeMillis();
        for (String s : strings)
        {
            if (s.equals(txt))
            {
                cmds = commandMap.get(s);
                if (cmds != null && cmds.size() > 0)
                {
                    CmdRecord record = cmds.get(cmds.size() - 1);
                    return new CmdData(CmdRecord.getCmd(record), txt);
                }
            }
        }
        LogUtil.i("cmd", "cmd_match:   time：" + (SystemClock.currentThreadTimeMillis() - currentTimeMillis));
        return null;
    }

    @Override
    public void execute(String txt, String cmd)
    {
        // The second argument is looked up first and the first is the fallback. Example: after
        // regCmd("play", cb, "play", "start"), execute("play", "start") finds the record under
        // "start", and its cmd "play" equals the first argument. The posted message then calls
        // cb.onCmd("play", "start").
        List<CmdRecord> regCmdList = commandMap.get(cmd);
        if (regCmdList == null || regCmdList.size() <= 0)
        {
            regCmdList = commandMap.get(txt);
        }
        if (regCmdList != null && regCmdList.size() > 0)
        {
            CmdRecord regCmd = regCmdList.get(regCmdList.size() - 1);
            String c = CmdRecord.getCmd(regCmd);
            //先判断这个cmd是否真的存在指向
            if (CmdRecord.getCallback(regCmd) != null)
            {
                //判断txt是否match备案的txt
                if (TextUtils.isEmpty(txt) || c.equals(txt))
                {
                    Message message = Message.obtain();
                    // Writes onto the registered record itself, which other key-word lists also
                    // hold; the handler reads it back as the param.
                    CmdRecord.setData(regCmd, cmd);
                    message.what = 1;
                    message.obj = regCmd;
                    handler.sendMessage(message);
                }
            }
        }
    }

    public static class CmdManagerHolder
    {
        private static CmdManager instance = new CmdManager();

        public static CmdManager getInstance()
        {
            return instance;
        }
    }

    private CmdManager()
    {
    }

    public static CmdManager getInstance()
    {
        return CmdManagerHolder.getInstance();
    }

    /**
     * 注册指令-批量
     *
     * @param cmd        必须包含的关键字
     * @param cmdEvent   注册的事件
     * @param keyWordArr 可能的映射指令 String group[]
     */
    @Override
    public void regCmd(String cmd, ICmd cmdEvent, String... keyWordArr)
    {
        // Only the listed key words become map keys, so an empty keyWordArr registers nothing; the
        // two-argument form uses cmd itself as the key word.
        handler.sendMessage(createMessage(MSG_REG_CMD, cmd, cmdEvent, keyWordArr));
    }

    @Override
    public void regCmd(String cmd, ICmd cmdEvent)
    {
        handler.sendMessage(createMessage(MSG_REG_CMD, cmd, cmdEvent, cmd));
    }

    /**
     * 移除指定cmd注册
     *
     * @param cmd        required key word
     * @param cmdEvent   注册的事件
     * @param keyWordArr 可能的映射指令 String group[]
     */
    @Override
    public void unRegCmd(String cmd, ICmd cmdEvent, String... keyWordArr)
    {
        handler.sendMessage(createMessage(MSG_UNREG_CMD, cmd, cmdEvent, keyWordArr));
    }

    @Override
    public void unRegCmd(String cmd, ICmd cmdEvent)
    {
        handler.sendMessage(createMessage(MSG_UNREG_CMD, cmd, cmdEvent, cmd));
    }

    private static final int MSG_REG_CMD    = 0;
    private static final int MSG_EXE_CMD    = 1;
    private static final int MSG_UNREG_CMD  = 2;

    /**
     * Packs the request into a new CmdRecord carried as msg.obj; data starts as the first key
     * word, or stays null when none is given.
     */
    private Message createMessage(int code, String requireCmd, ICmd event, String... mapCmd)
    {
        CmdRecord r = new CmdRecord();
        CmdRecord.setCmd(r, requireCmd);
        CmdRecord.setCallback(r, event);
        CmdRecord.setParams(r, mapCmd);
        if (mapCmd != null && mapCmd.length > 0)
        {
            CmdRecord.setData(r, mapCmd[0]);
        }
        Message message = Message.obtain();
        message.what = code;
        message.obj = r;
        return message;
    }

    private void handleCommandMessage(Message msg)
    {
        int whatId = msg.what;
        CmdRecord obj = (CmdRecord) msg.obj;
        switch (whatId)
        {
            case MSG_REG_CMD: {
                // The key words are read and then cleared, so the stored record no longer holds
                // the array; the loop leaves data set to the last key word.
                String[] mapCmd = CmdRecord.getParams(obj);
                CmdRecord.setParams(obj, (String[]) null);
                if (mapCmd != null)
                {
                    for (String cmd : mapCmd)
                    {
                        List<CmdRecord> r = commandMap.get(cmd);
                        if (r == null)
                        {
                            r = new ArrayList<>();
                            commandMap.put(cmd, r);
                        }
                        CmdRecord.setData(obj, cmd);
                        r.add(obj);
                    }
                }
            }
            break;
            case MSG_EXE_CMD: {
                String cmd = CmdRecord.getCmd(obj);
                String param = CmdRecord.getData(obj);
                ICmd callback = CmdRecord.getCallback(obj);
                // The list is resolved again at delivery time, so a registration handled between
                // posting and delivery decides which callback runs.
                List<CmdRecord> regCmdList = commandMap.get(param);
                if (regCmdList == null || regCmdList.size() <= 0)
                {
                    regCmdList = commandMap.get(cmd);
                }
                if (regCmdList != null && regCmdList.size() > 0)
                {
                    //从尾部开始，进行最后的hook
                    CmdRecord regCmd = regCmdList.get(regCmdList.size() - 1);
                    if (callback instanceof Module)
                    {
                        ((Module) callback).setTaskId(this.taskId);
                    }
                    CmdRecord.getCallback(regCmd).onCmd(cmd, param);
                }
            }
            break;
            case MSG_UNREG_CMD: {
                String cmd = CmdRecord.getCmd(obj);
                String[] mapCmd = CmdRecord.getParams(obj);
                if (mapCmd == null || mapCmd.length <= 0)
                {
                    if (!TextUtils.isEmpty(CmdRecord.getData(obj)))
                    {
                        removeCmd(obj, cmd, CmdRecord.getData(obj), commandMap.get(CmdRecord.getData(obj)));
                        return;
                    }
                }
                if (mapCmd != null && mapCmd.length > 0)
                {
                    // Each key word's list is cleaned separately; a key word never registered has
                    // no list, and removeCmd skips it.
                    for (String key : mapCmd)
                    {
                        List<CmdRecord> r = commandMap.get(key);
                        removeCmd(obj, cmd, key, r);
                    }
                    break;
                }
            }
            break;
            default:
                break;
        }
    }

    private void removeCmd(CmdRecord obj, String cmd, String key, List<CmdRecord> cmdRecord)
    {
        if (cmdRecord == null)
        {
            return;
        }
        // Removing shifts later items left, so i steps back to examine the element that moved into
        // slot i. Callbacks are matched by reference and cmd by equals, so the same callback
        // registered under another cmd stays.
        for (int i = 0; i < cmdRecord.size(); i++)
        {
            CmdRecord r = cmdRecord.get(i);
            if (CmdRecord.getCallback(obj) == CmdRecord.getCallback(r) && CmdRecord.getCmd(r).equals(cmd))
            {
                cmdRecord.remove(i);
                i--;
            }
        }
    }

    @Override
    public boolean onEvent(int what, Object var)
    {
        // Returns false for every event.
        return false;
    }

    /**
     * Record used both for requests and for registrations; its constructor is private, so it is
     * built only through createMessage and read or written through the static accessors.
     */
    public static class CmdRecord
    {
        private String   cmd;
        private String   data;
        /**
         * Key words pending registration or removal; registration clears them once it has used
         * them.
         */
        private String[] params;
        private ICmd     callback;

        private CmdRecord()
        {
        }

        public static ICmd setCallback(CmdRecord d, ICmd call)
        {
            return d.callback = call;
        }

        public static ICmd getCallback(CmdRecord d)
        {
            return d.callback;
        }

        public static String[] getParams(CmdRecord d)
        {
            return d.params;
        }

        public static String getData(CmdRecord d)
        {
            return d.data;
        }

        public static String getCmd(CmdRecord d)
        {
            return d.cmd;
        }

        public static String setCmd(CmdRecord d, String e)
        {
            d.cmd = e;
            return e;
        }

        public static String setData(CmdRecord d, String data)
        {
            d.data = data;
            return data;
        }

        public static String[] setParams(CmdRecord d, String[] params)
        {
            d.params = params;
            return params;
        }
    }
}
