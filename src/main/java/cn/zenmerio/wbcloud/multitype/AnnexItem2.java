/*
 * Plain public fields with no logic. All certificate values, dates included, are strings, and
 * listener is the only behaviour the row carries.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.View;

/**
 * 附件 --- an attachment row with its certificate data, bound by AnnexItemViewBinder2. An end date
 * of "4099-01-01" means 长期 (no end).
 */
public class AnnexItem2 {
    public String annexName;
    /**
     * Local file path; empty for a file already on the server.
     */
    public String annexPath;
    public String annexUrl;
    public String annexType;
    public String annexNum;
    public String annexPublishGroup;
    public String annexStartDate;
    public String annexEndDate;
    /**
     * Runs when the name is tapped while no file is chosen yet.
     */
    public View.OnClickListener listener;
}
