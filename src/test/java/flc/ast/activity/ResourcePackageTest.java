/*
 * Tests the sound packages served by the stub server and the local collection kept in shared
 * preferences under "audio". Views are reached through row, which lays out the list by hand, and
 * through tap, which lets the main looper run before and after the click. The tests cover the home
 * tag list, the detail screen of a package with play, collect and share on each sound, the error
 * toasts when the API cannot be reached, and the collection screen, including stopping playback
 * when it is left.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.TestSupport;

import java.net.ServerSocket;
import java.time.Duration;

import mnc.audacity.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResourcePackageTest {

    /** The view of the row at position, laid out. */
    private static View row(View list, int position, int id) {
        // The adapter's posted updates are run first, so the rows to be laid out are current.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) list;
        // Measuring and laying out by hand within 1000x2000 creates the view holders, which the
        // list has no window to trigger.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void tap(View view) {
        // Up to 1 s of delayed main-thread work runs before the click, and what the click posts
        // runs after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View list, int position, int id) {
        tap(row(list, position, id));
    }

    private static String shared(Intent chooser) {
        // A share goes out as a chooser wrapping the real send intent, whose text is the shared
        // URL.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String stored() {
        // The collection as the JSON array saved under "audio", or "" if none is stored.
        return SPUtils.getInstance().getString("audio", "");
    }

    @Test
    public void packagesListDetailPlayCollectShare() {
        StubServer.start();
        // An empty collection to start from, so the collect asserts see only this test's changes.
        SPUtils.getInstance().clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home, R.id.tvVoice);
        View tags = home.findViewById(R.id.rvList);
        // The stub serves three tags; row 1 is the middle one.
        TestSupport.await(() -> ((RecyclerView) tags).getAdapter().getItemCount() == 3);

        String count = ((TextView) row(tags, 1, R.id.tvListener)).getText().toString();
        // The row's root view is the parent of its listener label, and tapping it opens that tag's
        // details.
        tap((View) row(tags, 1, R.id.tvListener).getParent());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tag's hash id goes over in a static field, not the intent.
        assertEquals("tagMid", PackageDetailActivity.sHashId);
        PackageDetailActivity detail = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        assertEquals(detail.getString(R.string.title_2), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        // The home row's count may carry padding, hence the trim.
        assertEquals(count.trim(), ((TextView) detail.findViewById(R.id.tvListener)).getText().toString());
        View list = detail.findViewById(R.id.rvList);
        TestSupport.await(() -> ((RecyclerView) list).getAdapter().getItemCount() == 3);
        assertEquals("All 3 sounds", ((TextView) detail.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("C4 262 Hz", ((TextView) row(list, 0, R.id.tvName)).getText().toString());

        // Play: the row stays lit while the 2 s tone plays, a second tap stops it.
        tap(list, 0, R.id.ivPlay);
        // 500 ms into the 2 s tone, it is still playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(row(list, 0, R.id.ivPlay).isSelected());
        tap(list, 0, R.id.ivPlay);
        assertFalse(row(list, 0, R.id.ivPlay).isSelected());

        // start returns the server's base address again, used here to build the URL of the second
        // sound.
        String url = StubServer.start() + "/tone/330.mp3";
        tap(list, 1, R.id.ivCollect);
        assertTrue(stored().contains(url));
        assertTrue(row(list, 1, R.id.ivCollect).isSelected());
        tap(list, 1, R.id.ivCollect);
        // Collecting and then uncollecting the same sound leaves an empty array, not "".
        assertEquals("[]", stored());
        assertFalse(row(list, 1, R.id.ivCollect).isSelected());

        tap(list, 1, R.id.ivShare);
        // Share sends the sound's URL.
        assertEquals(url, shared(shadowOf(detail).getNextStartedActivity()));
    }

    @Test
    public void failingApiShowsItsMessage() throws Exception {
        int port;
        // Opening and then closing a socket on port 0 gives a free port on which nothing is
        // listening, so every request to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String url = System.getProperty("stub.server.url");
        // Both screens take the API address from this property.
        System.setProperty("stub.server.url", "http://127.0.0.1:" + port);
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            TestSupport.await(() -> ShadowToast.getLatestToast() != null);
            // The failure message names the unreachable address, so it contains the port.
            assertTrue(TestSupport.toast().contains(":" + port));
            ShadowToast.reset();
            // The detail screen reads its tag from these statics, as it would after a tap on home.
            PackageDetailActivity.sChooseIndex = 0;
            PackageDetailActivity.sHashId = "tagLow";
            Robolectric.buildActivity(PackageDetailActivity.class).setup();
            TestSupport.await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(TestSupport.toast().contains(":" + port));
        } finally {
            // The old value is restored, or the property cleared, so later tests reach the stub
            // again.
            if (url == null) System.clearProperty("stub.server.url");
            else System.setProperty("stub.server.url", url);
        }
    }

    @Test
    public void collectionListsPlaysUncollectsShares() {
        String server = StubServer.start();
        SPUtils.getInstance().clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.tap(home, R.id.tvCollect);
        Intent intent = shadowOf(home).getNextStartedActivity();
        AudioCollectActivity empty = Robolectric.buildActivity(AudioCollectActivity.class, intent).setup().get();
        // With nothing stored, the no-data view is shown.
        assertTrue(empty.findViewById(R.id.tvNoData).isShown());

        // Two stored sounds; the screen built next reads them when it starts.
        SPUtils.getInstance().put("audio", "[{\"name\":\"A\",\"url\":\"" + server + "/tone/131.mp3\"},"
                + "{\"name\":\"B\",\"url\":\"" + server + "/tone/165.mp3\"}]");
        AudioCollectActivity collect = Robolectric.buildActivity(AudioCollectActivity.class, intent).setup().get();
        View list = collect.findViewById(R.id.rvCollectList);
        assertTrue(list.isShown());
        assertFalse(collect.findViewById(R.id.tvNoData).isShown());
        // Every listed sound is in the collection, so its collect button starts lit.
        assertTrue(row(list, 1, R.id.ivCollect).isSelected());

        tap(list, 0, R.id.ivShare);
        assertEquals(server + "/tone/131.mp3", shared(shadowOf(collect).getNextStartedActivity()));

        tap(list, 1, R.id.ivPlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(row(list, 1, R.id.ivPlay).isSelected());

        // Uncollecting row 0 takes A out of the list and out of storage, and B moves up to row 0.
        tap(list, 0, R.id.ivCollect);
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals("B", ((TextView) row(list, 0, R.id.tvName)).getText().toString());
        // B plays on, lit in the row it moved up to.
        assertTrue(row(list, 0, R.id.ivPlay).isSelected());
        assertFalse(stored().contains("131.mp3"));
        tap(list, 0, R.id.ivCollect);
        assertEquals("[]", stored());
        // Once the last item is gone, the no-data view comes back.
        assertTrue(collect.findViewById(R.id.tvNoData).isShown());
    }

    @Test
    public void collectionStopsPlayingWhenLeft() {
        String server = StubServer.start();
        SPUtils.getInstance().put("audio", "[{\"name\":\"A\",\"url\":\"" + server + "/tone/131.mp3\"}]");
        ActivityController<AudioCollectActivity> controller = Robolectric.buildActivity(AudioCollectActivity.class).setup();
        View list = controller.get().findViewById(R.id.rvCollectList);
        tap(list, 0, R.id.ivPlay);
        assertTrue(row(list, 0, R.id.ivPlay).isSelected());
        controller.pause().stop().destroy();
        // Pausing, stopping and destroying the screen stops playback, and the row is no longer
        // lit.
        assertFalse(row(list, 0, R.id.ivPlay).isSelected());
    }
}
