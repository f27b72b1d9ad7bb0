package app.shop.helper;

/**
 * 占位符类
 */
public final class Placeholder {
}
