package com.quavador.dui.dsk.duiwidget;

import java.util.ArrayList;

/**
 * Web widget.
 */
public class WebWidget extends DuiWidget {

	public ArrayList<ContentWidget> mList = new ArrayList<ContentWidget>();

	public WebWidget() {
		super("web");
	}

	/**
	 * Web url.
	 * 
	 * @param web
	 *            the url
	 */
	public WebWidget setUrl(String web) {
		// Stores the address under "url" and returns this widget so calls can be chained.
		return (WebWidget) super.addContent("url", web);
	}

	/**
	 * You can add other custom JSONObject string here.
	 * 
	 * @param label
	 *            key of the extra
	 * @param extra
	 *            value of the extra
	 */
	@Override
	public WebWidget addExtra(String label, String extra) {
		return (WebWidget) super.addExtra(label, extra);
	}

}
