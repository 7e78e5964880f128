// Stand-in for the TianYuYou channel SDK: which side ends the game after the back key.
package com.tygrm.sdk.cb;

public interface ITYRBackCallBack {
    void onGameExcit();

    void onChannelExcit();
}
