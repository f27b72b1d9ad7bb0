package app.order.list.adapter;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.adapter.ViewHolder;
import app.shop.helper.DialogFactory;
import app.shop.helper.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponPreviewHandlerTest {

    @Test
    public void tappingACouponInThePreviewHandsOnThatCoupon() {
        Application context = RuntimeEnvironment.getApplication();
        DaoDianRedBean2.DaoDianRedBaoBean first = new DaoDianRedBean2.DaoDianRedBaoBean();
        DaoDianRedBean2.DaoDianRedBaoBean second = new DaoDianRedBean2.DaoDianRedBaoBean();
        List<DaoDianRedBean2.DaoDianRedBaoBean> previewList = Arrays.asList(first, second);
        List<DaoDianRedBean2.DaoDianRedBaoBean> picked = new ArrayList<>();
        CouponMultiAdapter adapter = new CouponMultiAdapter(context, new ArrayList<>());
        adapter.listener = new EventDispatcher(new DialogFactory.SelectionListener() {
            @Override
            public void onSelected(String id, int selectNum) {
            }

            @Override
            public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean bean) {
                picked.add(bean);
            }
        });
        RedBagTextHolder textAdapter = new RedBagTextHolder();
        textAdapter.onRedBagClickListener = new CouponPreviewHandler(adapter, previewList, new ViewHolder(new View(context)));

        View action = new View(context);
        action.setTag(second);
        new RedBagItemClickListener(textAdapter).onClick(action);

        assertSame(second, picked.get(0));
    }
}
