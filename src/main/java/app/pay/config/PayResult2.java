/*
 * Holds the result code, message and data in static fields shared process-wide.
 */
package app.pay.config;

/**
 * 支付返回数据
 */
public class PayResult2{
     public static String code = "";//交易状态
	 public static String message = "";//错误信息
	 public static String data = ""; //保留域原样返回
}
