package i7;

/** Stand-in for Play services' client holder of one API: y keeps the last connection failure for the client. */
public class u_2 {
    public g7.b_2 y;

    /** The connection failed (the exception, if any, is not kept). */
    public void n(g7.b_2 result, Exception e) {
        y = result;
    }
}
