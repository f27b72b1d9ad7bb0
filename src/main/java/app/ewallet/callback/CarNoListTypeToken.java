/*
 * Gson TypeToken capturing List of MyCarNoInfo, so a JSON array of car entries parses into that
 * generic list type.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.ewallet.MyCarNoActivity;

import java.util.List;

/**
 * 我的车列表类型
 */
public class CarNoListTypeToken extends TypeToken<List<MyCarNoInfo>> {
    public CarNoListTypeToken(Object callback) {
    }
}
