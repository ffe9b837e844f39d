package i8;

/** Stand-in for the Tasks API continuation: turns the finished task into a value (or, for continueWithTask, a task). */
public interface a_2 {
    Object i(h_2 task) throws Exception;
}
