package e8;

import android.os.Bundle;
import androidx.fragment.app.l_2;
import com.google.android.gms.internal.measurement.k0_2;

/** Stand-in for the measurement utilities: Q hands a string result to a result receiver under key "r". */
public class l4_2 extends l_2 {
    public l4_2(o1_2 owner) {
        super(owner);
    }

    public void Q(String value, k0_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.W0(result);
    }
}
