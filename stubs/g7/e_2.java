package g7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Stand-in for Play services' availability helper: the fix and the error dialog for a failure code. */
public class e_2 {
    private static final String GMS = "com.google.android.gms";

    /** The intent that fixes the failure (install or update from the store, enable in settings); null when there is none. */
    public Intent a(int code, Context context, String tag) {
        if (code == 1 || code == 2) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS)).setPackage("com.android.vending");
        }
        return code == 3 ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + GMS)) : null;
    }

    /** Shows the error dialog for the code; its button starts the fix through the fragment. */
    public void g(Activity activity, i7.h_2 fragment, int code, DialogInterface.OnCancelListener listener) {
        Intent fix = a(code, activity, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(j7.v_2.b(activity, code))
                .setPositiveButton("Fix", (d, which) -> fragment.startActivityForResult(fix, 2)).create();
        e(activity, dialog, "GooglePlayServicesErrorDialog", listener);
    }

    /** Shows the dialog (tagged for a fragment host; none here); the listener is told when the user cancels it. */
    public static void e(Activity activity, AlertDialog dialog, String tag, DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        dialog.show();
    }
}
