package app.web.view;

/**
 * Web事件代理接口，用于处理WebView的各种事件回调
 */
public interface WebEventProxy {

}
