package e8;

import com.google.android.gms.internal.measurement.c0_2;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement per-app config store: ees holds each app's EES rule program; j makes and keeps their evaluators. */
public class j1_2 {
    public final Map<String, String> ees = new HashMap<>();
    public final Evaluators j = new Evaluators();

    public boolean F(String appId) {
        return ees.containsKey(appId);
    }

    /** Evaluators by app id, made on first use; none for an app without an EES config. */
    public final class Evaluators {
        private final Map<String, c0_2> made = new HashMap<>();

        public c0_2 b(String appId) {
            return made.computeIfAbsent(appId, id -> F(id) ? new c0_2(ees.get(id)) : null);
        }
    }
}
