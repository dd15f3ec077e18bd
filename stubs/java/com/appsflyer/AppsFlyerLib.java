package com.appsflyer;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK (its servers can't be reached from here). Validation checks the
 * purchase on this device: the signature over the purchase data with the given base64 RSA public
 * key (SHA1withRSA), and tells the registered listener.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        validatorListener = listener;
    }

    public void validateAndTrackInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                              String price, String currency, Map<String, String> additionalParameters) {
        Log.i("AppsFlyer", "validate " + price + " " + currency + " " + additionalParameters);
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            verifier.update(purchaseData.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
                validatorListener.onValidateInAppFailure("signature does not match the purchase data");
                return;
            }
        } catch (Exception e) {
            validatorListener.onValidateInAppFailure(e.toString());
            return;
        }
        validatorListener.onValidateInApp();
    }
}
