/*
 * On a goods row click, serializes the bound item to JSON and hands it, together with the host's
 * activity and the value 1, to code located by reflection. The class name is the app package name
 * plus a fixed suffix. A no-argument method on that class supplies the object that receives the
 * call. Nothing runs while the adapter's host is null.
 */
package app.order.list.adapter;

import android.content.Context;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.GoodsNewCategoryInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.file.JsonHelper;
import app.ewallet.ui.AppUtils;
import app.petrol.station.callback.CategoryPickListener;
import selbevia.obfuscator.StringDecoder;

public class StationLaunchClickListener implements View.OnClickListener {

    public final CategoryGoodsAdapter                   adapter;
    public final GoodsNewCategoryInfo.CategoryInfo.Items item;

    public StationLaunchClickListener(CategoryGoodsAdapter adapter, GoodsNewCategoryInfo.CategoryInfo.Items item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a host assigned after binding still takes effect.
        CategoryPickListener host = adapter.host;
        if (host != null) {
            String json = JsonHelper.toJson(item);
            // Assumes host.callback is non-null.
            PetroltationStoreActivity context = host.callback.activity;
            try {
                // 通过反射取得实例，再调用其 (Context, Integer, String) 方法
                Class<?> clazz = Class.forName(AppUtils.getAppPackageName(context)
                        + StringDecoder.decode(new byte[]{}, ""));
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, ""));
                // A null target works only for a static method; a null result would make getClass
                // below throw, and none of the catch blocks handle that exception.
                Object appCore = method.invoke(null);
                clazz = appCore.getClass();
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, ""),
                        Context.class, Integer.class, String.class);
                // The 1 autoboxes to Integer to match the parameter types that were looked up.
                method.invoke(appCore, context, 1, json);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
}
