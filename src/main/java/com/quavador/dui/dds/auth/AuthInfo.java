/*
 * Holds the client, user, auth code, code verifier and redirect URI of one authorization as plain
 * properties, and renders them as a JSON string in toString.
 */
package com.quavador.dui.dds.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthInfo {
	private String clientId;
	private String userId;
	private String authCode;
	private String codeVerifier;
	private static final String DEFAULT_REDIRECTURI = "http://dui.callback";
	/**
	 * Starts at the default and can be overwritten by setRedirectUri; getDefaultRedirecturi keeps
	 * returning the constant either way.
	 */
	private String redirectUri = DEFAULT_REDIRECTURI;
	public String getAuthCode() {
		return authCode;
	}
	public String getClientId() {
		return clientId;
	}
	public String getCodeVerifier() {
		return codeVerifier;
	}
	public String getRedirectUri() {
		return redirectUri;
	}
	public String getUserId() {
		return userId;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public void setCodeVerifier(String codeVerifier) {
		this.codeVerifier = codeVerifier;
	}
	public void setRedirectUri(String redirectUri) {
		this.redirectUri = redirectUri;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		// org.json removes a key whose value is null, so fields that were never set are left out
		// of the output rather than printed as null.
		JSONObject obj = new JSONObject();
		try {
			obj.put("clientId", this.clientId);
			obj.put("userId", this.userId);
			obj.put("authCode", this.authCode);
			obj.put("codeVerifier", this.codeVerifier);
			obj.put("redirectUri", this.redirectUri);
		} catch (JSONException e) {
			// The error is only printed, and the object built up to that point is still returned.
			e.printStackTrace();
		}
		return obj.toString();
	}
	public static String getDefaultRedirecturi() {
		return DEFAULT_REDIRECTURI;
	}

}
