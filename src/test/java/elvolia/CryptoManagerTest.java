/*
 * Plain JUnit test that builds a PEM public key from a fresh 2048-bit RSA pair and creates a
 * CryptoManager from it with its second flag false. It checks that the private key, under
 * RSA/ECB/PKCS1Padding, decrypts encryptedNonce back to the 16-byte nonce, and that text which is
 * not a key is rejected.
 */
package elvolia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

public class CryptoManagerTest {

    @Test
    public void nonceEncryptedWithThePemKeyWithoutTheNativeLibrary() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // MIME Base64 breaks the DER key into 76-character lines, the usual layout of a PEM body.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(pair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";

        CryptoManager manager = new CryptoManager(pem, false);
        assertEquals(16, manager.nonce.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(manager.nonce, cipher.doFinal(manager.encryptedNonce));
        // With false passed to the constructor, enabled is false.
        assertEquals(false, manager.enabled);

        // Text that is not PEM makes the constructor throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CryptoManager("not a key", true));
    }
}
