/*
 * Plain public fields with no logic; activity is a raw Class, so any type can be stored.
 */
package cn.zenmerio.wbcloud.modules.main.model;

/**
 * A navigation tag: icon, text and the screen it opens. A null activity means the feature is not
 * available yet.
 */
public class MainNavigateAItem {
    public int resId;
    public String name;
    public Class activity;
}
