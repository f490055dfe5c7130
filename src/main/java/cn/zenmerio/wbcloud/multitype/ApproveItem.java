/*
 * Holds one approval record for a list: the verdict, message, approving unit, approver, time and
 * node name. It also carries the view type that selects how the record is displayed. View binders
 * read and write the public fields directly, and Serializable lets the record go through Java
 * serialization.
 */
package cn.zenmerio.wbcloud.multitype;

import java.io.Serializable;

public class ApproveItem implements Serializable {

    /**
     * Defaults to DETAIL; only the one-argument constructor changes it.
     */
    public ViewType itemType = ViewType.DETAIL;
    //意见
    public String approveMessage;
    //审批单位
    public String approveCompany;
    //审批人
    public String approvePerson;
    //同意1 不同意2
    public String approveSuggestion;
    //审批时间
    public String approveTime;
    //节点名称
    public String nodeName;

    public ApproveItem() {
    }

    public ApproveItem(ViewType viewType) {
        itemType = viewType;
    }

    /**
     * Leaves nodeName null and itemType at DETAIL.
     */
    public ApproveItem(String approveMessage, String approveCompany, String approvePerson, String approveSuggestion, String approveTime) {
        this.approveMessage = approveMessage;
        this.approveCompany = approveCompany;
        this.approvePerson = approvePerson;
        this.approveSuggestion = approveSuggestion;
        this.approveTime = approveTime;
    }

    public ApproveItem(String approveMessage, String approveCompany, String approvePerson, String approveSuggestion, String approveTime, String nodeName) {
        this.approveMessage = approveMessage;
        this.approveCompany = approveCompany;
        this.approvePerson = approvePerson;
        this.approveSuggestion = approveSuggestion;
        this.approveTime = approveTime;
        this.nodeName = nodeName;
    }
}
