/*
 * Reports which of three fixed package names are installed, using AppUtils.isAppInstalled with the
 * stored context. getInstalledApps refills one shared list on each call, so every call returns the
 * same list object and a later call replaces what an earlier caller holds.
 */
package app.location.gps;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * @Description: AppInstalledUtil
 */
public class AppListChecker {
  public Context context;
  public static AppListChecker instance;
  public List<String> installedPackages;

  public AppListChecker(Context context) {
    this.context = context;
  }

  /**
   * These names are checked in this order by getInstalledApps, and the result list keeps that
   * order.
   */
  public static final String PACKAGE_NAME_1 = StringDecoder.decode(new byte[]{}, "");
  public static final String PACKAGE_NAME_2 = StringDecoder.decode(new byte[]{}, "");
  public static final String PACKAGE_NAME_3 = StringDecoder.decode(new byte[]{}, "");

  /**
   * 获取已安装的应用
   */
  public List<String> getInstalledApps() {
    // The list is created on first use and cleared before refilling, so entries from an earlier
    // check do not remain.
    if (null == installedPackages) {
      installedPackages = new ArrayList<String>();
    }
    installedPackages.clear();
    if (AppUtils.isAppInstalled(context, PACKAGE_NAME_1)) {
      installedPackages.add(PACKAGE_NAME_1);
    }
    if (AppUtils.isAppInstalled(context, PACKAGE_NAME_2)) {
      installedPackages.add(PACKAGE_NAME_2);
    }
    if (AppUtils.isAppInstalled(context, PACKAGE_NAME_3)) {
      installedPackages.add(PACKAGE_NAME_3);
    }
    return installedPackages;
  }


}
