package e8;

import androidx.fragment.app.l_2;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement front end: g caches the app instance id. */
public class m2_2 extends l_2 {
    public final AtomicReference<String> g = new AtomicReference<>();

    public m2_2(o1_2 owner) {
        super(owner);
    }
}
