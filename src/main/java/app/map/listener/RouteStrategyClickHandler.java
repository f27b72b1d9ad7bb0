/*
 * Function-style callback built for one strategy item on MapRouteChooseAct. When invoked, it
 * writes its fixed strategyIndex into the activity's selectedIndex, calls selectRoute(), and
 * returns Unit.INSTANCE.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapStrategyItemView;

import kotlin.Unit;
import base.support.functions.ActionCallback2;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

/**
 * 路线策略点击处理器
 *
 * 功能：
 * - 处理用户点击不同路线策略选择项的事件
 * - 记录用户选择的索引并触发路线更新
 */
public final class RouteStrategyClickHandler extends Lambda implements ActionCallback2 {

    /**
     * 路线选择活动实例
     */
    public final MapRouteChooseAct routeChooseAct;

    /**
     * 策略索引
     */
    public final int strategyIndex;

    /**
     * 构造函数
     * @param mapRouteChooseAct 路线选择活动实例
     * @param strategyIndex 策略索引
     */
    public RouteStrategyClickHandler(MapRouteChooseAct mapRouteChooseAct, int strategyIndex) {
        // The arity passed to Lambda is 1, which matches invoke taking a single argument.
        super(1);
        this.routeChooseAct = mapRouteChooseAct;
        this.strategyIndex = strategyIndex;
    }

    /**
     * 调用策略点击逻辑
     * @param param 被点击的策略项视图
     * @return 调用结果
     */
    @Override
    public Object invoke(Object param) {
        // The index comes from the constructor, not from the clicked view; an argument of any
        // other type throws ClassCastException here.
        MapStrategyItemView itemView = (MapStrategyItemView) param;
        StringDecoder.decode(new byte[]{}, "");
        // selectedIndex is set before selectRoute() so that call already sees the new choice.
        this.routeChooseAct.selectedIndex = strategyIndex;
        this.routeChooseAct.selectRoute();
        return Unit.INSTANCE;
    }
}
