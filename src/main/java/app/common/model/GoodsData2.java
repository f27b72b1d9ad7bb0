/*
 * Plain holder for one page of goods results: the selected item, the station items, the page
 * number, a result code and goods items keyed by string. It has no behavior.
 */
package app.common.model;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;

import java.util.List;
import java.util.Map;

public class GoodsData2 {
    public NewGoodList2.NewGoodData.NewGoodItems selectedItem;
    public List<StationWenAnBean.StationWenAnItemBean> stationItems;
    public int page;
    public int code;
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap;

}
