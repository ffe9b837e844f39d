package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Install Referrer service (an outside app's): a local Binder answering transaction 1 with the referrer known for the package, or null. */
public class ReferrerService extends Binder {
    /** Referrer by package name. */
    public final Map<String, String> referrers = new HashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(z_2.D);
        String referrer = referrers.get(x_2.a(data, Bundle.CREATOR).getString("package_name"));
        Bundle answer = null;
        if (referrer != null) {
            answer = new Bundle();
            answer.putString("install_referrer", referrer);
        }
        reply.writeNoException();
        x_2.c(reply, answer);
        return true;
    }
}
