package e8;

/** Stand-in for the measurement context interface that the root and the engine share: b() the clock, e() the worker. */
public interface w1_2 {
    p5.c_2 b();

    n1_2 e();
}
