/*
 * Replaces the zoom controls of the navigation view with buttons from the app's own layout. The
 * constructor clears the inherited children, inflates zoom_button_view into this view, and keeps
 * both buttons so the overridden getters return them to the parent class.
 */
package com.draroren.ag35.remotekey.nav.view;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.amap.api.navi.view.ZoomButtonView;

public class MyZoomButtonView extends ZoomButtonView {

    public ImageButton zoomInButton; // 声明放大按钮
    public ImageButton zoomOutButton; // 声明缩小按钮

    public MyZoomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context); // 调用自定义的初始化方法
    }

    /**
     * 初始化页面内容
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        // Clearing first stops the superclass's own children from showing next to the inflated
        // buttons.
        removeAllViews(); // 移除所有的子视图
        // 填充缩放按钮的布局文件
        LayoutInflater.from(context).inflate(R.layout.zoom_button_view, this);
        // 获取放大和缩小按钮
        zoomOutButton = findViewById(R.id.zoom_out);
        zoomInButton = findViewById(R.id.zoom_in);
    }

    /**
     * 获取放大按钮
     *
     * @return 放大按钮
     */
    @Override
    public ImageButton getZoomInBtn() {
        // This field is set by initView during construction, so it is filled in once the
        // constructor returns.
        return zoomInButton;
    }

    /**
     * 获取缩小按钮
     *
     * @return 缩小按钮
     */
    @Override
    public ImageButton getZoomOutBtn() {
        return zoomOutButton;
    }
}
