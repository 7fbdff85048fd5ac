/*
 * Tests the home screen's page switching and the screen each tool entry starts. The tvVoice and
 * tvChange tabs each swap in their own page and hide the one before, and tvTools brings back the
 * first page. Each tool must then start its screen with the static flags that screen reads already
 * set.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flc.ast.TestSupport;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    /**
     * Taps id and returns the activity it started, or null if it started none.
     */
    private Intent click(int id) {
        TestSupport.tap(home, id);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherShowsItsPagesAndToolsStartTheirScreens() {
        TestSupport.grantAll();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The first page shown at launch is the one that holds the tools.
        assertTrue(home.findViewById(R.id.tvClip).isShown());
        click(R.id.tvVoice);
        assertTrue(home.findViewById(R.id.ivRecord).isShown());
        assertFalse(home.findViewById(R.id.tvClip).isShown());
        click(R.id.tvChange);
        assertTrue(home.findViewById(R.id.ivAudioFormat).isShown());
        assertFalse(home.findViewById(R.id.ivRecord).isShown());
        // Back on the tools page, where the entries below live.
        click(R.id.tvTools);

        // In this order, the tools set sEnterType to 1 through 5.
        int[] audioTools = {R.id.tvClip, R.id.tvSpeed, R.id.tvMix, R.id.tvToChar, R.id.tvMerge};
        for (int i = 0; i < audioTools.length; i++) {
            // Set to true before each tap, so the assert after it proves the tap resets the flag
            // to false.
            SelectAudioActivity.sHasAgain = true;
            assertEquals(SelectAudioActivity.class.getName(), click(audioTools[i]).getComponent().getClassName());
            assertEquals(i + 1, SelectAudioActivity.sEnterType);
            assertFalse(SelectAudioActivity.sHasAgain);
        }
        assertEquals(SelectVideoActivity.class.getName(), click(R.id.tvExtract).getComponent().getClassName());
        // The extract entry opens the video selector for extraction, not for photos.
        assertTrue(SelectVideoActivity.sEnterExtract);
        assertFalse(SelectVideoActivity.sHasPhoto);
        assertEquals(AudioCollectActivity.class.getName(), click(R.id.tvCollect).getComponent().getClassName());
        assertEquals(AudioRecordActivity.class.getName(), click(R.id.tvWorks).getComponent().getClassName());
        // The works entry sets mHasOne before opening the records screen.
        assertTrue(AudioRecordActivity.mHasOne);
    }
}
