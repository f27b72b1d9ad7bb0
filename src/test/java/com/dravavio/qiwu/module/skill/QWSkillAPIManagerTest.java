package com.dravavio.qiwu.module.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dravavio.qiwu.SdkTestServer;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.module.system.SystemManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The modules the voice start registers for the host: the skill APIs (module 7), whose account API signs a user in
 * through the login module and has later requests carry the user's token, and the system module (9), which sends the
 * car's head unit home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QWSkillAPIManagerTest {

    @Test
    public void theStartsModulesSignAUserInAndDriveTheHeadUnit() throws Exception {
        final List<String> answers = new ArrayList<>();
        MockWebServer server = SdkTestServer.answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/v2/guest/token")) {
                    return new MockResponse().setBody("{\"retcode\":0,\"encrypt\":0,\"accessToken\":\"guest-3\",\"tokenType\":\"Bearer\"}");
                }
                return new MockResponse().setBody(answers.remove(0));
            }
        });
        List<String> reported = SdkTestServer.startVoice();
        Application app = RuntimeEnvironment.getApplication();
        SdkTestServer.await(reported, 1);
        while (SdkTestServer.take(server, 100) != null) {
            // the start's activation, when this device had none yet
        }

        answers.add("{\"retcode\":0,\"encrypt\":0,\"accessToken\":\"user-1\",\"refreshToken\":\"refresh-1\",\"tokenType\":\"Bearer\"}");
        answers.add("{\"retcode\":0,\"encrypt\":0,\"payload\":\"{}\"}");
        IQWSkillAPIManager skills = (IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER);
        final List<String> results = new ArrayList<>();
        skills.getAccountApi().login("13800000000", "2468", new APICallback<String>() {
            @Override
            public void onError(int code, String message) {
                results.add(code + " " + message);
            }

            @Override
            public void onSucceed(String message) {
                results.add(message);
            }
        });
        RecordedRequest login = SdkTestServer.take(server);
        assertEquals("/api/sdk/token", login.getPath());
        assertEquals(Credentials.basic("13800000000", "2468"), login.getHeader("Authorization"));
        SdkTestServer.await(results, 1);
        assertEquals(2, LoginManager.getInstance().getEquipmentInfo().getUserState());
        assertEquals("13800000000", LoginManager.getInstance().getEquipmentInfo().getCurrentUserInfo().getPhoneNumber());

        skills.getAccountApi().getUserInfo(null);
        assertEquals("Bearer user-1", SdkTestServer.take(server).getHeader("Authorization"));
        assertFalse(skills.getAccountApi().changeUser("13900000000"));

        SystemManager system = (SystemManager) ModuleManager.getAppService(ModuleManager.SYSTEM_MANAGER);
        system.backToHomepage();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent home = sent.get(sent.size() - 1);
        assertEquals("com.iflytek.autofly.handMessage", home.getAction());
        JSONObject message = new JSONObject(home.getStringExtra("value"));
        assertEquals("cmd", message.getString("focus"));
        assertEquals("HOMEPAGE", message.getJSONObject("semantic").getString("insType"));
    }
}
