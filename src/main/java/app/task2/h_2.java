package app.task2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** The app's overflow menu popup: a PopupWindow with the menu's content, anchored at view f (null until known). */
class h_2 {
    View f;
    private final PopupWindow window;

    h_2(View f, View content) {
        this.f = f;
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    boolean b() {
        return window.isShowing();
    }

    /** Shows the popup below f, moved by the offsets when useOffsets is set; this popup has no title to show. */
    void d(int xOff, int yOff, boolean useOffsets, boolean showTitle) {
        window.showAsDropDown(f, useOffsets ? xOff : 0, useOffsets ? yOff : 0);
    }
}
