package app.common.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text; as a tab of a CommonTabLayout it is the tab's title, with no icons. */
public class TextHolder implements CustomTabEntity {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    @Override
    public String getTabTitle() {
        return text;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
