/*
 * Answers permission and package-ownership questions by delegating to the PackageManager, the
 * AppOpsManager and InstantAppDetector through one held context. Each method fetches the
 * PackageManager afresh, and the class keeps no state besides the context.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import compat.ApiLevel;

/**
 * Wraps permission and package lookups done through the context's PackageManager.
 */
public class PermissionChecker {

  protected final Context context;

  public PermissionChecker(Context context) {
    this.context = context;
  }

  /**
   * @return {@link PackageManager#PERMISSION_GRANTED} if the caller application holds the given
   * permission or {@link PackageManager#PERMISSION_DENIED} otherwise
   * @see Context#checkCallingOrSelfPermission(String)
   */
  public int checkCallingPermission(String permission) {
    return context.checkCallingOrSelfPermission(permission);
  }

  /**
   * @return {@link PackageManager#PERMISSION_GRANTED} if the given package holds the given
   * permission or {@link PackageManager#PERMISSION_DENIED} otherwise
   * @see PackageManager#checkPermission(String, String)
   */
  public int checkPackagePermission(String permission, String packageName) {
    PackageManager pm = context.getPackageManager();
    return pm.checkPermission(permission, packageName);
  }

  public boolean isCallerInstantApp() {
    // When the caller is this same process, the binder uid matches our own, so
    // InstantAppDetector's cached self-check answers without a package lookup.
    if(Binder.getCallingUid() == android.os.Process.myUid()) {
      return InstantAppDetector.isInstantApp2(this.context);
    }
    if (ApiLevel.isAtLeastO()) {
      PackageManager pm = context.getPackageManager();
      // Maps the calling uid to a package name. A null name makes the method return false, and so
      // does any other caller below API level O.
      String packageName = pm.getNameForUid(Binder.getCallingUid());
      if (packageName != null) {
        return pm.isInstantApp(packageName);
      }
    }
    return false;
  }

  public ApplicationInfo getApplicationInfo2(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    return pm.getApplicationInfo(packageName, flags);
  }

  public PackageInfo getPackageInfo2(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    return pm.getPackageInfo(packageName, flags);
  }

  public CharSequence getApplicationLabel2(String packageName)
      throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    // Flags of zero fetch only the basic application record, which is enough for the label. An
    // unknown package throws NameNotFoundException to the caller.
    ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
    return pm.getApplicationLabel(appInfo);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final boolean isPackageOfUid(int uid, String packageName) {
    if (ApiLevel.isAtLeastKitKat()) {
      try {
        // checkPackage throws SecurityException when the package does not belong to the uid, and
        // that becomes false. A missing service raises the NullPointerException below, which is
        // not caught here.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
          throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        }
        appOpsManager.checkPackage(uid, packageName);
        return true;
      } catch (SecurityException e) {
        return false;
      }
    } else {
      PackageManager pm = context.getPackageManager();

      // Below KitKat the uid's package list is scanned for an exact match. A null package name or
      // a null list yields false.
      String[] packages = pm.getPackagesForUid(uid);
      if (packageName != null && packages != null) {
        for (int i = 0; i < packages.length; i++) {
          if (packageName.equals(packages[i])) {
            return true;
          }
        }
      }
      return false;
    }
  }


}
