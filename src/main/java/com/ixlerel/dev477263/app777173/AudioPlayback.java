/*
 * Playback states; AdGateTest sends the name() of Paused to the audio receiver.
 */
package com.ixlerel.dev477263.app777173;

public final class AudioPlayback {
    public enum State {
        Paused
    }
}
