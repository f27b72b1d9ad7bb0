/*
 * Pairs an integer code with an optional payload object, which is null by default.
 */
package app.wakeup;

public final class Message2 {
	public int    what;
	public Object obj;

	public Message2(final int what, final Object obj) {
		this.what = what;
		this.obj = obj;
	}

	public Message2(final int what) {
		this.what = what;
	}
}
