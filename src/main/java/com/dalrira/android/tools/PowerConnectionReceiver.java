/*
 * Converts battery-changed broadcasts into a charge fraction, level divided by scale. It wraps
 * that fraction as JSON with resultCode 401 under the key "prower" and sends it to the Unity
 * object and method set by setInfo. Broadcasts with any other action are ignored.
 */
package com.dalrira.android.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerConnectionReceiver extends BroadcastReceiver {
    private String gameObjName ="";
    private String methodName ="";

    private String GetJson(String prower) throws JSONException {
        JSONObject jsnProwerStatus = new JSONObject();
        jsnProwerStatus.put("prower", prower);

        JSONObject jsnt = new JSONObject();
        jsnt.put("resultCode", 401);
        jsnt.put("data", jsnProwerStatus);

        return jsnt.toString();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals("android.intent.action.BATTERY_CHANGED")) {
            int level = intent.getIntExtra("level", 0);
            // A missing scale extra defaults to 100, so the level is then read as a percentage.
            int scale = intent.getIntExtra("scale", 100);

            // A zero scale is skipped, so no Infinity or NaN fraction is ever sent.
            if(scale!=0){
                try {
                    // Float division keeps the fraction; level 45 and scale 100 give 0.45f, sent
                    // as the string "0.45".
                    String temp = GetJson(String.valueOf(((float) level) / scale));
                    UnityPlayer.UnitySendMessage(gameObjName, methodName, temp);
                    System.out.println("我是电量   "+temp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the Unity target for later messages; before this call both names are empty.
     */
    public void setInfo(String objName,String methoName){
        gameObjName = objName;
        methodName = methoName;
    }
}
