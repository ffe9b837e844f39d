package g1;

/** Stand-in for AndroidX's on-load-complete listener of a loader. */
public interface c_2 {
}
