package j0;

/** Stand-in for AndroidX core's Consumer: takes one value. */
public interface a_2<T> {
    void accept(T value);
}
