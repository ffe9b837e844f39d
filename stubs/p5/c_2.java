package p5;

/** Stand-in for Play services' default clock; its callers read System.currentTimeMillis() themselves. */
public class c_2 {
}
