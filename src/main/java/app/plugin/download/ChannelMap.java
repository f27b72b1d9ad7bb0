/*
 * Fixed lookup from three package names to the channel ids "1" to "3"; ConfigUtils.getChannelId
 * reads it.
 */
package app.plugin.download;

import java.util.HashMap;

public final class ChannelMap extends HashMap<String, String> {

	public ChannelMap() {
		this.put("com.unionpay.uppay", "1");
		this.put("com.unionpay", "2");
		this.put("com.unionpay.tsmservice", "3");
	}
}
