/*
 * Declares the channel calls a game makes and the activity lifecycle events it forwards. Init,
 * login, logout, switch, pay and exit answer only through the callback object passed with each
 * call. Role reports, the float and the game center return nothing to the game.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

/**
 * What the game calls on a channel container: the channel's account, pay and report calls, and the
 * game activity's lifecycle.
 */
public interface IContainer {
    void doChannelAppExit(OnAppExitCallBack exit);
    void doChannelHideFloat();
    void doChannelInit(Activity activity, OnInitCallBack icb);
    void doChannelLogin(OnChannelLoginCallback lcb);
    void doChannelLogout(OnLogoutCallBack back);
    void doChannelPay(JuHePayInfo info, OnPayCallBack pcb);
    /**
     * OnShiMingCallBack declares no methods, so an implementation cannot report a result through
     * back.
     */
    void doChannelShiMing(int icon, OnShiMingCallBack back);
    void doChannelShowFloat();
    void doChannelShowFloat(Activity activity);
    void doChannelShowGameCenter();
    /**
     * dataType is meant to be a JuHeConstants value. The TianYuYou container test shows that any
     * other text sends no report but still keeps the role for later pay and exit calls.
     */
    void doChannelSubmitGameData(JuHeGameData gameData, String dataType);
    void doChannelSwitchAccount(OnLogoutCallBack back);
    String getChannelSdkVersion();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onBackPressed(Activity activity);
    void onCreate(Activity activity);
    void onDestroy(Activity activity);
    void onNewIntent(Intent intent);
    void onPause(Activity activity);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    void onRestart(Activity activity);
    void onResume(Activity activity);
    void onStart(Activity activity);
    void onStop(Activity activity);
}
