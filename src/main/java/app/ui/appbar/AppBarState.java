package app.ui.appbar;

/** Where an AppBarLayout stands: fully open, fully collapsed, or in between. */
public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
