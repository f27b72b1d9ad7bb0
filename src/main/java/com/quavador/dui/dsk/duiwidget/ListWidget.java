package com.quavador.dui.dsk.duiwidget;

import java.util.ArrayList;

/**
 * List widget.
 */
public class ListWidget extends DuiWidget {

	public ArrayList<ContentWidget> mList = new ArrayList<ContentWidget>();

	public ListWidget() {
		// The widget type is "list". Cards are added through the base class addWidget.
		super("list");
	}

	/**
	 * add content widget
	 * 
	 * @param card
	 *            the content widget to add
	 */

	public ListWidget addContentWidget(ContentWidget card) {
		// Returns this list so calls can be chained.
		return (ListWidget) super.addWidget(card);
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
	public ListWidget addExtra(String label, String extra) {
		return (ListWidget) super.addExtra(label, extra);
	}

}
