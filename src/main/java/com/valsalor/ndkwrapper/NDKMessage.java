package com.valsalor.ndkwrapper;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * One native message on its way to a receiver: the method found by name and its parameters.
 */
public class NDKMessage
{
    public Method methodToCall;
    public JSONObject methodParams;
}
