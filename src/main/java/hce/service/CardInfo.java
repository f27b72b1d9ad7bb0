/*
 * Holds one card parsed from a JSON entry, together with the service handle and connection that
 * produced it. verifyPackage builds one for each card entry and appends it to
 * CardSession.channelList.
 */
package hce.service;

import android.content.ServiceConnection;

import org.json.JSONObject;

import unionpay.hce.service.ipc.BankService;
import app.plugin.download.JsonUtils;

/**
 * Card info, type, callback object
 */
public final class CardInfo {
	/** Card number */
	public String cardNum;
	/** Card name */
	public String cardName;
	/** Card type */
	public String cardType;
	/** Card type text */
	public String cardTypeLabel;
	public String instNum;
	public String pkgName;
	public BankService callback;
	/** Connection of the bound service */
	public ServiceConnection connection;

	public CardInfo(JSONObject json, String pkgName, BankService callback,
			ServiceConnection connection) {
		this.cardNum = JsonUtils.getString(json, "num");
		this.cardName = JsonUtils.getString(json, "name");
		this.cardType = JsonUtils.getString(json, "type");
		String type = JsonUtils.getString(json, "type");
		// Type codes "01" to "04" each map to a fixed label. Any other code, including null,
		// yields an empty label, so cardTypeLabel is never null.
		this.cardTypeLabel = "01".equals(type) ? "借记卡"
				: "02".equals(type) ? "贷记卡"
						: "03".equals(type) ? "准贷记卡"
								: "04".equals(type) ? "预付卡" : "";
		this.instNum = JsonUtils.getString(json, "instNum");
		this.pkgName = pkgName;
		this.callback = callback;
		this.connection = connection;
	}
}
