/*
 * List adapter that fills one stock row. It casts each item to ProductStockList and sets a status
 * text chosen by stock status 1, 2 or 3. It then loads the product picture with 2131231263 as the
 * fallback and sets the styled product name.
 */
package app.shop.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;

import java.util.List;

import app.ewallet.ui.AppUtils;
import app.ui.base.adapter.ListAdapter;

import selbevia.obfuscator.StringDecoder;

/**
 * 库存视图绑定适配器
 * 负责将库存数据绑定到视图组件
 */
public final class StockViewBinder extends ListAdapter {

	/**
	 * 构造函数
	 * @param context 上下文
	 * @param data 数据列表
	 * @param layoutId 布局ID
	 */
	public StockViewBinder(Context context, List data, int layoutId) {
		super(context, data, layoutId);
	}

	@Override
	public void bindItem(View itemView, Object itemData, int position) {
		StationNotShopBean.NotShopBean.ProductStockList stockInfo = (StationNotShopBean.NotShopBean.ProductStockList) itemData;

		ImageView productImage = (ImageView) itemView.findViewById(R.id.img_brand);
		TextView statusView = (TextView) itemView.findViewById(R.id.tv_status);
		TextView nameView = (TextView) itemView.findViewById(R.id.tv_name);

		// 设置状态文本
		if (stockInfo.getStockStatus() == 1) {
			// Statuses 1, 2 and 3 each get their own decoded text; any other status leaves the
			// TextView's text untouched.
			statusView.setText(StringDecoder.decode(new byte[]{}, ""));
		} else if (stockInfo.getStockStatus() == 2) {
			statusView.setText(StringDecoder.decode(new byte[]{}, ""));
		} else if (stockInfo.getStockStatus() == 3) {
			statusView.setText(StringDecoder.decode(new byte[]{}, ""));
		}

		// 加载商品图片
		if (!TextUtils.isEmpty(stockInfo.getProductPic())) {
			// TextUtils.isEmpty also covers a null URL; in that case, the same resource id is set
			// directly instead of being passed to the loader.
			AppUtils.loadImageWithSize(stockInfo.getProductPic(), 2131231263, productImage);
		} else {
			productImage.setImageResource(2131231263);
		}

		// 设置商品名称
		AppUtils.setStyledText(nameView.getContext(), nameView, stockInfo.getProductName());
	}
}
