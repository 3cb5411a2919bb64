/*
 * hasPermissions checks without asking, while request hands a PermissionRequest its callback and
 * starts the asking flow through the child fragment.
 */
package com.app.lezan.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionUtils {

    public interface Callback {
        void onSuccess();

        /** neverAsk: denied with "don't ask again"; denied: all denied permissions. */
        void onDenied(List<String> neverAsk, List<String> denied);
    }

    /**
     * Stops at the first permission not granted; with no permissions given it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(PermissionRequest request, Callback callback) {
        request.start(callback);
    }
}
