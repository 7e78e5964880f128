// Stand-in for the Unity engine's game activity: an empty screen that the splash opens.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
