package i8;

/** Stand-in for the Tasks API completion listener. */
public interface c_2 {
    void g(h_2 task);
}
