/*
 * Captures RequestResultInfo as a generic type so fastjson can parse request JSON into that bean.
 */
package app.net.request;

import com.mellavan.mssclient.bean.RequestResultInfo;

import com.alibaba.fastjson.TypeReference;

/*
 * 用于把返回的json数据转成RequestResultInfo
 * */

public class ResultCallback extends TypeReference<RequestResultInfo> {

    public ResultCallback(RequestDispatcher dispatcher) {
        super();
    }
}
