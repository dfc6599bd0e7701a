/*
 * Writes Android log lines under one shared tag, mostly prefixed with the calling code's file,
 * line and method read from a fresh stack trace.
 */
package com.user.telocure.model.util.helper;

import android.util.Log;

public class L {
  private static final String TAG = "HelloDocLog";

  /**
   * Produces text such as (Api.java:42)#load from one stack frame.
   */
  public static String createStackElementTag(StackTraceElement element) {
    return String.format("(%s:%s)#%s", element.getFileName(),
        element.getLineNumber(), element.getMethodName());
  }

  public static void d(String message) {
    // Frame 0 is d itself, so frame 1 is its direct caller; calling d through another method of L
    // would report that method instead.
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String tag = stackTrace.length >= 1 ? createStackElementTag(stackTrace[1]) : "";
    Log.d(TAG, tag + "  " + message);
  }

  public static void i(String message) {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String tag = stackTrace.length >= 1 ? createStackElementTag(stackTrace[1]) : "";
    Log.i(TAG, tag + " : " + message);
  }
  public static void i(String tag, String message) {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String logTag = stackTrace.length >= 1 ? createStackElementTag(stackTrace[1]) : "";
    // The caller's tag comes before the location, giving lines like: Net (Api.java:10)#load
    // message.
    Log.i(TAG, tag+" " +logTag + "  " + message);
  }

  public static void e(String message) {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String tag = stackTrace.length >= 1 ? createStackElementTag(stackTrace[1]) : "";
    // Logs the message without location; appending the empty string turns a null message into the
    // text null.
    Log.e(TAG, message+"");
  }
  public static void w(String message) {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String tag = stackTrace.length >= 1 ? createStackElementTag(stackTrace[1]) : "";
    Log.w(TAG, tag + "  " + message);
  }
}
