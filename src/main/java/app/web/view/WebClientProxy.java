package app.web.view;

/**
 * Web客户端代理接口
 * 用于自定义WebViewClient的行为和功能扩展
 */
public interface WebClientProxy {

}
