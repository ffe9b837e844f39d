package callbacks

import layout.LayoutInfo

/** Receives the layout info of a window. */
fun interface ResultConsumer {
    fun accept(info: LayoutInfo)
}
