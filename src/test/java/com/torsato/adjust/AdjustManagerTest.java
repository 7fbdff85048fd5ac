/*
 * Starts the stub server and gives the Robolectric application an Android ID. It then checks that
 * the activation call through AdjustManager.apply and the pay call through DeviceIdHelper.init
 * each post the same form to their own tracking path, with the Android ID sent as the imei field.
 * report counts the forms a path already holds, runs the call, runs the main looper until one more
 * arrives, and returns the newest form.
 */
package com.torsato.adjust;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import flc.ast.TestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdjustManagerTest {

    @Test
    public void activationAndPayReachTheTrackerWithTheAndroidId() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A device has an Android ID; Robolectric's has none until one is set.
        String androidId = "9774d56d682e549c";
        // Written through the app's content resolver, so code that reads ANDROID_ID from
        // Settings.Secure gets this value back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);

        Map<String, String> form = new HashMap<>();
        form.put("market", "vivo");
        form.put("imei", androidId);
        form.put("packageName", "mnc.audacity.editor");
        form.put("retention", "7");
        form.put("version", "1.0");

        // Both reports are compared with one map, so each must carry exactly these five fields;
        // HashMap equality ignores their order.
        assertEquals(form, report("uploadData/activate", () -> AdjustManager.apply(app, new AdjustParams("vivo"))));
        assertEquals(form, report("uploadData/pay", () -> DeviceIdHelper.init(app, new PayReporter("vivo"))));
    }

    /** The form the call sends to the tracking path. */
    private static Map<String, String> report(String path, Runnable call) {
        // Counting first keeps forms from earlier calls to the same path from ending the wait
        // early: with 2 forms already there, the wait lasts until there are 3.
        int before = StubServer.forms(path).size();
        call.run();
        TestSupport.await(() -> StubServer.forms(path).size() > before);
        List<Map<String, String>> forms = StubServer.forms(path);
        return forms.get(forms.size() - 1);
    }
}
