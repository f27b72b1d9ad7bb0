package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.CsrInfo;

import java.util.List;

/**
 * data 解密后，在进行二次 json 解析  实体与 data 结构一致
 */
public class CsrInfoListTypeToken extends TypeToken<List<CsrInfo>> {

    public CsrInfoListTypeToken(ArriveStationAddOilCallback callback) {
    }
}
