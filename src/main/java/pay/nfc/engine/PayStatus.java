/*
 * Mutable payment-result holder: strings start empty, respCode "00", status 0.
 */
package pay.nfc.engine;

public final class PayStatus {
    public String detail = "";
    public String extra = "";
    public String message = "";
    public String respCode = "00";
    public String respMessage = "";
    public int status;
}
