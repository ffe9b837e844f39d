package helpers

import android.text.InputType
import android.view.View
import android.widget.TextView

/** Tells which views hold personal data and must not be read. */
object ViewFilters {
    private val sensitiveTextVariations = setOf(
        InputType.TYPE_TEXT_VARIATION_PASSWORD,
        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
        InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
    )

    /** Phone-number inputs, and text inputs for passwords or e-mail addresses. */
    fun isSensitive(view: View): Boolean {
        val type = (view as? TextView)?.inputType ?: return false
        return when (type and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_PHONE -> true
            InputType.TYPE_CLASS_TEXT -> type and InputType.TYPE_MASK_VARIATION in sensitiveTextVariations
            else -> false
        }
    }
}
