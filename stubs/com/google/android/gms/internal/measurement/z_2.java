package com.google.android.gms.internal.measurement;

/** Stand-in for the Install Referrer service interface; D is its binder descriptor. */
public interface z_2 {
    String D = "IGetInstallReferrerService";
}
