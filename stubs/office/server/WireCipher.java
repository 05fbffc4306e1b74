// Part of the office backend stand-in: the AES field encryption the app puts on the wire (app.crypto.AesUtils).
package office.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app sends account, password and phone AES/ECB/PKCS5-encrypted and Base64-encoded with the
 * key in app.crypto.AesUtils, and decrypts mail, duty, telephone and fullName it receives the
 * same way; the server speaks that encoding at its edge.
 */
final class WireCipher {

    private static final byte[] KEY = "AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes(StandardCharsets.UTF_8);

    private WireCipher() {
    }

    static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a field the app encrypted; a value that is not such a cipher text is refused. */
    static String decrypt(String field, String what) {
        if (field == null || field.isEmpty()) {
            throw OfficeServer.Failure.badRequest(what + "不能为空");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(field)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw OfficeServer.Failure.badRequest(what + "格式有误");
        }
    }
}
