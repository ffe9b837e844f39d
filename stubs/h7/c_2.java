package h7;

import java.util.Set;

/** Stand-in for Play services' API client (its service is reached through the service broker). */
public interface c_2 {
    /** Needs sign-in before connecting. */
    boolean g();

    /** Gets the remote service from the broker, with the account accessor (or null) and scopes; may throw SecurityException. */
    void d(j7.j_2 accessor, Set<String> scopes);

    /** Scopes used without sign-in. */
    Set<String> a();

    /** Disconnects, giving the reason. */
    void b(String reason);
}
