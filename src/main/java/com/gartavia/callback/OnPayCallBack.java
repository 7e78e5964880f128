package com.gartavia.callback;

/** The channel's pay result; a cancelled or unknown payment counts as failed. */
public interface OnPayCallBack {
    void onPaySuccess(String msg);

    void onPayFailed(String code, String msg, String extra);
}
