/*
 * Carries update details in UpdateList: a float versionCode, an int isForceUpdate, and the version
 * name, update log and download link as strings. Only getters exist, so no code in this file
 * assigns these values and they read as null or 0 until set.
 */
package com.dormerio.bean;

public class UpdateBean extends Result {

    private UpdateList List;

    public UpdateList getList() {
        return List;
    }

    public static class UpdateList {
        private float versionCode;
        private int isForceUpdate;
        private String versionName;
        private String updateLog;
        private String downUrl;

        public float getVersionCode() {
            return versionCode;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }
}
