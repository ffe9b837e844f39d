package i7;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' API manager: F maps each API key to its client holder. */
public class f_2 {
    public final Map<Object, u_2> F = new HashMap<>();
}
