/*
 * Gson type token capturing List<MyAccountInfo> for generic deserialization; its constructor
 * argument is ignored.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;

import java.util.List;

public class MyAccountInfoListToken extends TypeToken<List<MyAccountInfo>> {
    public MyAccountInfoListToken(MyAccountInfoCallback handler) {
    }
}
