package com.gartavia.callback;

/** The channel's init result. */
public interface OnInitCallBack {
    void onInitSuccess(String msg);

    void onInitFailed(String code, String msg, String extra);
}
