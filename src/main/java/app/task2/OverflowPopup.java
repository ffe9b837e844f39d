package app.task2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** The app's overflow menu popup: a PopupWindow with the menu's content, anchored at a view (null until known). */
class OverflowPopup {
    View anchor;
    private final PopupWindow window;

    OverflowPopup(View anchor, View content) {
        this.anchor = anchor;
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    boolean isShowing() {
        return window.isShowing();
    }

    /** Shows the popup below the anchor, moved by the offsets when useOffsets is set; this popup has no title to show. */
    void show(int xOff, int yOff, boolean useOffsets, boolean showTitle) {
        window.showAsDropDown(anchor, useOffsets ? xOff : 0, useOffsets ? yOff : 0);
    }
}
