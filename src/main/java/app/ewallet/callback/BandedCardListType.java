/*
 * Gson type token that captures List<BandedAddoilCardInfo>, so a JSON array can be parsed into
 * bound card objects; the constructor argument is ignored.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.ewallet.PayCodeActivity;

import java.util.List;

public class BandedCardListType extends TypeToken<List<BandedAddoilCardInfo>>
{
    public BandedCardListType(Object owner){}
}
