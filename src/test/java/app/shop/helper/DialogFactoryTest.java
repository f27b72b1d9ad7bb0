package app.shop.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.popup.widget.core.BaseDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogFactoryTest {

    @Test
    public void theCartButtonTappedAgainClosesTheShowingCartPopup() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View cartButton = new View(host);
        Map<String, NewGoodList2.NewGoodData.NewGoodItems> cart = new LinkedHashMap<>();
        cart.put("S11", new NewGoodList2.NewGoodData.NewGoodItems());
        DialogFactory.popupInstance = null;
        BaseDialog shown = DialogFactory.toggleGoodsPopup(host, cartButton, cart, null, 1);
        assertTrue(shown.window.isShowing());
        assertNull(DialogFactory.toggleGoodsPopup(host, cartButton, cart, null, 1));
        ShadowLooper.idleMainLooper();
        assertFalse(shown.window.isShowing());
        assertTrue(shown.isDismissed());
    }
}
