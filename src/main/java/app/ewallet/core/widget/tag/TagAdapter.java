package app.ewallet.core.widget.tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The tags a TagFlowLayout shows, and the positions checked from the start. */
public class TagAdapter<T> {
    public final List<T> data;
    public final HashSet<Integer> preCheckedSet = new HashSet<>();

    public TagAdapter(T[] datas) {
        this.data = new ArrayList<>(Arrays.asList(datas));
    }
}
