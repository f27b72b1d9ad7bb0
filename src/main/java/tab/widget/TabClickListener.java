package tab.widget;

import android.view.View;

import selbevia.bottomtab.CommonTabExt;

/**
 * Click on a tab item: moves the selection to it and reports its position to the bar's listener.
 */
public final class TabClickListener implements View.OnClickListener {

    public final CommonTabExt tabBar;
    public final int position;

    public TabClickListener(CommonTabExt tabBar, int position) {
        this.tabBar = tabBar;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TabItemView[] items = tabBar.getItems();
        items[tabBar.currentPosition].setSelected(false);
        items[position].setSelected(true);
        tabBar.currentPosition = position;
        if (tabBar.clickListener != null) {
            tabBar.clickListener.invoke(position);
        }
    }
}
