/*
 * Holds a Glide SupportRequestManagerFragment as a RequestManagerTreeNode and appends that
 * fragment's own string form, inside braces, to the default toString output.
 */
package app.util.holder;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

public class CacheHolder implements RequestManagerTreeNode {
    public final SupportRequestManagerFragment cache;

    public CacheHolder(SupportRequestManagerFragment cache) {
        this.cache = cache;
    }

    @Override
    public String toString() {
        return super.toString() + "{" +
                "fragment=" + cache +
                '}';
    }
}
