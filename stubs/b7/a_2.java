package b7;

/** Stand-in for the sign-in API's client builder (no members are needed). */
public class a_2 {
}
