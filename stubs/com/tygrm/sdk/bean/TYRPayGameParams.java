// Stand-in for the TianYuYou channel SDK: the order and role that a payment is for.
package com.tygrm.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class TYRPayGameParams {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setCporder_sn(String cporder_sn) { fields.put("order", cporder_sn); }
    public void setAmount(double amount) { fields.put("amount", amount); }
    public void setProduct_id(String product_id) { fields.put("product", product_id); }
    public void setProduct_name(String product_name) { fields.put("name", product_name); }
    public void setProduct_des(String product_des) { fields.put("des", product_des); }
    public void setBuyNum(int buyNum) { fields.put("num", buyNum); }
    public void setCoinNum(String coinNum) { fields.put("coin", coinNum); }
    public void setRoleid(String roleid) { fields.put("role", roleid); }
    public void setRolename(String rolename) { fields.put("rolename", rolename); }
    public void setRoleLevel(String roleLevel) { fields.put("level", roleLevel); }
    public void setServerId(String serverId) { fields.put("server", serverId); }
    public void setServerName(String serverName) { fields.put("servername", serverName); }
    public void setVip(String vip) { fields.put("vip", vip); }

    @Override
    public String toString() { return fields.toString(); }
}
