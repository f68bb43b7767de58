/* Stand-in for the android-permissions library, which is not served here: it checks the permissions and asks for the missing ones. */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
