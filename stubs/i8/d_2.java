package i8;

/** Stand-in for the Tasks API success listener. */
public interface d_2 {
    void c(Object result);
}
