package com.user.telocure.model.print;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started next to each print job handed to the PrintManager; nothing binds to it.
 */
public class PrintJobMonitorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
