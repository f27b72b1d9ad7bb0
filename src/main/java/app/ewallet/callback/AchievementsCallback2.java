package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import app.net.callback.ApiClient.Callback;

public class AchievementsCallback2 implements Callback {

    public final MyAchievementsActivity activity;

    public AchievementsCallback2(MyAchievementsActivity activity) {
        this.activity = activity;
    }
}
