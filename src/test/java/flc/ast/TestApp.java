package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application of each test (robolectric.properties): utilcodex is handed each test's new
 * application, as its file provider hands it the one application on a device, so that its paths,
 * preferences and activities are this test's.
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before each test's code, so utilcodex works with this test's application.
        Utils.init(this);
    }
}
