/*
 * Forwards analytics events from the engine to a Facebook AppEventsLogger built for the current
 * activity. logEvent reads an event name, a string map and a value, copies the map into a Bundle,
 * and chooses the logger call by whether the bundle is empty and the value is zero.
 * fb_mobile_purchase is logged as a purchase. The activity must be set before getInstance is first
 * called, since the constructor builds the logger from it.
 */
package com.valsalor.lib;

import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAnalytics {
    private static LpAnalytics instance;
    private AppEventsLogger logger;
    public LpAnalytics(){
        AndroidNDKHelper.SetNDKReceiver(this);

        logger = AppEventsLogger.newLogger(ValsaLor.getActivity());
    }
    public static LpAnalytics getInstance(){
        if(instance == null){
            instance = new LpAnalytics();
        }
        return instance;
    }

    public void logEvent(JSONObject parameters){
        if(parameters != null){
            try {
                // All three keys are required. A missing one throws JSONException, which is caught
                // below, and the event is dropped.
                String analyticID = parameters.getString("eventName");
                JSONObject vMap = parameters.getJSONObject("vMap");
                double valueToSum = parameters.getDouble("valueToSum");

                Bundle param = new Bundle();
                if(vMap != null) {
                    Iterator<String> iter = vMap.keys();
                    while(iter.hasNext()){
                        String key = iter.next();
                        String value = vMap.getString(key);
                        Log.e("Key and value", key +" " + value);


                        param.putString(key, value);
                    }
                }
                // For example, an empty vMap logs only the name even when valueToSum is 5, while a
                // non-empty map with value 0 logs the name with its params.
                if(param.size() == 0){
                    logger.logEvent(analyticID);
                }else {
                    if(valueToSum == 0 ){
                        logger.logEvent(analyticID, param);
                    }else{
                        if (analyticID.equals("fb_mobile_purchase")){
                            // The currency code comes from the fb_description entry.
                            // Currency.getInstance throws IllegalArgumentException for an unknown
                            // code, and null from a missing key fails too, and neither is caught
                            // here.
                            String currency = param.getString("fb_description");
                            logger.logPurchase(BigDecimal.valueOf(valueToSum), Currency.getInstance(currency), param);
                        }else{
                            logger.logEvent(analyticID, valueToSum, param);
                        }
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
}
