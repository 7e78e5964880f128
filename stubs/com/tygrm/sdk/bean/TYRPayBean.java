// Stand-in for the TianYuYou channel SDK: the outcome of a payment.
package com.tygrm.sdk.bean;

public class TYRPayBean {
    private final String payID;
    private final double money;
    private final String msg;

    public TYRPayBean(String payID, double money, String msg) {
        this.payID = payID;
        this.money = money;
        this.msg = msg;
    }
}
