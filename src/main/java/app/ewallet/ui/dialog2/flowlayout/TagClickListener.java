package app.ewallet.ui.dialog2.flowlayout;

import android.view.View;

import com.mellavan.mssclient.view.flowlayout.TagFlowLayout;

/**
 * A tap on a tag: a checked tag is unchecked; else it is checked, and when maxSelectCount tags are
 * checked already, with one allowed the old one gives way and with more the tap does nothing.
 */
public class TagClickListener implements View.OnClickListener {
    public final TagFlowLayout layout;
    public final TagView tagView;
    public final int position;

    public TagClickListener(TagFlowLayout layout, TagView tagView, int position) {
        this.layout = layout;
        this.tagView = tagView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            layout.selectedSet.remove(position);
        } else if (layout.maxSelectCount == 1 && layout.selectedSet.size() == 1) {
            Integer old = layout.selectedSet.iterator().next();
            ((TagView) layout.getChildAt(old)).setChecked(false);
            layout.selectedSet.remove(old);
            layout.selectTagView(position, tagView);
            layout.selectedSet.add(position);
        } else if (layout.maxSelectCount > 0 && layout.selectedSet.size() >= layout.maxSelectCount) {
            return;
        } else {
            layout.selectTagView(position, tagView);
            layout.selectedSet.add(position);
        }
        if (layout.onSelectListener != null) {
            layout.onSelectListener.onSelected(layout.getSelectedList());
        }
    }
}
