package layout

import android.graphics.Rect

/** The display features of a window (folds, hinges), by their bounds; empty when there are none. */
class LayoutInfo(val features: List<Rect>)
