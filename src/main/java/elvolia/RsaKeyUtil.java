/*
 * Parses a PEM RSA public key and encrypts a nonce with it.
 */
package elvolia;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RsaKeyUtil {

    /** Reads an X.509 (SubjectPublicKeyInfo) RSA public key in PEM form. */
    public static RSAPublicKey parsePublicKey(String pem) throws Exception {
        // Removes the marker lines and all whitespace, because the basic Base64 decoder rejects
        // characters outside its alphabet.
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.getDecoder().decode(base64));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    public static byte[] encryptNonce(RSAPublicKey publicKey, byte[] nonce) throws Exception {
        // PKCS#1 v1.5 padding limits the nonce to the key size in bytes minus 11, for example 245
        // bytes with a 2048-bit key. It also makes each result differ, even for the same nonce.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(nonce);
    }
}
