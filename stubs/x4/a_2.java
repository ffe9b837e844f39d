package x4;

import e8.f1_2;

/** Stand-in for an Install Referrer request: package name b, reporter c. */
public class a_2 {
    public final String b;
    public final f1_2 c;

    public a_2(String b, f1_2 c) {
        this.b = b;
        this.c = c;
    }
}
