/*
 * Payment card item that parcels its session, chip result, card type, number and label; the parcel
 * constructor reads them back in that order after the base constructor.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class PaymentCard extends BaseItem {

	public PaymentCard() { }

	public ResultInfo2 chipInfo;

    public String cardType = "0";

    public String cardNo;

    public String label;

    public static final Parcelable.Creator<PaymentCard> CREATOR = new NamedStateCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.session);

		dest.writeParcelable(chipInfo, flags);
		dest.writeString(cardType);
		dest.writeString(cardNo);
		dest.writeString(label);
	}

    public PaymentCard(Parcel in) {
        super(in);
		// ResultInfo2's class loader is needed to unparcel the nested chip result.
		chipInfo = in.readParcelable(ResultInfo2.class.getClassLoader());
		cardType = in.readString();
		cardNo = in.readString();
        label = in.readString();
	}
}
