/*
 * Responds to an item choice in the arrive dialog of the order list activity. It closes the popup,
 * then uses reflection to call a method on an instance obtained from a class under the app's
 * package, passing the activity and the value 2. The activity is finished afterwards.
 */
package app.solriza.shop.callback;

import android.content.Context;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.YJSFOrderListActivity;

import java.lang.reflect.InvocationTargetException;

import app.ewallet.ui.AppUtils;
import app.ralsara.cart.ui.ArriveDialog;
import selbevia.obfuscator.StringDecoder;

public class PaymentLauncher implements ArriveDialog.ItemSelectListener {
    public final YJSFOrderListActivity activity;

    public PaymentLauncher(YJSFOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String name) {
        activity.yjsfPopup.dismiss();

        YJSFOrderListActivity context = activity;
        Integer value = 2;
        // Looks up a singleton by reflection and calls its (Context, Integer) method
        try {
            // The class name is the app package plus a fixed suffix. Its static no-argument method
            // supplies the instance, which is why invoke gets a null receiver.
            Object target = Class.forName(AppUtils.getAppPackageName(context)
                    + StringDecoder.decode(new byte[]{}, ""))
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""))
                    .invoke(null);
            target.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, Integer.class)
                    .invoke(target, context, value);
        } catch (ClassNotFoundException e) {
            // Each reflection failure is only printed, so the activity is still finished below.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        activity.finish();
    }
}
