package na;

import java.util.Map;
import qb.m_2;

/** Stand-in for the flutter_secure_storage plugin: x is its storage. */
public class c_2 {
    public final a_2 x;

    public c_2(android.content.Context context) {
        x = new a_2(context);
    }

    /** The stored key for the call's "key" argument: the storage's key prefix added. */
    public static String a(c_2 plugin, m_2 call) {
        return plugin.x.k + ((Map<?, ?>) call.b).get("key");
    }
}
