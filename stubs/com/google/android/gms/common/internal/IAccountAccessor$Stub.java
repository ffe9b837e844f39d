package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import j7.j_2;

/** Stand-in for the account-accessor binder base (AIDL style): a local accessor, or a proxy for a remote binder. */
public abstract class IAccountAccessor$Stub extends Binder implements j_2 {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    public IAccountAccessor$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static j_2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof j_2 ? (j_2) local : () -> binder;
    }
}
