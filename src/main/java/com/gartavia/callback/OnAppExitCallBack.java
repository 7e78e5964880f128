package com.gartavia.callback;

/** Tells the game how the channel ended it: by the game's own exit or by the channel's. */
public interface OnAppExitCallBack {
    void GameExit();

    void ChannelSDKExit();
}
