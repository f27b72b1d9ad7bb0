package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import app.parcel.bundled.BundleCategory;
import app.parcel.items.CountedItem;
import app.parcel.items.PaymentCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelRoundTripTest {

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void anItemComesBackWithItsSessionAndFieldsInOrder() {
        Parcel source = Parcel.obtain();
        source.writeString("item-1");
        source.writeInt(3);
        source.writeString("cards");
        source.setDataPosition(0);
        CountedItem item = CountedItem.CREATOR.createFromParcel(source);

        CountedItem copy = CountedItem.CREATOR.createFromParcel(written(item));

        assertEquals("item-1", copy.session);
        assertEquals(3, copy.count);
        assertEquals("cards", copy.label);
    }

    @Test
    public void aKeyedParcelKeepsItsKeyAndBundle() {
        Parcel source = Parcel.obtain();
        source.writeString("applet");
        Bundle bundle = new Bundle();
        bundle.putString("aid", "A000000333");
        source.writeBundle(bundle);
        source.setDataPosition(0);
        BundleCategory category = BundleCategory.CREATOR.createFromParcel(source);

        BundleCategory copy = BundleCategory.CREATOR.createFromParcel(written(category));

        assertEquals("applet", copy.key);
        assertEquals("A000000333", copy.bundle.getString("aid"));
    }

    @Test
    public void aPaymentCardComesBackWithItsSessionFirst() {
        PaymentCard card = new PaymentCard();
        card.session = "card-7";
        card.cardNo = "6222000011112222";
        card.label = "debit";

        PaymentCard copy = PaymentCard.CREATOR.createFromParcel(written(card));

        assertEquals("card-7", copy.session);
        assertEquals("0", copy.cardType);
        assertEquals("6222000011112222", copy.cardNo);
        assertEquals("debit", copy.label);
    }
}
