/*
 * One shared instance serves all callers; each call builds its own Cipher, so calls share no
 * state.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts a request parameter with AES under the given key, in Base64. */
public final class ParamSigner {
    private static final ParamSigner INSTANCE = new ParamSigner();

    public static ParamSigner getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are used as the AES key directly, so they must be 16, 24 or 32
            // bytes; any other length makes init fail, which surfaces as IllegalArgumentException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 pads to 16-byte blocks, so a 5-byte text becomes 16 bytes and then 24 Base64
            // characters, which NO_WRAP keeps on one line.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot encrypt with this key", e);
        }
    }
}
