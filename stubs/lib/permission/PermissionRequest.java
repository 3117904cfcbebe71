/*
 * Stand-in for PermissionX's request chain (PermissionX is not served), under the name
 * permission.PermissionRequest: kind 1 asks for the builder's normal permissions, kind 0 for
 * background location when the builder flags it. Permissions already held go straight to the
 * granted set; the rest are asked for through a headless fragment with the system's
 * request-permissions contract. Each step then runs next; the last one tells the builder's
 * callback whether nothing was denied.
 */
package permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PermissionRequest {
    static final String BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    public final PermissionBuilder builder;
    public final int kind;
    public PermissionRequest next;

    public PermissionRequest(PermissionBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public void run() {
        Set<String> wanted = kind == 1 ? builder.normalPermissions
                : builder.requestBackgroundLocation ? Collections.singleton(BACKGROUND_LOCATION) : Collections.emptySet();
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(builder.activity, permission) == PackageManager.PERMISSION_GRANTED) {
                builder.grantedPermissions.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finish();
            return;
        }
        FragmentManager manager = builder.fragment != null
                ? builder.fragment.getChildFragmentManager() : builder.activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        manager.beginTransaction().add(fragment, "permission.PermissionRequest").commitNowAllowingStateLoss();
    }

    /**
     * Every refusal goes to deniedPermissions; unlike PermissionX, which splits refusals by
     * shouldShowRequestPermissionRationale into temporary and permanent ones and can explain or
     * send the user to settings, this never fills permanentlyDeniedPermissions or
     * tempDeniedPermissions and asks only once.
     */
    void onResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                builder.grantedPermissions.add(entry.getKey());
            } else {
                builder.deniedPermissions.add(entry.getKey());
            }
        }
        finish();
    }

    void finish() {
        if (next != null) {
            next.run();
        } else if (builder.requestCallback != null) {
            builder.requestCallback.invoke(builder.deniedPermissions.isEmpty());
        }
    }

    /** The headless fragment that asks the system once and hands the answer back. */
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;
        String[] permissions;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (request != null) {
                    request.onResult(result);
                }
            });
            if (request != null) {
                launcher.launch(permissions);
            }
        }
    }
}
