/*
 * Runs a 30-second countdown for as long as the service exists, and broadcasts one Intent with
 * action COUNTDOWN_BR when the time runs out. The timer starts in onCreate, not onStartCommand, so
 * repeated start requests do not restart it. onDestroy cancels it, so a stopped service sends no
 * broadcast. Each tick overwrites the "countdown" extra on the shared Intent bi, so the broadcast
 * carries the remaining time from the last tick, not zero.
 */
package com.user.telocure.model.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import app.helpers.AppHelpers;

public class CallLimitService extends Service {
    private static final String TAG = "CallLimitService";

    public static final String COUNTDOWN_BR = "com.user.telocure.countdown";

    public Intent bi = new Intent(COUNTDOWN_BR);

    public CountDownTimer cdt = null;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "Starting timer...");


        // 30000 ms in total with a tick every 1000 ms.
        cdt = new CountDownTimer(30000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 29500 ms left logs as 29 seconds.
                Log.i(TAG, AppHelpers.createStringBuilder("Countdown seconds remaining: ").append(millisUntilFinished / 1000)
                        .toString());
                bi.putExtra("countdown", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "Timer finished");
                sendBroadcast(bi);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // cdt is always set in onCreate, which runs before onDestroy.
        cdt.cancel();
        Log.i(TAG, "Timer cancelled");
        super.onDestroy();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the superclass's default restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }
}
