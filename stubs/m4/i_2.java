package m4;

/** Stand-in for Play services' IPC failure of a messenger request. */
public class i_2 extends Exception {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
