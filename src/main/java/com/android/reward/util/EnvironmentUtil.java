/*
 * Wraps PackageManager lookups: this app's version name and code, whether a package is installed,
 * the package name inside an apk file, launching an app, and opening the installer for an apk. The
 * lookups return an empty string, 0, false or null instead of throwing.
 */
package com.android.reward.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class EnvironmentUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when looking up this app's own package fails.
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            // versionCode is the int field that API 28 deprecated in favour of getLongVersionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether the package is installed; false for a null or unknown name.
     */
    public static boolean checkAPP(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The package name inside an apk file, or null when the file is no apk.
     */
    public static String getApkPkgNameByFile(Context context, String path) {
        // Parses the archive at path; the apk does not need to be installed.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? null : info.packageName;
    }

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // When there is no launch intent, because the app is not installed or has no launcher
        // activity, nothing happens.
        if (intent != null) {
            // NEW_TASK lets a context that is not an activity start the other app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static class Package {

        /**
         * Opens the system installer for the apk.
         */
        public static void installApp(Context context, File apk) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            // NEW_TASK lets an application context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
