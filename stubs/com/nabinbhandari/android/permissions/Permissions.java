/* Stand-in for the android-permissions library, which is not served here: it checks the permissions and asks for the missing ones. */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class Permissions {
    static PermissionHandler handler;

    /** Calls onGranted at once when every permission is held, else once the user grants them all. */
    public static void check(Context context, String[] permissions, String rationale, Object options,
                             PermissionHandler handler) {
        // rationale and options are ignored here; the library can show the rationale in a dialog
        // before asking.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Permissions.handler = handler;
                context.startActivity(new Intent(context, PermissionsActivity.class)
                        .putExtra("permissions", permissions));
                return;
            }
        }
        handler.onGranted();
    }
}
