// Stand-in for XXPermissions (com.hjq.permissions, not served): a headless fragment that asks the host and receives its answers.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> askNextSpecial());
    private final ActivityResultLauncher<Intent> settingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> askNextSpecial());
    private final ArrayDeque<IPermission> specials = new ArrayDeque<>();
    private List<IPermission> permissions;
    private OnPermissionCallback callback;

    static void start(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void report(Context context, List<IPermission> permissions, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGranted(context) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // re-created by the system after the request it belonged to: nobody waits for it
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (permission.isGranted(requireContext())) {
                continue;
            }
            if (permission.isSpecialPermission()) {
                specials.add(permission);
            } else if (!runtime.contains(permission.getPermissionName())) {
                runtime.add(permission.getPermissionName());
            }
        }
        if (runtime.isEmpty()) {
            askNextSpecial();
        } else {
            runtimeLauncher.launch(runtime.toArray(new String[0]));
        }
    }

    private void askNextSpecial() {
        IPermission next = specials.poll();
        if (next != null) {
            settingLauncher.launch(next.getSettingIntent(requireContext()));
            return;
        }
        Context context = requireContext();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        report(context, permissions, callback);
    }
}
