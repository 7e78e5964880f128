// Stand-in for the Unity engine's UnityPlayer: it logs each message under the tag "Unity"
// instead of handing it to a game object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
