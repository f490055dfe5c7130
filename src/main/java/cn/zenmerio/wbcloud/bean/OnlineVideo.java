/*
 * Describes one selectable video: read-only server fields plus a checked flag, the only value that
 * changes after parsing.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * A video that may be chosen for a plan (onlineVideoList.do?action=selectVideo).
 */
public class OnlineVideo {
    private String ov_id;
    private String ov_chapter;
    private String ov_subject;
    /**
     * Hours as a number in text, e.g. "2".
     */
    private String ov_period;
    private String ov_groupType;
    /**
     * Local selection flag; the server does not send it.
     */
    private boolean checked;

    public String getOv_id() {
        return ov_id;
    }

    public String getOv_chapter() {
        return ov_chapter;
    }

    public String getOv_subject() {
        return ov_subject;
    }

    public String getOv_period() {
        return ov_period;
    }

    public String getOv_groupType() {
        return ov_groupType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
