/*
 * Robolectric tests of InterstitialHelperBase through Gate, a subclass whose loaded flag and state
 * code are fixed at construction. Each test calls show with a counting action, then fires
 * onDismissed and onFailed to check when, and how often, the action runs. The last test checks the
 * static fields of the audio receiver.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the interstitial gate runs the caller's action, for each state; and the audio receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    /**
     * isAvailable is always true and isSuppressed always false, so only the state code and the
     * loaded flag vary; showInterstitial reports success exactly when loaded.
     */
    private static final class Gate extends InterstitialHelperBase {
        private final int state;
        private final boolean loaded;

        Gate(int state, boolean loaded) {
            this.state = state;
            this.loaded = loaded;
        }

        @Override
        protected boolean showInterstitial(Activity activity) {
            return loaded;
        }

        @Override
        protected void load() {
        }

        @Override
        protected boolean isLoaded() {
            return loaded;
        }

        @Override
        protected int getState() {
            return state;
        }

        @Override
        protected boolean isAvailable() {
            return true;
        }

        @Override
        protected boolean isSuppressed() {
            return false;
        }
    }

    /**
     * A one-element array lets the lambda change a count held by a final field; JUnit builds a new
     * test instance for each test, so the count starts at 0.
     */
    private final int[] runs = new int[1];
    private final Runnable action = () -> runs[0]++;

    @Test
    public void theAppsGateRunsTheActionAtOnce() {
        // The app's gate returns false and runs the action once, before show returns.
        assertFalse(AdLoader.interstitialHelper.show(action));
        assertEquals(1, runs[0]);
    }

    @Test
    public void runFirstAndAfterShowRunInShowAndNeverAgain() {
        for (int state : new int[]{AdConfig.RUN_ACTION_FIRST, AdConfig.RUN_ACTION_AFTER_SHOW}) {
            // Both states share this instance's counter, so it is reset for each.
            runs[0] = 0;
            Gate gate = new Gate(state, true);
            assertTrue(gate.show(action));
            assertEquals(1, runs[0]);
            // Callbacks after show must not run the action a second time.
            gate.onDismissed();
            gate.onFailed();
            assertEquals(1, runs[0]);
        }
    }

    @Test
    public void onDismissWaitsForTheDismissalAndIgnoresAFailure() {
        Gate gate = new Gate(AdConfig.RUN_ACTION_ON_DISMISS, true);
        gate.show(action);
        // Under RUN_ACTION_ON_DISMISS, a failure alone leaves the action waiting.
        gate.onFailed();
        assertEquals(0, runs[0]);
        gate.onDismissed();
        // A second dismissal adds nothing, so the action has run exactly once.
        gate.onDismissed();
        assertEquals(1, runs[0]);
    }

    @Test
    public void onDismissOrFailRunsOnTheFirstOfThem() {
        Gate gate = new Gate(AdConfig.RUN_ACTION_ON_DISMISS_OR_FAIL, true);
        gate.show(action);
        assertEquals(0, runs[0]);
        gate.onFailed();
        // The dismissal that follows the failure does not run it again.
        gate.onDismissed();
        assertEquals(1, runs[0]);
    }

    @Test
    public void withoutALoadedAdTheActionRunsAtOnceWhateverTheState() {
        Gate gate = new Gate(AdConfig.RUN_ACTION_ON_DISMISS, false);
        // With nothing loaded, show returns false and runs the action at once, and the later
        // dismissal finds no action waiting.
        assertFalse(gate.show(action));
        assertEquals(1, runs[0]);
        gate.onDismissed();
        assertEquals(1, runs[0]);
    }

    @Test
    public void aNewShowReplacesTheWaitingAction() {
        Gate gate = new Gate(AdConfig.RUN_ACTION_ON_DISMISS, true);
        // Had this first action survived, it would add 10, giving 11 instead of 1.
        gate.show(() -> runs[0] += 10);
        gate.show(action);
        gate.onDismissed();
        assertEquals(1, runs[0]);
    }

    @Test
    public void audioReceiverIgnoresAPausedStateNobodyAwaits() {
        // The flag is static, so it is set here rather than left to whatever an earlier test did.
        InterstitialHelperBase.awaitingAudioItem = false;
        new InterstitialHelperBase.AudioServiceReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("").putExtra("", AudioPlayback.State.Paused.name()));
        assertNull(InterstitialHelperBase.pendingAudioItem);
    }
}
