/*
 * Keeps a five-dot page indicator in step with a RecyclerView. On each scroll state change, it
 * takes the first laid-out child of the LinearLayoutManager and reads its adapter position. For
 * positions 0 to 4, it gives the matching dot image 2131231003 and the other four dots 2131231002.
 */
package app.shop.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

/**
 * 滚动指示器监听器
 * 处理RecyclerView滚动时的指示点更新
 */
public final class ScrollIndicatorListener extends RecyclerView.OnScrollListener {
	
	/**
	 * dot1 to dot5 correspond to positions 0 to 4, in order.
	 */
	public final ImageView dot1, dot2, dot3, dot4, dot5;
	public final Context context;
	
	/**
	 * 构造函数
	 * @param d1 第一个指示点
	 * @param ctx 上下文
	 * @param d2 第二个指示点
	 * @param d3 第三个指示点
	 * @param d4 第四个指示点
	 * @param d5 第五个指示点
	 */
	public ScrollIndicatorListener(ImageView d1, Context ctx, ImageView d2, ImageView d3, ImageView d4, ImageView d5) {
		this.dot1 = d1;
		this.context = ctx;
		this.dot2 = d2;
		this.dot3 = d3;
		this.dot4 = d4;
		this.dot5 = d5;
	}

	/**
	 * Fires on every state change (dragging, settling, idle), so the dots update when scrolling
	 * starts and again when it stops.
	 */
	@Override
	public void onScrollStateChanged(RecyclerView rv, int state) {
		if (rv.getLayoutManager() != null) {
			// The cast requires a LinearLayoutManager or a subclass; any other manager throws a
			// ClassCastException here.
			LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
			// Child 0 is the first view currently laid out, which may be only partly visible; with
			// no children, nothing changes.
			View firstItem = lm.getChildAt(0);
			if (firstItem != null) {
				int pos = lm.getPosition(firstItem);
				// Each branch sets all five dots, so the previous highlight is cleared; positions
				// above 4 leave the dots as they were.
				if (pos == 0) {
					CommonUtils.setImageFromResource(context, 2131231003, dot1);
					CommonUtils.setImageFromResource(context, 2131231002, dot2);
					CommonUtils.setImageFromResource(context, 2131231002, dot3);
					CommonUtils.setImageFromResource(context, 2131231002, dot4);
					CommonUtils.setImageFromResource(context, 2131231002, dot5);
				} else if (pos == 1) {
					CommonUtils.setImageFromResource(context, 2131231003, dot2);
					CommonUtils.setImageFromResource(context, 2131231002, dot1);
					CommonUtils.setImageFromResource(context, 2131231002, dot3);
					CommonUtils.setImageFromResource(context, 2131231002, dot4);
					CommonUtils.setImageFromResource(context, 2131231002, dot5);
				} else if (pos == 2) {
					CommonUtils.setImageFromResource(context, 2131231003, dot3);
					CommonUtils.setImageFromResource(context, 2131231002, dot2);
					CommonUtils.setImageFromResource(context, 2131231002, dot1);
					CommonUtils.setImageFromResource(context, 2131231002, dot4);
					CommonUtils.setImageFromResource(context, 2131231002, dot5);
				} else if (pos == 3) {
					CommonUtils.setImageFromResource(context, 2131231003, dot4);
					CommonUtils.setImageFromResource(context, 2131231002, dot2);
					CommonUtils.setImageFromResource(context, 2131231002, dot3);
					CommonUtils.setImageFromResource(context, 2131231002, dot1);
					CommonUtils.setImageFromResource(context, 2131231002, dot5);
				} else if (pos == 4) {
					CommonUtils.setImageFromResource(context, 2131231003, dot5);
					CommonUtils.setImageFromResource(context, 2131231002, dot2);
					CommonUtils.setImageFromResource(context, 2131231002, dot3);
					CommonUtils.setImageFromResource(context, 2131231002, dot4);
					CommonUtils.setImageFromResource(context, 2131231002, dot1);
				}
			}
		}
	}
}
