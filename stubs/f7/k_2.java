package f7;

import android.util.SparseArray;
import java.util.ArrayDeque;

/** Stand-in for Play services' messenger connection of client f: requests d wait to be sent over messenger c, e are sent and wait for a reply; a is the state (2 connected, 3 closed). */
public class k_2 {
    public int a;
    public v4.c_2 c;
    public final ArrayDeque<m_2> d = new ArrayDeque<>();
    public final SparseArray<m_2> e = new SparseArray<>();
    public final n_2 f;

    public k_2(n_2 f) {
        this.f = f;
    }

    /** Closes the connection and fails every waiting and sent request with the message. */
    public synchronized void a(int reason, String message) {
        a = 3;
        m4.i_2 error = new m4.i_2(message, null);
        for (m_2 request : d) {
            request.a(error);
        }
        d.clear();
        for (int i = 0; i < e.size(); i++) {
            e.valueAt(i).a(error);
        }
        e.clear();
    }

    /** Closes the connection once no request is left. */
    public synchronized void c() {
        if (a == 2 && d.isEmpty() && e.size() == 0) {
            a = 3;
        }
    }
}
