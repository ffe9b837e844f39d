package e8;

import com.google.android.gms.internal.measurement.s0_2;

/** Stand-in for the measurement start-up parameters: f the GMP app id (nullable), g the launch parameters (nullable). */
public class c2_2 {
    public final String f;
    public final s0_2 g;

    public c2_2(String f, s0_2 g) {
        this.f = f;
        this.g = g;
    }
}
