package e8;

/** Stand-in for a measurement flag: a(v) gives v when it is not null, else the default. */
public class e0_2<T> {
    private final T value;

    public e0_2(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public T a(Object override) {
        return override == null ? value : (T) override;
    }
}
