/*
 * A read-only record of one downloadable app: name, icon, state, size, download link and package
 * name. Nothing here assigns the fields, so they are either filled from outside by reflection or
 * stay null.
 */
package com.android.reward.bean;

/**
 * An app of the download task; appSize is its size in bytes, as a string.
 */
public class DownloadBean {
    private String appName;
    private String appIcon;
    private String appState;
    /**
     * Because it is a string, it must be parsed to a long before FileUtil.formetFileSize can
     * format it.
     */
    private String appSize;
    private String appDownLink;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppState() {
        return appState;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppDownLink() {
        return appDownLink;
    }

    public String getPackageName() {
        return packageName;
    }
}
