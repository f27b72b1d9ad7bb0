package app.widget.recycler.base.entity;

/** A list row that says which of its adapter's view types shows it. */
public interface MultiItemEntity {
    int getItemType();
}
