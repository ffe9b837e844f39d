package i8;

/** Stand-in for the Tasks API RuntimeExecutionException: the failure of a task, thrown when its result is read. */
public class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
