// Stand-in for the TianYuYou channel SDK (sign-in and billing): init succeeds, login signs in a
// new account, pay answers unpaid, the back key takes the game's exit path; calls are logged under
// "TYRSDK". A test sends the SDK's other codes through getListener().
package com.tygrm.sdk.core;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;

import java.util.UUID;

public class TYRSDK {
    private static final TYRSDK INSTANCE = new TYRSDK();
    private TYRSDKListener listener;
    private int accounts;

    public static TYRSDK getInstance() {
        return INSTANCE;
    }

    public TYRSDKListener getListener() {
        return listener;
    }

    public void TYRInit(Activity activity, TYRSDKListener listener) {
        this.listener = listener;
        log("init " + activity);
        listener.onInitChange(1, "init success");
    }

    public void login() {
        String sID = String.valueOf(10000 + ++accounts);
        log("login " + sID);
        listener.onLoginChange(2, new TYRLoginBean(sID, UUID.randomUUID().toString()));
    }

    public void setGameLogOut(Activity activity) {
        log("logout");
    }

    public void pay(TYRPayGameParams params) {
        log("pay " + params);
        listener.onPayResult(5, new TYRPayBean());
    }

    public void reportedRoleInfo(TYRUploadInfo info) {
        log("report " + info);
    }

    public void onKeyDown(Activity activity, ITYRBackCallBack back) {
        log("back key " + activity);
        back.onGameExcit();
    }

    public void onCreate(Activity activity) { log("onCreate " + activity); }
    public void onStart(Activity activity) { log("onStart " + activity); }
    public void onRestart(Activity activity) { log("onRestart " + activity); }
    public void onResume(Activity activity) { log("onResume " + activity); }
    public void onPause(Activity activity) { log("onPause " + activity); }
    public void onStop(Activity activity) { log("onStop " + activity); }
    public void onDestroy(Activity activity) { log("onDestroy " + activity); }

    private static void log(String msg) { Log.i("TYRSDK", msg); }

    public void onNewIntent(Intent intent, Activity activity) {
        log("onNewIntent " + intent + " " + activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        log("onActivityResult " + requestCode + " " + resultCode + " " + activity);
    }
}
