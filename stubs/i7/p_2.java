package i7;

/** Stand-in for a Play services lifecycle callback that acts on start and on resume (f). */
public abstract class p_2 extends k0_2 {
    public abstract void f();
}
