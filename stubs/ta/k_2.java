package ta;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the sqflite-like plugin: its open databases by id, opened and closed under the class-wide lock B. */
public class k_2 {
    public static final Object B = new Object();
    public final Map<Integer, d_2> databases = new HashMap<>();

    /** Closes the database and forgets it. */
    public static void a(k_2 plugin, d_2 db) {
        db.a.close();
        plugin.databases.values().remove(db);
    }
}
