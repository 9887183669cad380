// Stand-in for the Intune App SDK's MAMPackageManagement (Intune is not served by any registry).
// No policy: each call goes straight to the PackageManager.
package com.microsoft.intune.mam.client.content.pm;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class MAMPackageManagement {
    private static final PackageManagementBehavior BEHAVIOR = new PackageManagementBehavior();

    private MAMPackageManagement() {
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, int flags) {
        return pm.queryIntentActivities(intent, flags);
    }

    public static List<ResolveInfo> queryIntentServices(PackageManager pm, Intent intent, int flags) {
        return pm.queryIntentServices(intent, flags);
    }

    public static List<ApplicationInfo> getInstalledApplications(PackageManager pm, int flags) {
        return pm.getInstalledApplications(flags);
    }

    public static CharSequence getApplicationLabel(PackageManager pm, ApplicationInfo info) {
        return pm.getApplicationLabel(info);
    }

    public static PackageManagementBehavior getBehavior() {
        return BEHAVIOR;
    }

    public static final class PackageManagementBehavior {
        public Drawable getApplicationIcon(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
            return pm.getApplicationIcon(packageName);
        }
    }
}
