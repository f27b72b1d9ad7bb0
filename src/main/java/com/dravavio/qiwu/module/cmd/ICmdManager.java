package com.dravavio.qiwu.module.cmd;

/**
 * Registry that maps spoken text to commands. For a given text, the most recent registration wins.
 * check returns null when no registration matches.
 */
public interface ICmdManager
{
    /**
     * 检查语音对应的指令是否存在
     *
     * @param txt 语音
     *
     * @return 对应描述
     */
    CmdData check(String txt);

    /**
     * 触发指令
     *
     * @param cmd  指令名称
     * @param data 需要的参数
     */
    void execute(String cmd, String data);

    /**
     * 注册指令
     *
     * @param cmd      指令名称
     * @param regEvent 回调
     * @param params   参数
     */
    void regCmd(String cmd, ICmd regEvent, String... params);

    /**
     * 注册指令
     *
     * @param cmd   指令名称
     * @param event 回调
     */
    void regCmd(String cmd, ICmd event);

    /**
     * 取消注册
     *
     * @param cmd      指令名称
     * @param regEvent 回调
     */
    void unRegCmd(String cmd, ICmd regEvent);

    /**
     * 取消注册
     *
     * @param cmd      指令名称
     * @param regEvent 回调
     * @param params   指令
     */
    void unRegCmd(String cmd, ICmd regEvent, String... params);

    /**
     * 指令校验后的描述文件
     */
    class CmdData
    {
        /**
         * 自定义指令名称
         */
        public String cmd;
        /**
         * Set by check to the text that matched.
         */
        public String currentData;

        public CmdData(String cmd, String currentData)
        {
            this.cmd = cmd;
            this.currentData = currentData;
        }

        @Override
        public String toString()
        {
            final StringBuilder builder =
                    new StringBuilder().append("CmdData{").append("cmd='").append(cmd).append('\'').append(", currentData='").append(currentData).append('\'').append('}');
            return builder.toString();
        }
    }
}
