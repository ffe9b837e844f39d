package f7;

import android.os.Bundle;
import i8.o_2;

/** Stand-in for a messenger request: id a, data y, and task w that its reply or failure completes. */
public class m_2 {
    public final int a;
    public final Bundle y;
    public final o_2 w = new o_2();

    public m_2(int a, Bundle y) {
        this.a = a;
        this.y = y;
    }

    /** Fails the request. */
    public void a(m4.i_2 error) {
        w.m(error);
    }
}
