package loader;

/**
 * Loads the app's native library (libelvolia.so, the maker's own code behind CryptoManager's
 * native methods) when it is on the library path. Without it the class still loads; only calls to
 * the native methods fail.
 */
public class NativeLibLoader {

    public static void load() {
        try {
            System.loadLibrary("elvolia");
        } catch (UnsatisfiedLinkError e) {
            // absent: CryptoManager works without its native methods
        }
    }
}
