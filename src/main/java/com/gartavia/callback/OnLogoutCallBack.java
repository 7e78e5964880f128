package com.gartavia.callback;

/** Tells the game that the channel's account was logged out. */
public interface OnLogoutCallBack {
    void onLogoutSuccess(String msg);
}
