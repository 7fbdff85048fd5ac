/*
 * Exercises the singleton RawAudioRecorder against a shadowed AudioRecord whose reads fill the
 * buffer with 1s and sleep as long as that audio would play, so the recorded length follows wall
 * time. The first test runs a timed recording with a pause and a resume, then an open-ended
 * recording stopped by hand, and checks that an empty file path is rejected by the builder. A
 * state listener logs each transition and whether it arrived on the main looper. The second test
 * makes the native setup fail until allowed is set, and checks that the failed start leaves the
 * recorder IDLE so that a later start succeeds.
 */
package com.valtaza.media.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Parcel;

import com.valtaza.media.recorder.RawAudioRecorder.RecParam;
import com.valtaza.media.recorder.RawAudioRecorder.RecState;

import flc.ast.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class RawAudioRecorderTest {

    @Test
    public void recordsPcmForTheSetDurationOrUntilStopLessPauses() throws Exception {
        // The microphone: each read fills the buffer with 1s in the time it lasts (16 kHz, 16 bit, mono).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 1);
                // 16 kHz × 2 bytes × 1 channel is 32 bytes per millisecond, so size / 32 is the
                // read's playing time: a 640-byte read sleeps 20 ms.
                sleep(size / 32);
                return size;
            }
        });
        RawAudioRecorder recorder = RawAudioRecorder.getInstance();
        List<String> states = new ArrayList<>();
        recorder.setStateListener((from, to) ->
                states.add(from + ">" + to + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main")));
        // Neither "a" nor the file exists yet, so the recorder has to create the parent folder
        // itself.
        File file = new File(Files.createTempDirectory("rec").toFile(), "a/b.pcm");
        RecParam.Builder builder = new RecParam.Builder().audioSource(MediaRecorder.AudioSource.MIC).sampleRateInHz(16000)
                .channelConfig(AudioFormat.CHANNEL_IN_MONO).audioFormat(AudioFormat.ENCODING_PCM_16BIT).recFilePath(file.getPath());

        // A 1000 ms recording is paused after about 300 ms for 1.5 s; the pause must not count,
        // which is why the duration is asserted below 1700 ms.
        recorder.start(builder.recDuration(1000).build());
        TestSupport.await(() -> recorder.getState() == RecState.REC);
        sleep(300);
        recorder.pause();
        // The length is taken at the pause and must not grow while the recorder is paused.
        long length = file.length();
        sleep(1500);
        assertEquals(length, file.length());
        recorder.resume();
        // The state count is awaited as well, since the listener's calls arrive through the main
        // looper after the state changes.
        TestSupport.await(() -> recorder.getState() == RecState.IDLE && states.size() == 4);
        assertEquals(Arrays.asList("IDLE>REC", "REC>PAUSE", "PAUSE>REC", "REC>IDLE"), states);
        assertTrue(recorder.getRecDuration() + " ms", recorder.getRecDuration() >= 1000 && recorder.getRecDuration() < 1700);
        byte[] pcm = Files.readAllBytes(file.toPath());
        assertTrue(pcm.length >= 16000 && pcm.length % 8000 == 0);
        // Every byte must equal the source's 1s, so the file holds raw samples with no header or
        // padding.
        byte[] ones = new byte[pcm.length];
        Arrays.fill(ones, (byte) 1);
        assertArrayEquals(ones, pcm);

        sleep(300);
        states.clear();
        // With recDuration 0 the recording runs until stop(), which the duration check of 600–1000
        // ms relies on.
        recorder.start(builder.recDuration(0).build());
        TestSupport.await(() -> recorder.getState() == RecState.REC);
        sleep(600);
        recorder.stop();
        TestSupport.await(() -> states.size() == 2);
        assertEquals(Arrays.asList("IDLE>REC", "REC>IDLE"), states);
        assertTrue(recorder.getRecDuration() + " ms", recorder.getRecDuration() >= 600 && recorder.getRecDuration() < 1000);
        assertTrue(file.length() > 0);

        // The builder still holds all the earlier settings, so the empty path is the only change;
        // build must throw.
        assertThrows(RuntimeException.class, () -> builder.recFilePath("").build());
    }

    /** A microphone that the app may not open (as without the record permission) until it is allowed. */
    @Implements(AudioRecord.class)
    public static class RefusedMicrophone {
        /**
         * Starts false, so the first start's setup fails; the test sets it to true midway.
         */
        static boolean allowed;

        @Implementation
        protected int native_setup(Object self, Object attributes, int[] sampleRate, int channelMask, int channelIndexMask,
                int audioFormat, int buffSizeInBytes, int[] sessionId, Parcel attributionSource, long nativeRecord,
                int maxSharedAudioHistoryMs, int halInputFlags) {
            // Robolectric applies this method by its signature, so the parameters follow
            // AudioRecord's native_setup; returning ERROR leaves the AudioRecord uninitialized.
            return allowed ? AudioRecord.SUCCESS : AudioRecord.ERROR;
        }
    }

    @Test
    @Config(shadows = RefusedMicrophone.class)
    public void aRefusedMicrophoneLeavesTheRecorderFreeForTheNextStart() throws Exception {
        RawAudioRecorder recorder = RawAudioRecorder.getInstance();
        // The positional constructor is used here instead of the builder.
        RecParam param = new RecParam(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 640, 0, Files.createTempDirectory("rec").resolve("c.pcm").toString());
        recorder.start(param);
        sleep(500);
        // Half a second after the refused start, the recorder must be back in IDLE rather than
        // stuck in another state.
        assertEquals(RecState.IDLE, recorder.getState());
        RefusedMicrophone.allowed = true;
        recorder.start(param);
        TestSupport.await(() -> recorder.getState() == RecState.REC);
        recorder.stop();
        // Gives the recording thread time to end after stop before the test returns.
        sleep(300);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted wait is turned into a test failure.
            throw new AssertionError(e);
        }
    }
}
