/*
 * Gates Android logging behind a static isDebbuged flag that starts true and that the engine can
 * switch through setUp. myLog maps a one-letter logType to the matching static helper with a fixed
 * tag. Java code can call the helpers directly as well, and each checks the flag at call time.
 */
package com.valsalor.lib;

import android.util.Log;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LpLog {
    private static LpLog instance;
    /**
     * Shared by all helpers, and public, so any code can turn logging off.
     */
    public static boolean isDebbuged = true;

    public static LpLog getInstance(){
        if(instance == null){
            instance = new LpLog();
        }
        return instance;
    }
    private LpLog(){
        AndroidNDKHelper.SetNDKReceiver(this);
    }


    public void init() {

    }

    /**
     * logType values other than the five lowercase letters, including uppercase ones, are dropped
     * silently. For example, logType d with message hi logs hi under the cocos2d-x debug tag.
     */
    public void myLog(JSONObject parameters) throws JSONException {
        String logType = parameters.getString("logType");
        String logMessage = parameters.getString("logMessage");
        if(logType.equals("d")){
            d("cocos2d-x debug", logMessage);
        }else if(logType.equals("e")){
            e("cocos2d-x error", logMessage);
        }else if(logType.equals("v")){
            v("cocos2d-x verbose", logMessage);
        }else if(logType.equals("i")){
            i("cocos2d-x info", logMessage);
        }else if(logType.equals("w")){
            w("cocos2d-x warn", logMessage);
        }

    }
    public void setUp(JSONObject parameters) throws JSONException {
        // Throws JSONException and leaves the flag unchanged when isEnabled is missing or not a
        // boolean.
        isDebbuged = parameters.getBoolean("isEnabled");
    }

    public static void d(String tag, String message){
        if(isDebbuged){
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message){
        if(isDebbuged){
            Log.e(tag, message);
        }
    }
    public static void v(String tag, String message){
        if(isDebbuged){
            Log.v(tag, message);
        }
    }
    public static void i(String tag, String message){
        if(isDebbuged){
            Log.i(tag, message);
        }
    }
    public static void w(String tag, String message){
        if(isDebbuged){
            Log.w(tag, message);
        }
    }

}
