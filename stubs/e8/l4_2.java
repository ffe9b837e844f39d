package e8;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.fragment.app.l_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.AppMeasurementReceiver;
import com.google.android.gms.measurement.AppMeasurementService;

/** Stand-in for the measurement utilities: Q and P hand a result to a result receiver under key "r". */
public class l4_2 extends l_2 {
    public l4_2(o1_2 owner) {
        super(owner);
    }

    /** Second set-up step: the utilities need nothing more. */
    public void V() {
    }

    public void Q(String value, k0_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.W0(result);
    }

    public void P(k0_2 receiver, long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        receiver.W0(result);
    }

    /** Faster debug mode: the debug app set with adb is this app. */
    public boolean f0(String appId, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    /** Trigger URIs need API 30. */
    public boolean i0() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean e0(String permission) {
        return ((o1_2) a).a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** AppMeasurementReceiver is declared and enabled. */
    public static boolean m0(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, AppMeasurementReceiver.class), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** AppMeasurementService is declared and enabled. */
    public static boolean o0(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, AppMeasurementService.class), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app id changed: the GMP ids differ, or without both of them the AdMob ids differ; a missing old id is no change. */
    public boolean p0(String gmp, String oldGmp, String admob, String oldAdmob) {
        if (!TextUtils.isEmpty(gmp) && !TextUtils.isEmpty(oldGmp)) {
            return !gmp.equals(oldGmp);
        }
        return !TextUtils.isEmpty(admob) && !TextUtils.isEmpty(oldAdmob) && !admob.equals(oldAdmob);
    }
}
