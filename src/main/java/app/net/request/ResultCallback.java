package app.net.request;

import com.mellavan.mssclient.bean.RequestResultInfo;

import o00000o0.OooO0O0.OooO00o.o0000OO0;

/*
 * 用于把返回的json数据转成RequestResultInfo
 * */

public class ResultCallback extends o0000OO0<RequestResultInfo> {

    public ResultCallback(RequestDispatcher dispatcher) {
        super();
    }
}
