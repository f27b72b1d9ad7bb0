package app.util.holder;

public class CacheHolder implements CartManager {
    public final HolderFragment cache;

    public CacheHolder(HolderFragment cache) {
        this.cache = cache;
    }

    @Override
    public String toString() {
        return super.toString() + "{" +
                "fragment=" + cache +
                '}';
    }
}
