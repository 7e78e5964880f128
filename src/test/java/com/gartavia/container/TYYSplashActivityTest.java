/*
 * Checks that TYYSplashActivity starts UnityPlayerActivity and finishes itself once its splash
 * ends. The main looper must be idled first because the splash end is posted there rather than run
 * inside onCreate.
 */
package com.gartavia.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TYYSplashActivityTest {
    @Test
    public void splashOpensTheActivityNamedInTheManifestAndFinishes() {
        Activity splash = Robolectric.buildActivity(TYYSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
