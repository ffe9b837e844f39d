package i7;

import java.util.Set;

/** Stand-in for the service binding of one API: client a under key b of manager f; accessor c and scopes d from sign-in; e once bound. */
public class w_2 {
    public final f_2 f;
    public final Object b;
    public final h7.c_2 a;
    public j7.j_2 c;
    public Set<String> d;
    public boolean e;

    public w_2(f_2 f, Object b, h7.c_2 a) {
        this.f = f;
        this.b = b;
        this.a = a;
    }

    /** Reports a failure to the API's client holder. */
    public void b(g7.b_2 result) {
        u_2 holder = f.F.get(b);
        if (holder != null) {
            holder.n(result, null);
        }
    }
}
