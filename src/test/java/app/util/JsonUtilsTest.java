package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonUtilsTest {

    public static class Item {
        public String name;
    }

    @Test
    public void parsesAndWritesJsonWithItsEmptyAndErrorResults() {
        assertEquals("a", JsonUtils.parse("{\"name\":\"a\"}", Item.class).name);
        assertNull(JsonUtils.parseLenient("not json", Item.class, true));
        assertNull(JsonUtils.parse("", Item.class));
        List<Item> items = JsonUtils.parseList("[{\"name\":\"x\"},{\"name\":\"y\"}]", Item.class);
        assertEquals("y", items.get(1).name);
        assertNull(JsonUtils.parseList("", Item.class));

        assertEquals("", JsonUtils.toJson(null));
        assertEquals("", JsonUtils.toJsonString(null));
        Map<String, Object> map = new HashMap<>();
        map.put("k", 1);
        assertEquals("{\"k\":1}", JsonUtils.toJsonString(map));
        assertEquals(0, JsonUtils.parseObject("{broken").length());
        assertTrue(JsonUtils.isValidJson("{\"k\":1}"));
        assertFalse(JsonUtils.isValidJson("{broken"));
    }

    @Test(expected = RuntimeException.class)
    public void aStrictParseLetsTheParserErrorThrough() {
        JsonUtils.parseLenient("not json", Item.class, false);
    }
}
