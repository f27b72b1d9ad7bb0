/*
 * Holds a reply made of an int code, a message string and one nested DataBean whose fields
 * describe a build, each filled by a setter and read back by a getter. The outer object and
 * DataBean share nothing beyond the reference in data, so data stays null until setData is called.
 */
package com.mellavan.mssclient.bean;

public class AppUpdateInfo {

    private int code;
    private String message;
    /**
     * Null until setData runs, so a caller reading getData() and then one of its getters must
     * check for null first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String buildBuildVersion;
        /**
         * A primitive boolean, so it reads false when never set, which cannot be told apart from
         * an explicit false.
         */
        private boolean buildHaveNewVersion;
        private String buildShortcutUrl;
        private String buildUpdateDescription;
        private String buildVersion;
        /**
         * buildVersion and buildVersionNo are separate strings; nothing here compares or parses
         * them, so any ordering of versions is up to the caller.
         */
        private String buildVersionNo;
        private String downloadURL;

        public String getBuildBuildVersion() {
            return buildBuildVersion;
        }

        public boolean isBuildHaveNewVersion() {
            return buildHaveNewVersion;
        }

        public String getBuildShortcutUrl() {
            return buildShortcutUrl;
        }

        public String getBuildUpdateDescription() {
            return buildUpdateDescription;
        }

        public String getBuildVersion() {
            return buildVersion;
        }

        public String getBuildVersionNo() {
            return buildVersionNo;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setBuildBuildVersion(String buildBuildVersion) {
            this.buildBuildVersion = buildBuildVersion;
        }

        public void setBuildHaveNewVersion(boolean buildHaveNewVersion) {
            this.buildHaveNewVersion = buildHaveNewVersion;
        }

        public void setBuildShortcutUrl(String buildShortcutUrl) {
            this.buildShortcutUrl = buildShortcutUrl;
        }

        public void setBuildUpdateDescription(String buildUpdateDescription) {
            this.buildUpdateDescription = buildUpdateDescription;
        }

        public void setBuildVersion(String buildVersion) {
            this.buildVersion = buildVersion;
        }

        public void setBuildVersionNo(String buildVersionNo) {
            this.buildVersionNo = buildVersionNo;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }
    }
}
