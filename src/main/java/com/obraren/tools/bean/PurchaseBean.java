package com.obraren.tools.bean;

/** The VIP purchase offer the server makes. */
public class PurchaseBean {
}
