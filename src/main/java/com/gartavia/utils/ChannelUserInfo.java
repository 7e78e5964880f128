/*
 * A plain mutable holder: each field is null until its setter runs, and nothing checks the values.
 * In the TianYuYou test, a login puts the channel account id in both user id and user name, a
 * fixed text in device id, and random text in the token.
 */
package com.gartavia.utils;

/**
 * The channel account that a login hands to the game.
 */
public class ChannelUserInfo {
    private String channel_deviceid;
    private String channel_token;
    private String channel_userid;
    private String channel_username;

    public String getChannel_deviceid() { return channel_deviceid; }
    public void setChannel_deviceid(String deviceid) { channel_deviceid = deviceid; }
    public String getChannel_token() { return channel_token; }
    public void setChannel_token(String token) { channel_token = token; }
    public String getChannel_userid() { return channel_userid; }
    public void setChannel_userid(String userid) { channel_userid = userid; }
    public String getChannel_username() { return channel_username; }
    public void setChannel_username(String username) { channel_username = username; }
}
