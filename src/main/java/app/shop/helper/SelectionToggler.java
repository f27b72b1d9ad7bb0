/*
 * Toggles a red-packet bean's selection on each tap, keeping selectedMap in step with the beans'
 * click flags and capping the number of selections at limit. The adapter is refreshed after every
 * tap.
 */
package app.shop.helper;

import android.content.Context;
import android.widget.Toast;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.Map;

import app.order.list.adapter.RedBagImageHolder;
import app.order.list.adapter.RedBagListener;

import selbevia.obfuscator.StringDecoder;

/**
 * 选择切换器
 * 处理红包选择操作，管理选择数量限制
 */
public final class SelectionToggler implements RedBagListener {
	public final RedBagImageHolder adapter;
	public final Context context;
	public final int limit;
	/**
	 * Maps pid to pid, so a pid counts once, and the map's size is what gets checked against
	 * limit.
	 */
	public final Map selectedMap;

	/**
	 * 构造函数
	 * @param map 选中项目映射
	 * @param max 最大选择数量
	 * @param ctx 上下文
	 * @param adp 适配器
	 */
	public SelectionToggler(Map map, int max, Context ctx, RedBagImageHolder adp) {
		this.selectedMap = map;
		this.limit = max;
		this.context = ctx;
		this.adapter = adp;
	}

	@Override
	public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean redBaoBean) {
		if (redBaoBean.isClick()) {
			redBaoBean.setClick(false);
			String pid = redBaoBean.getPid();
			if (selectedMap.containsKey(pid)) {
				selectedMap.remove(pid);
			}
		} else {
			// At the cap, the tap only shows a toast containing limit. For example, with limit 3
			// and three entries, a fourth tap leaves both the map and the flag unchanged.
			if (selectedMap.size() >= limit) {
				Context ctx = context;
				String msg = new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(limit).append(StringDecoder.decode(new byte[]{}, "")).toString();
				Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
			} else {
				redBaoBean.setClick(true);
				selectedMap.put(redBaoBean.getPid(), redBaoBean.getPid());
			}
		}
		adapter.notifyDataSetChanged();
	}
}
