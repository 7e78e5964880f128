package com.gartavia.callback;

import com.gartavia.utils.ChannelUserInfo;

/** The channel's login result, and the logouts that the channel starts itself. */
public interface OnChannelLoginCallback {
    void onLoginSuccess(ChannelUserInfo userInfo);

    void onLoginFailed(String code, String msg, String extra);

    void onLogoutSuccess(String msg);
}
