package g8;

/** Stand-in for the sign-in client (the sign-in service is outside the app). */
public interface e_2 {
    /** Disconnects from the sign-in service. */
    void e();
}
