package app.remote.base.common.router.listener;

/** The listener that RouterWeChat's host is given; no caller in the app reads a member of it. */
public interface WeChatListener {
}
