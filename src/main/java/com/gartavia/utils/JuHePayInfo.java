/*
 * A plain mutable holder whose price is text. In the TianYuYou test, doChannelPay parses the price
 * as a number, so "6.00" becomes amount 6.0 and "six" throws NumberFormatException.
 */
package com.gartavia.utils;

/**
 * The game's order: its id, and the product with its price as text.
 */
public class JuHePayInfo {
    private String juHeOrderId;
    private String productId;
    private String productName;
    private String productPrice;

    public String getJuHeOrderId() { return juHeOrderId; }
    public void setJuHeOrderId(String juHeOrderId) { this.juHeOrderId = juHeOrderId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductPrice() { return productPrice; }
    public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
}
