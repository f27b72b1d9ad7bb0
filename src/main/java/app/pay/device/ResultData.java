/*
 * A mutable holder for a single string result.
 */
package app.pay.device;

public class ResultData {

    public String value;
}
