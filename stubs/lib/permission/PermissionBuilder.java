/*
 * Stand-in for PermissionX's PermissionBuilder (PermissionX is not served), under the name
 * permission.PermissionBuilder: what to ask for, who asks, the result sets the request chain
 * fills, and the callback told at the end whether everything asked for was granted.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionBuilder {
    public boolean explainBeforeRequest;
    public Set<String> grantedPermissions;
    public Set<String> deniedPermissions;
    public Set<String> permanentlyDeniedPermissions;
    public Set<String> tempDeniedPermissions;
    public Set<String> forwardedPermissions;
    public FragmentActivity activity;
    public Fragment fragment;
    public Set<String> normalPermissions;
    public boolean requestBackgroundLocation;
    public Set<String> fallbackPermissions;
    /** Kept for the callers; this stand-in shows no reason dialog before asking. */
    public Object explainReasonCallback;
    public Function1<Boolean, Unit> requestCallback;
}
