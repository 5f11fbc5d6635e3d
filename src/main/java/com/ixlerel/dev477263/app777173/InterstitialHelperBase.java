/*
 * Base for interstitial ad helpers: subclasses load ads and report their state, and this class
 * decides when the caller's action runs around the ad. show stores the action and, depending on
 * getState and whether an ad is loaded, runs it at once or leaves it for onDismissed or onFailed,
 * which subclasses call from their ad events. Each path ends by telling
 * AdLoader.onInterstitialFinished. Static fields hold shared audio state that AudioServiceReceiver
 * updates from local broadcasts.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase {

	/**
	 * Package-visible switch, true by default.
	 */
	boolean adsEnabled = true;

	protected abstract boolean showInterstitial(Activity activity);

	protected abstract void load();

	protected abstract boolean isLoaded();

	protected abstract int getState();

	protected abstract boolean isAvailable();

	protected abstract boolean isSuppressed();

	/**
	 * Action waiting to run; each show call replaces it, so an earlier action not yet run is
	 * dropped.
	 */
	private Runnable pendingAction;

	/**
	 * Clears the action after running it, so each stored action runs at most once.
	 */
	private void runPendingAction() {
		if (pendingAction != null) {
			pendingAction.run();
			pendingAction = null;
		}
	}

	/**
	 * Stores the action and runs it right away unless the state defers it
	 * until the interstitial is dismissed or fails.
	 *
	 * @return true if the interstitial is loaded, false otherwise.
	 */
	public final boolean show(final Runnable action) {
		pendingAction = action;

		// With RUN_ACTION_FIRST the action runs before the ad is even checked.
		if (getState() == AdConfig.RUN_ACTION_FIRST) {
			runPendingAction();
			AdLoader.onInterstitialFinished();
		}

		final boolean isLoaded = isLoaded();
		// If no ad is loaded the action runs now whatever the state, so the caller is never left
		// waiting; with RUN_ACTION_AFTER_SHOW it also runs now when an ad is loaded.
		if (!isLoaded || getState() == AdConfig.RUN_ACTION_AFTER_SHOW) {
			runPendingAction();
			AdLoader.onInterstitialFinished();
		}

		return isLoaded;
	}

	// region common events
	public String getTag() {
		return "developer_forgot_about_this_one";
	}

	protected final void onDismissed() {
		// Dismissal runs the action for both on-dismiss states; AdLoader is notified either way.
		if (getState() == AdConfig.RUN_ACTION_ON_DISMISS || getState() == AdConfig.RUN_ACTION_ON_DISMISS_OR_FAIL) {
			// call action
			runPendingAction();
		}
		AdLoader.onInterstitialFinished();
	}

	protected final void onFailed() {
		// A failure runs the action only in RUN_ACTION_ON_DISMISS_OR_FAIL; in plain
		// RUN_ACTION_ON_DISMISS it stays stored until a later show replaces it.
		if (getState() == AdConfig.RUN_ACTION_ON_DISMISS_OR_FAIL) {
			// call action
			runPendingAction();
		}
		AdLoader.onInterstitialFinished();
	}
	// endregion

	// region audio utils

	public static class AudioServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				if ("".equals(intent.getAction())) {
					String stateStr = intent.getStringExtra("");
					AudioPlayback.State state = AudioPlayback.State.valueOf(stateStr);
					switch (state) {
						case Paused: {
							// On a Paused state the broadcast's audio item is captured once, and
							// the flag is cleared so later broadcasts do not overwrite it.
							if (awaitingAudioItem) {
								pendingAudioItem = intent.getParcelableExtra("");
								awaitingAudioItem = false;
							}
							break;
						}
					}
				}
			}
		}
	}

	static android.support.v4.content.LocalBroadcastManager broadcastManager;
	static AudioServiceReceiver audioReceiver;

	static Context appContext;
	static AudioItem pendingAudioItem;
	/**
	 * Set elsewhere to make the receiver store the next paused item in pendingAudioItem.
	 */
	static boolean awaitingAudioItem;
	// endregion
}
