/*
 * Handles a dismiss click: posts a cart update event carrying the manager's goods map on the
 * default EventBus, then calls the manager's dismiss listener if one is set.
 */
package shop.cart.adapter;

import app.shop.cart.bus.event.CartUpdateEvent;

import android.view.View;

/**
 * 隐藏
 */
public class DismissClickListener implements View.OnClickListener {
    public final CartManager controller;
    public DismissClickListener(CartManager controller){
        this.controller=controller;
    }
    @Override
    public void onClick(View v) {
        CartUpdateEvent event = new CartUpdateEvent();

        // Mode 0 maps to event type 5 and mode 1 to type 6; any other mode posts the event with
        // its type left unset.
        if (CartManager.getMode(controller)==0){
            event.setType(5);
        }else if (CartManager.getMode(controller)==1){
            event.setType(6);
        }
        event.setGoodsMap(controller.goodsMap);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        if (controller.dismissListener!=null)
        controller.dismissListener.onDismiss();
    }
}
