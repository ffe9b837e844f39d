package storage

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A string queue kept in memory and saved in [preferences] under [key], each item followed by [separator]. */
class PersistentQueue(val preferences: SharedPreferences, val key: String, val separator: String) {
    val items = ArrayDeque<String>()
}
