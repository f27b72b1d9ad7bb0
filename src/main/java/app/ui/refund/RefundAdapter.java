package app.ui.refund;

import java.util.List;

import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;
import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOOO;

import selbevia.obfuscator.StringDecoder;

public class RefundAdapter extends OooOO0 {
    public RefundAdapter(int layoutResId, List data) {
        super(layoutResId, null);
    }

    @Override
    public void OooO0o0(OooOOO viewHolder, Object item) {
        BaseBean2.Item item2 = (BaseBean2.Item) item;
        viewHolder.setIsRecyclable(false);
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""));
        throw null;
    }
}
