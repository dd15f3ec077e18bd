/*
 * Carries JSON-encoded calls between native code and Java objects. Native code calls
 * ReceiveCppMessage with text holding calling_method_name and calling_method_params. The first
 * registered receiver whose object has a public one-JSONObject method of that name gets the call
 * posted to its Handler, so the method runs later on that handler's thread, not inside the native
 * call. SendMessageWithParameters wraps a name and parameters in the same two keys and passes the
 * text to CPPNativeCallHandler. The receiver list is static and shared by every caller.
 */
package com.valsalor.ndkwrapper;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidNDKHelper
{

    /**
     * Receivers are tried in registration order. A receiver takes the place of an earlier one of
     * its class, such as the instance it was recreated from.
     */
    private static ArrayList<NDKReceiver> receivers = new ArrayList<NDKReceiver>();
    private static Object receiver;

    /**
     * Both directions use these keys, so the native side must read and write the same names.
     */
    private static String methodNameKey = "calling_method_name";
    private static String methodParamsKey = "calling_method_params";
    private static  Handler handler;
    /**
     * Pairs a target object with a Handler bound to the Looper of the thread that constructs it.
     */
    public static class NDKReceiver
    {
        public Object mcallHandler = null;
        public Handler mNDKHelperHandler = null;

        public NDKReceiver(Object callHandler)
        {
            mcallHandler = callHandler;

            // Handler(Callback) uses the current thread's Looper and throws if that thread has
            // none.
            mNDKHelperHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // 5 is the tag ReceiveCppMessage sets. Other messages are ignored but still
                    // reported as handled.
                    if (msg.what == 5)
                    {
                        try
                        {
                            NDKMessage message = (NDKMessage) msg.obj;
                            // The parameter may be null when calling_method_params was absent. An
                            // exception thrown by the target arrives wrapped in
                            // InvocationTargetException and is only printed, so later messages
                            // still run.
                            message.methodToCall.invoke(mcallHandler, message.methodParams);
                        }
                        catch (IllegalArgumentException e)
                        {
                            e.printStackTrace();
                        }
                        catch (IllegalAccessException e)
                        {
                            e.printStackTrace();
                        }
                        catch (InvocationTargetException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
            });

        }

        /**
         * Class.getMethod sees only public methods, inherited ones included, with exactly one
         * JSONObject parameter. A null result makes the caller try the next receiver; for example,
         * on LpUtils "alert" matches but "isLoggedIn" does not.
         */
        public Method getMethod(String methodName)
        {
            Method methodToCall = null;
            try
            {
                methodToCall = mcallHandler.getClass().getMethod(methodName, JSONObject.class);
            }
            catch (SecurityException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchMethodException e)
            {
            }
            return methodToCall;
        }
    }

    /**
     * Classes are compared exactly, so a subclass gets its own entry. A replaced entry keeps its
     * place in the list.
     */
    public static void SetNDKReceiver(Object helper)
    {
        NDKReceiver receiver = new NDKReceiver(helper);
        for (int i = 0; i < receivers.size(); i++)
        {
            if (receivers.get(i).mcallHandler.getClass() == helper.getClass())
            {
                receivers.set(i, receiver);
                return;
            }
        }
        receivers.add(receiver);
    }

    /**
     * Errors are printed and not rethrown, so the caller gets no signal of failure.
     */
    public static void SendMessageWithParameters(String methodName, JSONObject parameters)
    {
        JSONObject connectionMethod = new JSONObject();
        try {
            connectionMethod.put(methodNameKey, methodName);
            connectionMethod.put(methodParamsKey, parameters);
            CPPNativeCallHandler(connectionMethod.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the native caller's thread and only looks up and posts. Null input is ignored, and
     * malformed JSON is printed and dropped.
     */
    public static void ReceiveCppMessage(String inMessage)
    {
        if (inMessage != null)
        {
            try
            {
                JSONObject message = new JSONObject(inMessage);
                if (message.has(methodNameKey))
                {
                    String methodName = message.getString(methodNameKey);
                    JSONObject param = null;
                    // If the params key is absent or not an object, the method is invoked with
                    // null.
                    try {
                        param = message.getJSONObject(methodParamsKey);
                    }
                    catch (JSONException e){
                    }

                    // Dispatch to the first receiver that has a matching public method
                    for (NDKReceiver recv : receivers)
                    {
                        Method calledmethod = recv.getMethod(methodName);
                        if (calledmethod != null)
                        {
                            NDKMessage ndkMsg = new NDKMessage();
                            ndkMsg.methodToCall = calledmethod;
                            ndkMsg.methodParams = param;

                            Message android_msg = new Message();
                            android_msg.what = 5;
                            android_msg.obj = ndkMsg;

                            recv.mNDKHelperHandler.sendMessage(android_msg);
                            // Stops after the first match, so if two registered classes both have
                            // alert(JSONObject), only the one registered earlier receives it.
                            break;
                        }
                    }
                }
            }  catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented in the loaded native library, which receives the JSON text.
     */
    private static native void CPPNativeCallHandler(String inMessage);
}
