package na;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import oa.g_2;

/** Stand-in for flutter_secure_storage's store: values AES-GCM encrypted (IV first, Base64) in SharedPreferences f. */
public class a_2 {
    private static final String KEY = "FlutterSecureSKey";
    private final Context context;
    private SecretKeySpec key;
    /** The call's options. */
    public Map<String, Object> d;
    /** Key prefix, from option "preferencesKeyPrefix". */
    public String k;
    public SharedPreferences f;
    public final g_2 h = new g_2();

    public a_2(Context context) {
        this.context = context;
    }

    /** Applies the options. */
    public void d() {
        k = (String) d.getOrDefault("preferencesKeyPrefix", "secure_");
    }

    /** Opens the store and loads its AES key, making one if there is none. */
    public void c() {
        if (f == null) {
            f = context.getSharedPreferences("FlutterSecureStorage", 0);
        }
        String stored = f.getString(KEY, null);
        if (stored == null) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            stored = Base64.encodeToString(b, Base64.NO_WRAP);
            f.edit().putString(KEY, stored).apply();
        }
        key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    /** Whether EncryptedSharedPreferences holds the values: never, it is not bundled, so this class encrypts them. */
    public boolean e() {
        return false;
    }

    public String b(String stored) throws Exception {
        byte[] b = Base64.decode(stored, Base64.NO_WRAP);
        return new String(cipher(Cipher.DECRYPT_MODE, b).doFinal(b, 12, b.length - 12), StandardCharsets.UTF_8);
    }

    /** All values stored under the prefix, by key without it. */
    public Map<String, String> h() throws Exception {
        c();
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> e : f.getAll().entrySet()) {
            if (e.getKey().startsWith(k)) {
                all.put(e.getKey().substring(k.length()), b((String) e.getValue()));
            }
        }
        return all;
    }

    public void i(String name, String value) throws Exception {
        c();
        byte[] b = new byte[12];
        new SecureRandom().nextBytes(b);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, b).doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] out = java.util.Arrays.copyOf(b, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        f.edit().putString(name, Base64.encodeToString(out, Base64.NO_WRAP)).apply();
    }

    /** AES-GCM with the IV in the first 12 bytes of iv. */
    private Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, key, new GCMParameterSpec(128, iv, 0, 12));
        return c;
    }
}
