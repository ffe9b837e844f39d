package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the in-app measurement service declared in the manifest; it serves no binder here. */
public class AppMeasurementService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
