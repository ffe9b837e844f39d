package c0;

import android.os.Bundle;

/** Stand-in for Play services' lifecycle fragment state: w is the level reached (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed), y_3 the saved state or null. */
public class c_2 {
    public int w;
    public Bundle y_3;
}
