package i8;

/** Stand-in for the Tasks API cancel listener: told of completion through g(task), it acts only when the task was cancelled. */
public interface b_2 extends c_2 {
}
