/*
 * Application start-up: once the framework's own onCreate is done, OneSignalHelper.init runs once
 * per process.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignalHelper.init(this);
    }
}
