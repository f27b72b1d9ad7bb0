package com.quavador.dui.dsk.duiwidget;

/**
 * Content widget.
 */

public class ContentWidget extends DuiWidget {

	/**
	 * Every setter stores one key and returns this widget as a ContentWidget, so calls can be
	 * chained.
	 */
	public ContentWidget() {
		super("content");
	}

	/**
	 * Set image url if you have any.
	 * 
	 * @param imageUrl String, optional.
	 */
	public ContentWidget setImageUrl(String imageUrl) {
		// The cast holds only when addContent returns this same widget. A null value is passed to
		// the base class unchanged.
		return (ContentWidget) super.addContent("imageUrl", imageUrl);
	}

	/**
	 * set content label, can be a fragment of content.
	 * 
	 * @param label
	 *            String, optional.
	 */
	public ContentWidget setLabel(String label) {
		return (ContentWidget) super.addContent("label", label);
	}

	/**
	 * set content url if you have any.
	 * 
	 * @param linkUrl
	 *            String, optional.
	 */
	public ContentWidget setLinkUrl(String linkUrl) {
		return (ContentWidget) super.addContent("linkUrl", linkUrl);
	}

	/**
	 * 小标题
	 * 
	 * @param subTitle
	 *            String
	 */
	public ContentWidget setSubTitle(String subTitle) {
		return (ContentWidget) super.addContent("subTitle", subTitle);
	}

	/**
	 * set title of this content
	 * 
	 * @param title
	 *            String
	 */
	public ContentWidget setTitle(String title) {
		return (ContentWidget) super.addContent("title", title);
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
	public ContentWidget addExtra(String label, String extra) {
		return (ContentWidget) super.addExtra(label, extra);
	}

}
