// Stand-in for the TianYuYou channel SDK: the kinds of role report.
package com.tygrm.sdk.constan;

public enum UserUploadType {
    CREATE_ROLE, UPGRADE, JOIN_SERVER, EXIT
}
