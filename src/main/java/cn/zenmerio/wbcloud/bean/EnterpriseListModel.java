/*
 * Plain holder for one enterprise row: public string fields with no logic, each null when the
 * response leaves it out.
 */
package cn.zenmerio.wbcloud.bean;

import java.io.Serializable;

/**
 * One enterprise row (appNewsList.do?type=unit). It is passed whole to the detail screen as an
 * intent extra, so it is Serializable.
 */
public class EnterpriseListModel implements Serializable {
    public String u_name;
    public String u_address;
    public String u_tel;
    public String u_linkMan;
    public String u_resume;
    /**
     * Plain Base64 of the logo image, without a data: prefix.
     */
    public String u_logo;
}
