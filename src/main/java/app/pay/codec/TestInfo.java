/*
 * Holds the testValue and proValue strings, null until assigned, as XmlConfigParser does.
 */
package app.pay.codec;

public class TestInfo {
	public TestInfo(PayData data) {
	}

	public String testValue;
	public String proValue;
}
