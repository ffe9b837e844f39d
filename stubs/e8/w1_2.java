package e8;

/** Stand-in for the measurement context interface that the root and the engine share. */
public interface w1_2 {
}
