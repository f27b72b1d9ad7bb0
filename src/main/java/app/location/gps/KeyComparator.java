/*
 * Orders keys by String.compareTo; a non-String argument throws ClassCastException and a null one
 * NullPointerException.
 */
package app.location.gps;

import java.util.Comparator;

/**
 * 字符串升序比较器
 */
public final class KeyComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        String key1 = (String) o1;
        String key2 = (String) o2;
        return key1.compareTo(key2);
    }
}
