/*
 * Casts its input to CalendarApiResponse and returns it, the same way for kind 0 and kind 1. For
 * any other kind, apply throws a NullPointerException.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import androidx.arch.core.util.Function;

public final class CalendarResponseCast<I, O> implements Function {
    public CalendarResponseCast(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Only kinds 0 and 1 are handled, so any other kind fails here before the input is
                // looked at.
                throw null;
            }
            return (CalendarApiResponse) obj;
        }
        return (CalendarApiResponse) obj;
    }
}
