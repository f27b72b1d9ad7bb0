/*
 * Reacts to a category pick by formatting the chosen items with ItemFormatter and passing that
 * text, with the fixed value 1, to StationHelper.selectCategory for the wrapped activity.
 */
package app.station.callback;

import app.base.util.ItemFormatter;
import app.client.core.module.coupon.ItemSelectListener;
import app.client.core.util.StationHelper;

import com.mellavan.mssclient.solmeria.bean.GoodsNewCategoryInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity.ActivityWrapper;

/**
 * 商品分类选择回调。
 */
public class CategoryItemCallback implements ItemSelectListener {

    /**
     * Supplies the activity that the category choice is applied to.
     */
    public final ActivityWrapper activityWrapper;

    public CategoryItemCallback(ActivityWrapper activityWrapper) {
        this.activityWrapper = activityWrapper;
    }

    @Override
    public void onItemSelected(GoodsNewCategoryInfo.CategoryInfo.Items items) {
        String formatted = ItemFormatter.format(items);
        StationHelper.selectCategory(activityWrapper.activity, 1, formatted);
    }
}
