/*
 * Holds a result whose code starts at 0; isSuccess returns true exactly while code is 0.
 */
package app.payform.widget;

public final class Reply {

	public int code;

	public String message;

	public Reply(PayFormView context, String message) {
		code = 0;
		this.message = message;
	}

	public final boolean isSuccess() {
		return (code == 0);
	}
}
