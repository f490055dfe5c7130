package cn.zenmerio.wbcloud.modules.main.model;

/**
 * A navigation tag that opens nothing (item type 2).
 */
public class MainNavigateBItem {
}
