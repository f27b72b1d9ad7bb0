package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import app.mss.ewallet.listener.AchievementsListener;
import ui.widget.list.base.AchievementsAdapter;

public class AchievementsBinding implements AchievementsListener {
    public final MyAchievementsActivity activity;
    public final AchievementsAdapter adapter;

    public AchievementsBinding(MyAchievementsActivity activity, AchievementsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
