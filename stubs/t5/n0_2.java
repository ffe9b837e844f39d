package t5;

/** Stand-in for the measurement event-name tables: internal names l and their public (EES) names j, index for index. */
public final class n0_2 {
    private n0_2() {}

    public static final String[] l = {"_cmp", "_s", "_e"};
    public static final String[] j = {"campaign_details", "session_start", "user_engagement"};
}
