package com.gartavia.callback;

/** The real-name check's result; this channel has no such check. */
public interface OnShiMingCallBack {
}
