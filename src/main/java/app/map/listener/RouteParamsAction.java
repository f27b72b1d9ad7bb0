package app.map.listener;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.user.session.UserSession;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;
import selbevia.obfuscator.StringDecoder;

public final class RouteParamsAction extends OooOo00 implements OooOo {
    public final MapWaySearchAct activity;

    public RouteParamsAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object OooO0Oo(Object p1) {
        TextView v = (TextView) p1;
        StringDecoder.decode(new byte[]{},
                "");
        RouteInfoSink viewModel = activity.viewModel;
        if (viewModel == null) {
            StringDecoder.decode(new byte[]{},
                    "");
            viewModel = null;
        }
        viewModel.submit(o00000O0.OooO0Oo.OooO00o.OooO0O0(new o0000.OooO[]{
                new o0000.OooO<>(StringDecoder.decode(new byte[]{},
                        ""), UserSession.getInstance(activity).getNickname()),
                new o0000.OooO<>(StringDecoder.decode(new byte[]{},
                        ""), UserSession.getInstance(activity).appName),
                new o0000.OooO<>(StringDecoder.decode(new byte[]{},
                        ""), StringDecoder.decode(new byte[]{},
                        ""))
        }));
        return o0000.OooOOOO.OooO00o;
    }
}
