package oa;

/** Stand-in for flutter_secure_storage's cipher choice: c how the value key is kept, d how values are encrypted. */
public class g_2 {
    /** The AES key is kept unwrapped in the store: this build has no key store. */
    public enum KeyCipher { UNWRAPPED }

    public enum StorageCipher { AES_GCM_NoPadding }

    public final KeyCipher c = KeyCipher.UNWRAPPED;
    public final StorageCipher d = StorageCipher.AES_GCM_NoPadding;
}
