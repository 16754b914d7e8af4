// Small stand-in for the com.github.florent37.runtimepermission library, written for this project: only the members the app calls.
package com.github.florent37.runtimepermission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A fragment without a view that requests the missing permissions from the system, hands the
 * answer to its RuntimePermission and removes itself.
 */
public class PermissionFragment extends Fragment {

    static final String TAG = "runtime_permission_fragment";

    private List<String> permissions = new ArrayList<>();
    private RuntimePermission runtimePermission;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

    public PermissionFragment() {
    }

    static PermissionFragment newInstance(List<String> permissions, RuntimePermission runtimePermission) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.runtimePermission = runtimePermission;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (runtimePermission == null) {
            // Recreated by the system: the request it belonged to is gone.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        launcher.launch(permissions.toArray(new String[0]));
    }

    /**
     * Lets a later ask of the same permissions take this waiting request's answer; false when it
     * was answered already.
     */
    boolean handOver(RuntimePermission later, List<String> missing) {
        if (runtimePermission == null || !permissions.containsAll(missing)) return false;
        runtimePermission = later;
        return true;
    }

    private void onAnswer(Map<String, Boolean> answer) {
        if (runtimePermission == null) return;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(answer.get(permission))) denied.add(permission);
        }
        RuntimePermission request = runtimePermission;
        runtimePermission = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        request.onResult(denied);
    }
}
