package e8;

import android.content.SharedPreferences;
import androidx.fragment.app.l_2;
import java.util.EnumMap;
import u1.b0_2;

/** Stand-in for the measurement settings kept in SharedPreferences c: stored consent (a value name per consent type) and the app instance id h. */
public class e1_2 extends l_2 {
    public final SharedPreferences c;
    public final b0_2 h;

    public e1_2(o1_2 owner) {
        super(owner);
        c = owner.a.getSharedPreferences("measurement_prefs", 0);
        h = new b0_2(c, "app_instance_id");
    }

    public a2_2 x() {
        EnumMap<z1_2, x1_2> values = new EnumMap<>(z1_2.class);
        for (z1_2 type : z1_2.values()) {
            values.put(type, x1_2.valueOf(c.getString(type.name(), x1_2.UNINITIALIZED.name())));
        }
        return new a2_2(values);
    }
}
