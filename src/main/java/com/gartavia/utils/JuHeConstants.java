package com.gartavia.utils;

/**
 * The role report types the game passes to doChannelSubmitGameData.
 */
public class JuHeConstants {
    public static final String JUHE_DATA_CREATE_ROLE = "createRole";
    public static final String JUHE_DATA_ROLE_LEVELUP = "levelUp";
    public static final String JUHE_DATA_ROLE_LOGIN = "enterServer";
}
