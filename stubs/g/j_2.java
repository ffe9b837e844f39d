package g;

import android.graphics.Typeface;

/** Stand-in for AndroidX core's font callback: told when a requested font has been loaded. */
public interface j_2 {
    void j(Typeface typeface);
}
