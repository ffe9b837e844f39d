package widgets

import android.widget.TextView

/** An on-screen widget that shows the current text of its source. */
class Widget(private val view: TextView, private val source: () -> CharSequence) {
    fun update() {
        view.text = source()
    }
}
