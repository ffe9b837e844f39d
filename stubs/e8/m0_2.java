package e8;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.l_2;

/** Stand-in for the measurement app metadata: package name, GMP app id, AdMob app id (manifest meta-data) and r, the app's Firebase installation id. */
public class m0_2 extends l_2 {
    public String r;
    private final String gmpAppId;
    private String packageName;
    private String admobAppId;

    public m0_2(o1_2 owner, String gmpAppId, long configId) {
        super(owner);
        this.gmpAppId = gmpAppId;
    }

    /** Set-up waits for the second step, s(). */
    @Override
    public void q() {
    }

    /** Second set-up step: reads the package name and the AdMob app id. */
    public void s() {
        packageName = ((o1_2) a).a.getPackageName();
        try {
            Bundle meta = ((o1_2) a).a.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            admobAppId = meta == null ? null : meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            admobAppId = null;
        }
    }

    public String v() {
        return packageName;
    }

    public String w() {
        return gmpAppId;
    }

    public String u() {
        return admobAppId;
    }

    /** A new installation id makes a new app instance: the cached app instance id is dropped. */
    public void x() {
        ((o1_2) a).p.g.set(null);
        ((o1_2) a).h.h.i(null);
    }
}
