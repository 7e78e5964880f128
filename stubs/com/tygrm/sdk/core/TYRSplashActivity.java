// Stand-in for the TianYuYou channel SDK's splash: it shows nothing and ends its splash as soon
// as the main thread is free, by calling splashFinish().
package com.tygrm.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class TYRSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(this::splashFinish);
    }

    public abstract void splashFinish();
}
