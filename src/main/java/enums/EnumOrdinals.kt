package enums

/** Enum values are stored 1-based, 0 meaning none; this gives their ordinal. */
object EnumOrdinals {
    fun ordinal(value: Int) = value - 1
}
