// Stand-in for the TianYuYou channel SDK: the outcome of a payment.
package com.tygrm.sdk.bean;

public class TYRPayBean {
}
