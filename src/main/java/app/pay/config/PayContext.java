/*
 * Keeps merchant, order and key settings for one payment in static strings that other classes read
 * and write directly. loadConfig fills publicKey, buildPayload fills keyDigits, and productionMode
 * chooses which stored config value is decrypted.
 */
package app.pay.config;

import app.pay.codec.PayHelper;

public abstract class PayContext {
	public static String appId = "";
	public static String reserved = "";
	public static String version = "1.0.0";
	public static String cacheValue = "";
	public static String extra = "";// 保存信息
	public static String remark = "";// 商品描述
	public static String publicKey = "";// 后台公钥
	public static String userId = "";// 用户名
	public static String channel = "";
	public static String tradeNo = "";// 交易流水号
	public static String orderNo = "";// 订单号
	public static String merchantId = "";// 商户号
	public static String amount = "";// 交易金额
	public static String keyDigits = "";// Session密钥
	public static String sign = "";// 交易签名串
	public static String cardType = "";// 卡类型
	public static String payType = "";// 帐号类型
	public static String currency = "";// 交易币种
	public static boolean productionMode;
	public static String notifyUrl = "";// 异步通知地址
	public static String returnUrl = "";// 同步通知地址
	public static String bankCode = "";// 直连编码
	public static String transType = "";// 渠道编码

	public static String gatewayUrl = "";// 处理地址

	/**
	 * Also clears PaySession and PayHelper.payResult. channel, merchantId, currency, payType,
	 * notifyUrl, returnUrl, bankCode, transType and gatewayUrl are not reset and carry over.
	 */
	public static void reset(){
		userId ="";
		appId ="";
		publicKey ="";
		productionMode = false;
		tradeNo ="";
		reserved="";
		keyDigits ="";
		orderNo ="";
		amount ="";// 交易金额
		remark=""; // 商品描述
		extra ="";// 保存信息
		sign ="";
		cardType ="";
		version ="1.0.0";
		cacheValue ="";
		// 删除交易结果记录
		PayHelper.payResult = null;
		PaySession.token = "";
		PaySession.name  ="";
		PaySession.decrypted = null;
		PaySession.request = null;
		PaySession.signature = "";
		PaySession.payload = "";
		PaySession.response = null;
	}
}
