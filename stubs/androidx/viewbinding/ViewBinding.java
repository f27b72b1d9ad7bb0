// Stand-in for androidx.databinding:viewbinding's ViewBinding (served only outside Maven Central), which permissionx's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
