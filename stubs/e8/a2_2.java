package e8;

import java.util.EnumMap;

/** Stand-in for the measurement consent settings: a value per consent type; only DENIED withholds consent. */
public class a2_2 {
    private final EnumMap<z1_2, x1_2> values;

    public a2_2(EnumMap<z1_2, x1_2> values) {
        this.values = values;
    }

    public boolean l(z1_2 type) {
        return values.get(type) != x1_2.DENIED;
    }
}
