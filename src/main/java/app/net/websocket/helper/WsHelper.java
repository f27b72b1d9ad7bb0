package app.net.websocket.helper;

/** The process's WebSocket helper that WsGlobals creates on first request. */
public class WsHelper {
}
