/*
 * Gson TypeToken capturing List of ConsumerInfo, so a JSON array of consumption records parses
 * into that generic list type.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ConsumerInfo;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

import java.util.List;

/**
 * 消费列表类型
 */
public class ConsumerListTypeToken extends TypeToken<List<ConsumerInfo>> {

    public ConsumerListTypeToken(Object callback) {
    }
}
