/*
 * Drives JuHeSdkContainer_TianYuYou through one session and also serves other tests as the
 * callback receiver and as the factory for roles and orders. Each callback turns its call into a
 * short line, prints it and appends it to list, so tests compare list with the expected order of
 * results. log() returns the messages Robolectric's ShadowLog captured under a tag, which is how
 * tests see what TYRSDK and UnityPlayer wrote. run() asserts nothing; it only prints the flow.
 */
package com.gartavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalrira.android.tools.NetworkChangeReceiver;
import com.dalrira.android.tools.PowerConnectionReceiver;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.container.JuHeSdkContainer_TianYuYou;
import com.gartavia.container.TYYSplashActivity;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The game's side: its role and order, and callbacks that print and record what comes back. run()
 * is the start (mvn -B test -Dtest=Game): it plays the game's part under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class Game implements OnInitCallBack, OnChannelLoginCallback, OnLogoutCallBack,
        OnPayCallBack, OnAppExitCallBack {
    /**
     * Nothing here clears the list; a test that wants only later results clears it itself.
     */
    public final List<String> list = new ArrayList<>();

    private void add(String call) {
        System.out.println("game <- " + call);
        list.add(call);
    }

    @Override public void onInitSuccess(String msg) { add("initSuccess"); }
    @Override public void onInitFailed(String code, String msg, String extra) { add("initFailed " + code); }
    @Override public void onLoginFailed(String code, String msg, String extra) { add("loginFailed " + code); }
    @Override public void onLogoutSuccess(String msg) { add("logoutSuccess"); }
    @Override public void onPaySuccess(String msg) { add("paySuccess"); }
    /**
     * The message is kept here so tests can check the text that goes with each pay code.
     */
    @Override public void onPayFailed(String code, String msg, String extra) { add("payFailed " + code + " " + msg); }
    @Override public void GameExit() { add("GameExit"); }
    @Override public void ChannelSDKExit() { add("ChannelSDKExit"); }

    @Override
    public void onLoginSuccess(ChannelUserInfo userInfo) {
        // All four account fields go into one line so a test can match them with a pattern. A null
        // field prints as "null", and a null userInfo throws.
        add("loginSuccess " + userInfo.getChannel_userid() + "/" + userInfo.getChannel_username() + " "
                + userInfo.getChannel_deviceid() + " token " + userInfo.getChannel_token());
    }

    public static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Fixed values that the container test expects to see copied into role reports, pay requests
     * and the exit report.
     */
    public static JuHeGameData role() {
        JuHeGameData role = new JuHeGameData();
        role.setRoleId("r1");
        role.setRoleName("Ann");
        role.setRoleLevel("3");
        role.setServerId("s1");
        role.setServerName("North");
        return role;
    }

    /**
     * The caller picks the price, so a test can pass text that does not parse.
     */
    public static JuHePayInfo order(String price) {
        JuHePayInfo order = new JuHePayInfo();
        order.setJuHeOrderId("o1");
        order.setProductId("p1");
        order.setProductName("gems");
        order.setProductPrice(price);
        return order;
    }

    @Test
    public void run() {
        // Also copies every logged line, TYRSDK and Unity included, to standard output.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Stored before the container is used, as the container test's setUp also does.
        JuHeSdk.getInstance().setCurrentActivity(game);

        JuHeSdkContainer_TianYuYou container = new JuHeSdkContainer_TianYuYou();
        container.onCreate(game);
        // Init runs first: TYRSDK sends login and pay results to the listener it registers here.
        container.doChannelInit(game, this);
        container.doChannelLogin(this);
        // The role is sent before pay and exit, so the pay request carries its fields and the exit
        // produces a report.
        container.doChannelSubmitGameData(role(), JuHeConstants.JUHE_DATA_CREATE_ROLE);
        // TYRSDK.pay here always answers code 5, so this prints a pay failure.
        container.doChannelPay(order("6.00"), this);
        container.doChannelLogout(this);
        container.doChannelAppExit(this);

        NetworkChangeReceiver network = new NetworkChangeReceiver();
        network.setInfo("NetworkManager", "OnNetworkChanged");
        network.setNetWorkInfo("mobile", "wifi", "none");
        game.registerReceiver(network, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        PowerConnectionReceiver power = new PowerConnectionReceiver();
        power.setInfo("PowerManager", "OnPowerChanged");
        game.registerReceiver(power, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        game.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 45).putExtra("scale", 100));
        // The broadcasts above reach the receivers only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        Activity splash = Robolectric.buildActivity(TYYSplashActivity.class).setup().get();
        // The splash posts its end to the main looper. Without this idle, getNextStartedActivity
        // would return null and getComponent would throw.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("splash opened " + shadowOf(splash).getNextStartedActivity().getComponent());
    }
}
