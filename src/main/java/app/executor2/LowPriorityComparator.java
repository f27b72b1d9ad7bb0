/*
 * Comparator for the low-priority task queue: casts both arguments to Runnable, so other types
 * throw, then reports every pair as equal, leaving queue order unspecified.
 */
package app.executor2;

import java.util.Comparator;

/**
 * 低优先级的比较器<br>
 * 可根据实际情况实现compare
 */
public final class LowPriorityComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        Runnable leftTask = (Runnable) left;
        Runnable rightTask = (Runnable) right;
        return 0;
    }
}
