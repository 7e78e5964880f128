/*
 * Adapts the TYRSDK channel SDK to IContainer. Activity lifecycle hooks are forwarded to TYRSDK,
 * and the SDK's numeric callback codes are translated into the init, login, logout and pay
 * callbacks. doChannelInit registers one listener that reads the login and pay callbacks stored by
 * doChannelLogin and doChannelPay, so those callbacks must be set before the SDK reports a result.
 * doChannelSubmitGameData stores the role data that doChannelPay and the exit path reuse. The
 * activity saved by onCreate or doChannelInit is the one passed to onActivityResult, onNewIntent
 * and exit handling.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeXmlTools;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

public class JuHeSdkContainer_TianYuYou implements IContainer {
    private Activity activity;
    /**
     * Last role record built by doChannelSubmitGameData; on exit it is resent with its type
     * changed to EXIT.
     */
    private TYRUploadInfo info;
    private JuHeGameData gameData;
    /**
     * Set by doChannelLogin and read by the listener for login, logout and account switch events.
     */
    private OnChannelLoginCallback lcb;
    /**
     * Set by doChannelPay and read by the listener's onPayResult.
     */
    private OnPayCallBack pcb;
    private boolean isLandScape = false;
    private String accesstoken_TianYuYou;
    private String userid_TianYuYou;
    @Override
    public void doChannelAppExit(final OnAppExitCallBack exit) {
        // The SDK decides between the game's own exit, reported to onGameExcit, and a
        // channel-handled exit, reported to onChannelExcit.
        TYRSDK.getInstance().onKeyDown(activity, new ITYRBackCallBack() {

            @Override
            public void onGameExcit() {
                // gameData and info are assigned together in doChannelSubmitGameData, so a
                // non-null gameData means info is set.
                if(gameData != null){
                    info.setType(UserUploadType.EXIT);
                    TYRSDK.getInstance().reportedRoleInfo(info);
                }
                exit.GameExit();
            }
            @Override
            public void onChannelExcit() {
                if(gameData != null){
                    info.setType(UserUploadType.EXIT);
                    TYRSDK.getInstance().reportedRoleInfo(info);
                }
                exit.ChannelSDKExit();
                // After the callback, the activity is finished, the process is killed and the VM
                // exits, so nothing after this point runs.
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

        });
    }

    @Override
    public void doChannelHideFloat() {
        Log.d("kxd", "do TianYuYou HideFloat");
    }

    @Override
    public void doChannelInit(final Activity activity, final OnInitCallBack icb) {
        this.activity = activity;
        Log.d("kxd", "do TianYuYou init");
        // Any value other than exactly "false" selects landscape.
        String isScape = JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance().getCurrentActivity(), "juhe_config.xml", "JuHe_Landscape");
        if (isScape.equals("false")) {
            isLandScape = false;
        }else{
            isLandScape = true;
        }
        TYRSDK.getInstance().TYRInit(activity,new TYRSDKListener() {
            @Override
            public void onInitChange(int code, String msg) {
                // Code 0 reports init failure and code 1 success; other codes are ignored.
                switch (code) {
                    case 0:
                        icb.onInitFailed(code+"","channel TianYuYousdk init failed","");
                        break;
                    case 1:
                        Log.d("kxd", "CODE_INIT_SUCCESS");
                        icb.onInitSuccess(null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSwitchAccount(TYRLoginBean loginBean) {
                // Re-runs init with the same activity and callback, then reports logout so the
                // game returns to its login flow.
                doChannelInit(activity,icb);
                lcb.onLogoutSuccess("logout success");
            }

            @Override
            public void onLoginChange(int code, TYRLoginBean loginBean) {

                // Code 2 is login success and code 3 is failure; other codes are ignored.
                switch (code) {
                    case 2:
                        // The SDK's sID serves as both user id and username, and the device id is
                        // the fixed text "TianYuYousdk".
                        String uid = loginBean.getsID();
                        String token = loginBean.getToken();

                        ChannelUserInfo channelUserInfo = new ChannelUserInfo();
                        channelUserInfo.setChannel_deviceid("TianYuYousdk");
                        channelUserInfo.setChannel_token(token);
                        channelUserInfo.setChannel_userid(uid);
                        channelUserInfo.setChannel_username(uid);
                        lcb.onLoginSuccess(channelUserInfo);
                        break;
                    case 3:
                        lcb.onLoginFailed("-3","channel TianYuYousdk login failed","-3");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLogout() {
                lcb.onLogoutSuccess("logout success");
            }

            @Override
            public void onPayResult(int code, TYRPayBean payBean) {
                // Code 4 maps to success; codes 5, 6 and 7 map to failure with messages for
                // failed, cancelled and unknown error, and the numeric code is passed as the error
                // code.
                switch (code) {
                    case 4:
                        pcb.onPaySuccess("支付成功");
                        break;
                    case 6:
                        pcb.onPayFailed(code+"","支付取消","");
                        break;
                    case 5:
                        pcb.onPayFailed(code+"","支付失败","");
                        break;
                    case 7:
                        pcb.onPayFailed(code+"","未知错误","");
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    public void doChannelLogin(OnChannelLoginCallback lcb) {
        this.lcb = lcb;
        Log.d("kxd", "do TianYuYou login");
        TYRSDK.getInstance().login();


    }

    @Override
    public void doChannelLogout(OnLogoutCallBack back) {
        Log.d("kxd", "do TianYuYou logout");
        // The SDK is told about the logout with a null callback, and success is reported at once
        // without waiting for the SDK.
        TYRSDK.getInstance().setGameLogOut(null);
        back.onLogoutSuccess("logout success");
    }

    @Override
    public void doChannelPay(JuHePayInfo info, OnPayCallBack pcb) {
        Log.d("kxd", "do TianYuYou Pay");
        this.pcb = pcb;

        TYRPayGameParams sdkPara = new TYRPayGameParams();

        // Needs gameData from an earlier doChannelSubmitGameData call.
        sdkPara.setRoleid(gameData.getRoleId());
        sdkPara.setCporder_sn(info.getJuHeOrderId());
        // The price string is parsed as a double, so "6.00" becomes 6.0; a non-numeric price
        // throws NumberFormatException.
        sdkPara.setAmount(Double.parseDouble(info.getProductPrice()));
        sdkPara.setProduct_name(info.getProductName());
        // One unit is always bought, coin and vip are fixed at "0", and the description reuses the
        // product name.
        sdkPara.setBuyNum(1);
        sdkPara.setCoinNum("0");
        sdkPara.setProduct_id(info.getProductId());
        sdkPara.setProduct_des(info.getProductName());
        sdkPara.setRoleLevel(gameData.getRoleLevel());
        sdkPara.setRolename(gameData.getRoleName());
        sdkPara.setServerId(gameData.getServerId());
        sdkPara.setServerName(gameData.getServerName());
        sdkPara.setVip("0");

        TYRSDK.getInstance().pay(sdkPara);
    }
    @Override
    public void doChannelShiMing(int icon, OnShiMingCallBack back) {

    }
    @Override
    public void doChannelShowFloat() {
        Log.d("kxd", "do TianYuYou ShowFloat");
    }

    @Override
    public void doChannelShowFloat(Activity activity) {
    }

    @Override
    public void doChannelShowGameCenter() {
    }


    @Override
    public void doChannelSubmitGameData(JuHeGameData gameData, String dataType) {
        // A fresh upload record is built on every call; balance, vip, party name and attach are
        // fixed at "0".
        this.gameData = gameData;
        Log.d("kxd", "do TianYuYou SubmitGameData "+dataType);
        info = new TYRUploadInfo();
        info.setRoleid(gameData.getRoleId());
        info.setRolename(gameData.getRoleName());
        info.setRolelevel(gameData.getRoleLevel());
        info.setZoneid(gameData.getServerId());
        info.setZonename(gameData.getServerName());
        info.setBalance("0");
        info.setVip("0");
        info.setPartyname("0");
        info.setAttach("0");

        // Only create-role, level-up and role-login types are reported to the SDK; for other types
        // the data is only stored for pay and exit.
        if (dataType.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)) {
            info.setType(UserUploadType.CREATE_ROLE);
            TYRSDK.getInstance().reportedRoleInfo(info);
        } else if (dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)) {
            info.setType(UserUploadType.UPGRADE);
            TYRSDK.getInstance().reportedRoleInfo(info);
        }else if (dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)) {
            info.setType(UserUploadType.JOIN_SERVER);
            TYRSDK.getInstance().reportedRoleInfo(info);
        }

    }

    @Override
    public void doChannelSwitchAccount(OnLogoutCallBack back) {
        // Account switching does the same as logout: it notifies the SDK and reports success
        // immediately.
        TYRSDK.getInstance().setGameLogOut(null);

        back.onLogoutSuccess("logout success");

    }
    @Override
    public String getChannelSdkVersion() {
        return "5.2.2";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the stored activity rather than a parameter, so onCreate or doChannelInit must
        // have run first.
        TYRSDK.getInstance().onActivityResult(requestCode, resultCode, data,this.activity);
    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;
        TYRSDK.getInstance().onCreate(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        TYRSDK.getInstance().onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Same reliance on the stored activity as onActivityResult.
        TYRSDK.getInstance().onNewIntent(intent,this.activity);
    }

    @Override
    public void onPause(Activity activity) {
        TYRSDK.getInstance().onPause(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRestart(Activity activity) {
        TYRSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        TYRSDK.getInstance().onResume(activity);
    }

    @Override
    public void onStart(Activity activity) {
        TYRSDK.getInstance().onStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        TYRSDK.getInstance().onStop(activity);
    }

}
