/*
 * Deprecated Body subclass built from a Source that overrides stream opening, writing, one-shot
 * reporting and content length. Its constructor and each of these methods throw a RuntimeException
 * when called.
 */
package app.db.legacy.stream;

import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public class StreamBody extends Body {

	public StreamBody(Source _source) {
		throw new RuntimeException("Stub!");
	}

	@Override
	public InputStream openStream() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public void writeTo(OutputStream _out) {
		throw new RuntimeException("Stub!");
	}

	@Override
	public boolean isOneShot() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public long contentLength() {
		throw new RuntimeException("Stub!");
	}

}
