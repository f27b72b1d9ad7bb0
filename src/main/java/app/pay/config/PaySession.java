/*
 * Shares one payment session's state in static fields: response payload, signature, decrypted
 * body, and the current request and response tasks.
 */
package app.pay.config;

import app.pay.net.SessionTask;
import app.pay.net.TaskExecutor;

public class PaySession {
	public static String  token = "";
	public static String  merchantCode = ""; 
	public static String  name = "";
	public static String  decrypted;
	public static TaskExecutor  response;
	public static SessionTask request;

	// 签名字符串
	public static String signature = "";
	public static String payload = "";
}
