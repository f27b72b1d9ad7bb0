/*
 * Receives a payment outcome: completion, cancellation, or failure with an integer status code.
 */
package pay.wxapi;

public interface PayCallback {

	void onComplete();
	
	void onFailure(int statusCode);
	
	void onCancel();
}
