package app.calendar.reminder.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemindApiTest {
    private final MockWebServer server = new MockWebServer();
    private RemindApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RemindApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static CalendarApiResponse<?> await(LiveData<? extends CalendarApiResponse<?>> data) throws Exception {
        AtomicReference<CalendarApiResponse<?>> seen = new AtomicReference<>();
        data.observeForever(seen::set);
        for (int i = 0; i < 200 && seen.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return seen.get();
    }

    @Test
    public void deletingAReminderPostsItsIdAndDeliversTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"datas\":\"done\",\"code\":\"200\",\"msg\":\"ok\"}"));
        CalendarApiResponse<?> answer = await(api.delete(Collections.singletonMap("token", "t1"), Collections.singletonMap("id", "42")));
        assertEquals("200", answer.getCode());
        assertEquals("done", answer.getDatas());
        okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
        assertEquals("/api/remind/delete", request.getPath());
        assertEquals("t1", request.getHeader("token"));
        assertEquals("id=42", request.getBody().readUtf8());
    }

    @Test
    public void anHttpErrorArrivesAsItsStatusCodeWithoutData() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        CalendarApiResponse<?> answer = await(api.findReminds(Collections.emptyMap(), Collections.emptyMap()));
        assertEquals("500", answer.getCode());
        assertNull(answer.getDatas());
    }
}
