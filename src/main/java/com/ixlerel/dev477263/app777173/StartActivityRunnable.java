/*
 * Captures a context and an intent so the activity start runs later, whenever run is called, such
 * as when posted to a Handler.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;
import android.content.Intent;

public final class StartActivityRunnable implements Runnable {
    private final Context context;
    private final Intent intent;

    public StartActivityRunnable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.context.startActivity(this.intent);
    }
}
