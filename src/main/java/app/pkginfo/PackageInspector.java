/*
 * Wraps a Context for permission and package-manager lookups. Each method passes straight through
 * to the Context or its PackageManager, and a NameNotFoundException for an unknown package reaches
 * the caller unchanged.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

public class PackageInspector {
    private final Context context;

    public PackageInspector(@RecentlyNonNull Context context) {
        this.context = context;
    }

    @RecentlyNonNull
    public int checkPermission(@RecentlyNonNull String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. The permission counts as
        // granted if either the calling process or this app holds it.
        return context.checkCallingOrSelfPermission(permission);
    }

    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo(@RecentlyNonNull String pkgName, @RecentlyNonNull int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(pkgName, flags);
    }

    @RecentlyNonNull
    public CharSequence getAppLabel(@RecentlyNonNull String pkgName) throws PackageManager.NameNotFoundException {
        // Looks up the ApplicationInfo with flags 0 and then asks the PackageManager for its
        // label, so a missing package throws before any label is read.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(pkgName, 0));
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo(@RecentlyNonNull String pkgName, @RecentlyNonNull int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(pkgName, flags);
    }
}
