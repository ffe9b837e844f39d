package i8;

/** Stand-in for the Tasks API failure listener. */
public interface e_2 {
    void h(Exception e);
}
