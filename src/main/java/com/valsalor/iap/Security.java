/*
 * Verifies signed purchase data against a base64 X.509 RSA public key and reports the outcome
 * through a VerificationListener, which carries the purchase it reports on. verifyPurchase calls
 * exactly one of the listener's two callbacks before it returns.
 */
package com.valsalor.iap;

import android.util.Base64;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the store's public key (X.509, base64) with SHA1withRSA.
 */
public class Security {
    public static abstract class VerificationListener {
        final Purchase purchase;

        public VerificationListener(Purchase purchase) {
            this.purchase = purchase;
        }

        public abstract void onSignatureVerificationSuccess(Purchase purchase);

        public abstract void onSignatureVerificationFailed(Purchase purchase, String errorMessage);
    }

    /**
     * A missing or unreadable key or signature fails, as a wrong signature does.
     */
    public static void verifyPurchase(String base64PublicKey, String signedData, String signature, VerificationListener listener) {
        boolean verified;
        // This is the default text for a plain mismatch. The catch replaces it with the
        // exception's text, so a null or unreadable key, or a signature that is not base64, fails
        // with its cause in the message.
        String error = "signature does not match";
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));
            verified = sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            verified = false;
            error = e.toString();
        }
        if (verified) {
            // The callback gets the listener's own purchase, not anything parsed from signedData.
            listener.onSignatureVerificationSuccess(listener.purchase);
        } else {
            listener.onSignatureVerificationFailed(listener.purchase, error);
        }
    }
}
