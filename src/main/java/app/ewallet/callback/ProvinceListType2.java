/*
 * Gson type token for List<ProvinceInfo>, used to parse province lists; its callback argument is
 * ignored.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ProvinceInfo;

import java.util.List;

public class ProvinceListType2 extends TypeToken<List<ProvinceInfo>>
{
    public ProvinceListType2(PhoneLoginCallback callback){}
}
