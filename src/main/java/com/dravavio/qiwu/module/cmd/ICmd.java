package com.dravavio.qiwu.module.cmd;

/**
 * Callback for a registered command. CmdManager calls onCmd on its background thread and does not
 * use the returned value.
 */
public interface ICmd
{
    /**
     * 回调，当指令执行的时候
     *
     * @param cmd   指令名称
     * @param param 参数
     */
    boolean onCmd(String cmd, String param);

    /**
     * 注册指令名称
     *
     * @param cmd 指令名称
     */
    void regCmd(String cmd);

    /**
     * 注册指令名称
     *
     * @param cmd    指令名称
     * @param params 参数
     */
    void regCmd(String cmd, String... params);
}
