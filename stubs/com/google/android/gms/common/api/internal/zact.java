package com.google.android.gms.common.api.internal;

import java.util.Set;

/** Stand-in for Play services' sign-in coordinator: r the API binding it signs in for, o the scopes, q the sign-in client. */
public class zact {
    public static b7.a_2 s;
    public final i7.w_2 r;
    public final Set<String> o;
    public final g8.e_2 q;

    public zact(i7.w_2 r, Set<String> o, g8.e_2 q) {
        this.r = r;
        this.o = o;
        this.q = q;
    }
}
