package unnamed;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import o00000O0.OooO0OO.OooO00o.OooO0OO.OooO00o;

public final class CalendarResponseCastAlt<I, O> implements OooO00o {
    public final int kind;

    @Override
    public final Object OooO00o(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return (CalendarApiResponse) obj;
        }
        return (CalendarApiResponse) obj;
    }

    public CalendarResponseCastAlt(int kind) {
        this.kind = kind;
    }
}
