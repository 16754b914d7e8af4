// Small stand-in for the com.github.florent37.runtimepermission library, written for this project: only the members the app calls.
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions: ask() checks them, calls onAccepted when all are granted, and
 * otherwise requests the missing ones through the activity and reports the answer.
 */
public class RuntimePermission {

    public interface AcceptedCallback {
        void onAccepted(PermissionResult result);
    }

    public interface DeniedCallback {
        void onDenied(PermissionResult result);
    }

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final List<String> permissions;
    private AcceptedCallback acceptedCallback;
    private DeniedCallback deniedCallback;

    private RuntimePermission(FragmentActivity activity, Fragment fragment, String... permissions) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = Arrays.asList(permissions);
    }

    public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
        return new RuntimePermission(activity, null, permissions);
    }

    public static RuntimePermission askPermission(Fragment fragment, String... permissions) {
        return new RuntimePermission(null, fragment, permissions);
    }

    public RuntimePermission onAccepted(AcceptedCallback callback) {
        this.acceptedCallback = callback;
        return this;
    }

    public RuntimePermission onDenied(DeniedCallback callback) {
        this.deniedCallback = callback;
        return this;
    }

    public void ask() {
        FragmentActivity host = activity != null ? activity : fragment.getActivity();
        if (host == null) return;
        // With no permissions passed, missing stays empty and onAccepted runs at once; the library
        // instead asks for every permission the manifest declares.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onResult(new ArrayList<String>());
            return;
        }
        // One request at a time, as the library does: a request still waiting answers this ask too.
        PermissionFragment pending = (PermissionFragment) host.getSupportFragmentManager()
                .findFragmentByTag(PermissionFragment.TAG);
        if (pending != null && pending.handOver(this, missing)) return;
        PermissionFragment request = PermissionFragment.newInstance(missing, this);
        host.getSupportFragmentManager()
                .beginTransaction()
                .add(request, PermissionFragment.TAG)
                .commitNowAllowingStateLoss();
    }

    void onResult(List<String> denied) {
        PermissionResult result = new PermissionResult(this);
        if (denied.isEmpty()) {
            if (acceptedCallback != null) acceptedCallback.onAccepted(result);
        } else {
            if (deniedCallback != null) deniedCallback.onDenied(result);
        }
    }
}
