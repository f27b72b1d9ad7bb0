package app.web.view;

/**
 * WebChromeClient代理接口，用于扩展WebChromeClient功能
 */
public interface ChromeProxy {

}
