package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the RxPermissions stand-in: a headless fragment that sends permission requests for its
 * activity and receives their results.
 */
public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(List<Permission> permissions);
    }

    private static class PendingRequest {
        final String[] permissions;
        final ResultCallback callback;

        PendingRequest(String[] permissions, ResultCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }
    }

    private final SparseArray<PendingRequest> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    /**
     * Asks for the permissions and hands their results to the callback, in the order asked.
     */
    void request(String[] permissions, ResultCallback callback) {
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode >= 0xff ? 1 : nextRequestCode + 1;
        pending.put(requestCode, new PendingRequest(permissions, callback));
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PendingRequest request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        List<Permission> results = new ArrayList<>();
        for (int i = 0; i < request.permissions.length; i++) {
            String name = request.permissions[i];
            // An interrupted request comes back with no results: count it as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            results.add(new Permission(name, granted, shouldShowRequestPermissionRationale(name)));
        }
        request.callback.onResult(results);
    }
}
