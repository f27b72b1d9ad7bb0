/*
 * Carries SDK settings as public fields that callers may read or assign directly; only appKey also
 * has a setter, and the others are exposed only through getters.
 */
package app.stat.report;

/**
 * sdk配置信息
 */
public class SdkConfig {
	/**
	 * Every field starts as null or false until a caller assigns it.
	 */
	public String appKey = null;
	public String installChannel = null; 
	public String version = null;
	public boolean sendImmediately = false;
	public boolean isImportant = false;    		
	
	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getInstallChannel() {
		return installChannel;
	}

	public String getVersion() {
		return version;
	}

	public boolean isSendImmediately() {
		return sendImmediately;
	}

	public boolean isImportant() {
		return isImportant;
	}

	@Override
	public String toString() {
		// String concatenation prints any unset field as the text null.
		return "StatSpecifyReportedInfo [appKey=" + appKey
				+ ", installChannel=" + installChannel
				+ ", version=" + version
				+ ", sendImmediately=" + sendImmediately
				+ ", isImportant=" + isImportant + "]";
	}
	
}
