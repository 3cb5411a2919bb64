/*
 * start adds a RequestFragment to the host fragment's child manager, which asks for the
 * permissions at once; its result sorts the refusals, calls the callback and removes the fragment.
 * PermissionUtils.request is the way in, since start is package-private.
 */
package com.app.lezan.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the fragment's user for permissions through a child fragment without a view, which gets
 * the answer and hands it to the callback.
 */
public class PermissionRequest {

    private static final String TAG = "permission_request";
    private final Fragment fragment;
    private final String[] permissions;

    public PermissionRequest(Fragment fragment, String... permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    void start(PermissionUtils.Callback callback) {
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.callback = callback;
        // commitNow adds the fragment synchronously and needs the host fragment to be attached to
        // get its child manager.
        fragment.getChildFragmentManager().beginTransaction().add(request, TAG).commitNow();
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionUtils.Callback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment recreated by the system has lost its fields, so callback is null; it
            // removes itself instead of asking again.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            } else {
                // Request code 1 is fixed, and the result handler does not check it.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    // A denied permission that needs no rationale was refused with don't ask
                    // again, so it goes to neverAsk as well; every neverAsk entry is also in
                    // denied.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAsk.add(permissions[i]);
                    }
                }
            }
            // Empty result arrays count as all granted and give onSuccess.
            if (denied.isEmpty()) {
                callback.onSuccess();
            } else {
                callback.onDenied(neverAsk, denied);
            }
            // commit, not commitNow, so removal happens after this callback returns.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
