package com.valsalor.iap;

import java.util.Map;

/**
 * The store plug-in that the game drives; it reports back through IAPWrapper.
 */
public interface InterfaceIAP {
    void initIAP(Map<String, String> config, String orderNo);

    String getVersion();

    void restorePurchase();

    void requestProducts();

    void purchase(String sku, int priceInUsd);
}
