// Stand-in for the TianYuYou channel SDK: the listener that TYRSDK reports its results to.
package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;

public interface TYRSDKListener {
    void onInitChange(int code, String msg);

    void onSwitchAccount(TYRLoginBean loginBean);

    void onLoginChange(int code, TYRLoginBean loginBean);

    void onLogout();

    void onPayResult(int code, TYRPayBean payBean);
}
