package qb;

/** Stand-in for Flutter's MethodChannel Result. */
public interface o_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
