package g7;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

/** Stand-in for Play services' package check. */
public final class j_2 {
    private j_2() {}

    /** True while the Google Play services package is installed or being installed. */
    public static boolean c(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            for (PackageInstaller.SessionInfo session : pm.getPackageInstaller().getAllSessions()) {
                if ("com.google.android.gms".equals(session.getAppPackageName())) {
                    return true;
                }
            }
            return false;
        }
    }
}
