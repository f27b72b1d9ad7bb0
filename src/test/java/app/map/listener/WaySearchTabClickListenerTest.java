package app.map.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The waypoint search: a row's icon takes that row out, the rows below it moving up. */
@RunWith(RobolectricTestRunner.class)
public class WaySearchTabClickListenerTest {

    @Test
    public void takingOutTheDestinationOfSevenRowsMovesTheLastStopIntoIt() {
        MapWaySearchAct search = Robolectric.buildActivity(MapWaySearchAct.class).setup().get();
        search.resultListView = new ListView(search);
        PoiItem2[] rows = new PoiItem2[8];
        for (int i = 0; i < 8; i++) {
            search.iconViews.set(i, new View(search));
            if (i != 6) {
                rows[i] = new PoiItem2();
                search.recentItems.set(i, rows[i]);
            }
        }
        search.visibleCount = 7;

        new WaySearchTabClickListener(search).onClick(search.iconViews.get(7));

        assertSame(rows[4], search.recentItems.get(4));
        assertNull(search.recentItems.get(5));
        assertSame(rows[5], search.recentItems.get(7));
        assertEquals(6, search.visibleCount);
    }
}
