package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start command: starts the app's launcher with the stand-in server up and prints
 * what each home page shows. Not part of the test run (surefire leaves it out unless named).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // The pages' resource loads go to the stub server.
        StubServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.tvTools, R.id.tvVoice, R.id.tvChange};
        for (int page = 0; page < tabs.length; page++) {
            // Tapping a tab shows that tab's page in flContainer.
            home.findViewById(tabs[page]).performClick();
            // Lets the pages' background loads (the resource API, the file lists) come back.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("== Page " + (page + 1));
            print(home.findViewById(R.id.flContainer), "  ");
        }
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped along with all their children.
        if (!view.isShown()) {
            return;
        }
        // getResourceEntryName throws for NO_ID, so views without an id are printed without one.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Views with neither id nor text are not printed, but their children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
