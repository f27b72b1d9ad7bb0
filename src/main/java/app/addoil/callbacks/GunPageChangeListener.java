/*
 * Keeps ChoiceOilGunActivity's page indicator in step with its ViewPager by marking each newly
 * selected page index as current.
 */
package app.addoil.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.mellavan.mssclient.noninductiveaddoil.ChoiceOilGunActivity;

public class GunPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ChoiceOilGunActivity activity;

    public GunPageChangeListener(ChoiceOilGunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.indicatorView.setCurrentIndicator(position);
    }
}
