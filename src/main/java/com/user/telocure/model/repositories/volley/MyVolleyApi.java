/*
 * Keeps one Volley RequestQueue for the whole process behind a lazily created singleton, so
 * callers from any screen share it. The constructor keeps only the application context and builds
 * the queue at once, so the queue already exists when getInstance returns. getInstance is
 * synchronized, so two threads racing on the first call cannot build two instances.
 */
package com.user.telocure.model.repositories.volley;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class MyVolleyApi {

    private static MyVolleyApi instance;
    private RequestQueue requestQueue;
    private Context ctx;

    private MyVolleyApi(Context context) {
        // Holding the application context rather than the Context passed in stops the singleton
        // from keeping an Activity alive.
        ctx = context.getApplicationContext();
        requestQueue = getRequestQueue();
    }

    public static synchronized MyVolleyApi getInstance(Context context) {
        if (instance == null) {
            instance = new MyVolleyApi(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // getApplicationContext() is key, it keeps you from leaking the
            // Activity or BroadcastReceiver if someone passes one in.
            requestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * The generic parameter lets requests with any response type share the one queue.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }


}
