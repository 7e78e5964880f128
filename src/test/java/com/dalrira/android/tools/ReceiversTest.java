/*
 * Robolectric tests for NetworkChangeReceiver and PowerConnectionReceiver. They compare the
 * messages that the receivers log under the tag "Unity" with expected strings. The constructor
 * sets each receiver's target object, method and network labels the same way for every test. net()
 * builds the expected message with result code 301 and a network label, and power() builds it with
 * code 401 and a battery fraction.
 */
package com.dalrira.android.tools;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.os.Looper;

import com.gartavia.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkChangeReceiver network = new NetworkChangeReceiver();
    private final PowerConnectionReceiver power = new PowerConnectionReceiver();
    /**
     * JUnit builds a new test object for each test, so extras put on this intent in one test never
     * reach another. batteryRules relies on it having none.
     */
    private final Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);

    public ReceiversTest() {
        network.setInfo("Net", "OnNet");
        // The labels go, in order, to mobile, Wi-Fi and no network, as mobileBeforeWifiThenNone
        // shows.
        network.setNetWorkInfo("4G", "WIFI", "NONE");
        power.setInfo("Power", "OnPower");
    }

    private static String net(String label) {
        return "Net.OnNet {\"resultCode\":301,\"data\":{\"network\":\"" + label + "\"}}";
    }

    private static String power(String level) {
        return "Power.OnPower {\"resultCode\":401,\"data\":{\"prower\":\"" + level + "\"}}";
    }

    @Test
    public void broadcastsReachTheGame() {
        context.registerReceiver(network, new IntentFilter(CONNECTIVITY_ACTION));
        context.registerReceiver(power, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        context.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        context.sendBroadcast(battery.putExtra("level", 45).putExtra("scale", 100));
        // Broadcasts to registered receivers are delivered through the main looper, so nothing is
        // logged until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The messages arrive in broadcast order. Level 45 of scale 100 gives "0.45", and
        // Robolectric's default connectivity gives the mobile label.
        assertEquals(List.of(net("4G"), power("0.45")), Game.log("Unity"));
    }

    @Test
    public void mobileBeforeWifiThenNone() {
        ShadowConnectivityManager manager = shadowOf((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Wi-Fi is connected and mobile still is too, so the first label, "4G", is expected:
        // mobile wins over Wi-Fi.
        manager.setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, State.CONNECTED));
        network.onReceive(context, new Intent(CONNECTIVITY_ACTION));
        // With mobile removed, only Wi-Fi remains, so "WIFI" is expected.
        manager.setNetworkInfo(TYPE_MOBILE, null);
        network.onReceive(context, new Intent(CONNECTIVITY_ACTION));
        // With no mobile and Wi-Fi disconnected, the third label, "NONE", is expected.
        manager.setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, State.DISCONNECTED));
        network.onReceive(context, new Intent(CONNECTIVITY_ACTION));
        assertEquals(List.of(net("4G"), net("WIFI"), net("NONE")), Game.log("Unity"));
    }

    @Test
    public void batteryRules() {
        // A scale of 0 and a non-battery action are each expected to log nothing. The bare battery
        // intent, with no level or scale, is expected to give "0.0".
        power.onReceive(context, new Intent(battery).putExtra("scale", 0));
        power.onReceive(context, new Intent(Intent.ACTION_POWER_CONNECTED).putExtra("level", 5));
        power.onReceive(context, battery);
        assertEquals(List.of(power("0.0")), Game.log("Unity"));
    }
}
