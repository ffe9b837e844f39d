package j7;

import android.os.IInterface;

/** Stand-in for Play services' account accessor (AIDL style). */
public interface j_2 extends IInterface {
}
