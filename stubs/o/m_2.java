package o;

/** Stand-in for AppCompat's menu callback. */
public interface m_2 {
    /** The menu is about to change its mode (here: its overflow opens). */
    void r(o_2 menu);
}
