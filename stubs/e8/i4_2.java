package e8;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b_2;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import t5.n0_2;

/** Stand-in for the measurement event converter: analytics params to EES maps and EES events back to analytics events. */
public class i4_2 {
    /** The params as a map; internal ("_") params are kept only when all is set. */
    public static HashMap<String, Object> U(boolean all, Bundle params) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : params.keySet()) {
            if (all || !key.startsWith("_")) {
                map.put(key, params.get(key));
            }
        }
        return map;
    }

    /** The analytics event for an EES event, its public name mapped back to the internal one. */
    public static u_2 M(b_2 event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> e : event.c.entrySet()) {
            params.putSerializable(e.getKey(), (Serializable) e.getValue());
        }
        String name = mc.h_2.h0(event.a, n0_2.j, n0_2.l);
        return new u_2(name == null ? event.a : name, new t_2(params), "app", event.b);
    }
}
