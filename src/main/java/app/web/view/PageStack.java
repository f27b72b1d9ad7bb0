package app.web.view;

import java.util.Stack;

/**
 * page browser view stack
 * 
 */
public class PageStack {
	/**
	 * Pages hidden behind the current one. goBack pops the most recently pushed page.
	 */
	public Stack<WebBrowserView> pages = new Stack<WebBrowserView>();

	/**
	 * @return isEmpty
	 */
	public boolean isEmpty() {
		return pages.isEmpty();
	}
}
