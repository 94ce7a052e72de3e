package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's page statistics, which no registry here serves: it accepts
 * the call and records nothing.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
