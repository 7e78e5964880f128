/*
 * Splash screen built on TYRSplashActivity. When the splash finishes, it reads the
 * JumpGameActivity meta-data from this activity's own manifest entry. It then starts the activity
 * class named there and closes itself.
 */
package com.gartavia.container;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tygrm.sdk.core.TYRSplashActivity;

public class TYYSplashActivity extends TYRSplashActivity {

    // 获取activity节点下的 meta-data
    private Bundle getActivityMetaDataBundle(PackageManager packageManager,
                                             ComponentName componentName) {
        // Returns null when the component cannot be found, and the caller turns that null into its
        // default.
        ActivityInfo activityInfo = null;
        try {
            activityInfo = packageManager.getActivityInfo(componentName,
                    PackageManager.GET_META_DATA);
            return activityInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getMetaDataBundle", e.getMessage(), e);
        }
        return null;
    }

    // 获取activity节点下的 meta-data中item name='key'的值
    private String getMetaDataStringFromActivity(String key,String defaultString) {
        Bundle bundle = getActivityMetaDataBundle(getPackageManager(),
                getComponentName());
        if (bundle == null) {
            return defaultString;
        }
        // The default is used only when the key is absent; a key holding a non-string value makes
        // Bundle.getString return null.
        return (bundle.containsKey(key)) ? bundle.getString(key) : defaultString;
    }

    @Override
    public void splashFinish() {
        // The class name to launch comes from meta-data, with "empty" as the fallback.
        String startName = getMetaDataStringFromActivity("JumpGameActivity", "empty");
        Intent i = new Intent();
        i.setClassName(this, startName);
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back from the game does not return
        // to it.
        finish();
    }
}
