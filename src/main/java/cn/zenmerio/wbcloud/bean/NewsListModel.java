/*
 * Plain holder for one news row: public string fields with no logic, read directly.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * One news row (appNewsList.do?type=news). The detail screen shows this row itself, so it is
 * passed as a Serializable extra and carries the full content.
 */
public class NewsListModel implements Serializable {
    public String n_title;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public String n_fillDate;
    /**
     * HTML text.
     */
    public String n_content;
    public String n_fillMan;
}
