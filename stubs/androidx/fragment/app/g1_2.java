package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for AndroidX fragment's transition helper: sets the visibility of a list of views. */
public final class g1_2 {
    private g1_2() {}

    public static void a(int visibility, ArrayList<?> views) {
        for (Object view : views) ((View) view).setVisibility(visibility);
    }
}
