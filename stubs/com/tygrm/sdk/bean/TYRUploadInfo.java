// Stand-in for the TianYuYou channel SDK: a role report.
package com.tygrm.sdk.bean;

import com.tygrm.sdk.constan.UserUploadType;

import java.util.LinkedHashMap;
import java.util.Map;

public class TYRUploadInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setType(UserUploadType type) { fields.put("type", type); }
    public void setRoleid(String roleid) { fields.put("role", roleid); }
    public void setRolename(String rolename) { fields.put("rolename", rolename); }
    public void setRolelevel(String rolelevel) { fields.put("level", rolelevel); }
    public void setZoneid(String zoneid) { fields.put("zone", zoneid); }
    public void setZonename(String zonename) { fields.put("zonename", zonename); }
    public void setBalance(String balance) { fields.put("balance", balance); }
    public void setVip(String vip) { fields.put("vip", vip); }
    public void setPartyname(String partyname) { fields.put("party", partyname); }
    public void setAttach(String attach) { fields.put("attach", attach); }

    @Override
    public String toString() { return fields.toString(); }
}
