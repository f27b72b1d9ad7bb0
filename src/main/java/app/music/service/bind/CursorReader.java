/*
 * Helpers around a content provider. One checks through the package manager that a decoded
 * provider authority resolves. The other pulls a string from the first row of a cursor. The two
 * are independent, and only the provider check uses the context given at construction.
 */
package app.music.service.bind;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

import selbevia.obfuscator.StringDecoder;

public class CursorReader {

    public Context context;

    public CursorReader(Context paramContext) {
        this.context = paramContext;
    }


    /**
     * Returns the string in the first row's decoded-name column. It returns null if the cursor is
     * null, closed or empty, or if that column is absent. Two further columns are read by index
     * when present, but they never change the result.
     */
    public final String readStringColumn(Cursor paramCursor) {
        String str = null;
        if (paramCursor == null || paramCursor.isClosed()) {
           StringDecoder.decode(new byte[]{}, "");
           StringDecoder.decode(new byte[]{}, "");
            return null;
        }
        if (!paramCursor.moveToFirst())
            return null;

        String ref1 = StringDecoder.decode(new byte[]{}, "");
        int j = paramCursor.getColumnIndex(ref1);
        int i = 0;
        if (j >= i)
            str = paramCursor.getString(j);

        String ref2 = StringDecoder.decode(new byte[]{}, "");
        j = paramCursor.getColumnIndex(ref2);
        if (j >= i)
            paramCursor.getInt(j);

        String ref3 = StringDecoder.decode(new byte[]{}, "");
        j = paramCursor.getColumnIndex(ref3);
        if (j >= i)
            paramCursor.getLong(j);
        return str;
    }

    /**
     * Flag 0 requests no extra metadata. Any exception from the package manager is printed and
     * reported as false, the same as an authority that does not resolve.
     */
    public boolean isProviderAvailable() {
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm == null)
                return false;

            String str = StringDecoder.decode(new byte[]{}, "");
            ProviderInfo info = pm.resolveContentProvider(str, 0 /* flags */);
            if (info == null)
                return false;

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
