/*
 * Turns connectivity broadcasts into a JSON message with resultCode 301 and passes it to a Unity
 * object through UnitySendMessage. The three network labels and the target object and method come
 * from setNetWorkInfo and setInfo. Until those are called, every field is an empty string, so the
 * message carries an empty label and is sent to an empty object name. Mobile is checked before
 * wifi, so the mobile label wins when both report connected.
 */
package com.dalrira.android.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private String gameObjName = "";
    private String methodName = "";
    private String mobileStr = "";
    private String wifiStr = "";
    private String noConnectStr = "";

    /**
     * Wraps the label as {"resultCode":301,"data":{"network":label}}; with the label "wifi" the
     * result is {"resultCode":301,"data":{"network":"wifi"}}.
     */
    private String GetJson(String network) throws JSONException {
        JSONObject jsnNetworkStatus = new JSONObject();
        jsnNetworkStatus.put("network", network);

        JSONObject jsnt = new JSONObject();
        jsnt.put("resultCode", 301);
        jsnt.put("data", jsnNetworkStatus);

        return jsnt.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent){
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo mobNetInfo =
                manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        android.net.NetworkInfo wifiInfo =
                manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo activeNetInfo = manager.getActiveNetworkInfo();

        String network = "";
        // devices without a mobile or wifi radio report no info for that type
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            network = mobileStr;
            System.out.println("手机网络连接");
        } else if (wifiInfo != null && wifiInfo.isConnected()) {
            network = wifiStr;
            System.out.println("wifi连接");
        } else {
            network = noConnectStr;
            System.out.println("网络连接断了");
        }

        // A JSONException is printed and swallowed, so no Unity message is sent for that
        // broadcast.
        try {
            String temp = GetJson(network);
            UnityPlayer.UnitySendMessage(gameObjName, methodName, temp);
            System.out.println("网络连接断"+temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the Unity object and method that receive each message; called before broadcasts arrive
     * so they are not sent to an empty target.
     */
    public void setInfo(String objName,String methoName){
        gameObjName = objName;
        methodName = methoName;
    }

    /**
     * Supplies the labels that onReceive sends for mobile, wifi and no connection.
     */
    public void setNetWorkInfo(String mobile,String wifi,String noConnect){
        mobileStr = mobile;
        wifiStr = wifi;
        noConnectStr = noConnect;
    }
}
