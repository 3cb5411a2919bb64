/*
 * Parses an RSA public key from PEM text, fills a 16-byte nonce from SecureRandom and stores the
 * nonce encrypted with that key beside it; the static block loads the native library behind the
 * two native methods.
 */
package elvolia;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import loader.NativeLibLoader;

public class CryptoManager {

    public boolean enabled = true;

    public byte[] nonce;

    public byte[] encryptedNonce;

    public RSAPublicKey publicKey;

    static {
        NativeLibLoader.load();
    }

    public CryptoManager(String publicKeyPem, boolean enabled) {
        try {
            publicKey = RsaKeyUtil.parsePublicKey(publicKeyPem);
            SecureRandom sr = new SecureRandom();
            this.nonce = new byte[16];
            sr.nextBytes(nonce);
            this.encryptedNonce = RsaKeyUtil.encryptNonce(publicKey, nonce);
            this.enabled = enabled;
        } catch (Exception e) {
            // Any parse or encryption failure surfaces as this exception, without the original
            // cause attached.
            throw new IllegalArgumentException("fail to init crypto manager");
        }
    }

    public static native String b(byte[] message);

    public native byte[] a(byte[] message);
}
