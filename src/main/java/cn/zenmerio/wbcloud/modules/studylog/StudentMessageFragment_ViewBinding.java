/*
 * Attaches each of StudentMessageFragment's nineteen view fields to the view with the matching id
 * under source, and clears them all in unbind. findRequiredViewAsType both finds and casts each
 * view. A missing id or wrong type therefore fails at bind time with a message naming the field,
 * not later when the fragment touches it. iv_photo is cast to RoundedRectangleImageView and every
 * other field to TextView. Adding a @BindView field to the fragment needs a matching line here and
 * in unbind, or the field stays null.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

public class StudentMessageFragment_ViewBinding implements Unbinder {
    private StudentMessageFragment target;

    /**
     * source is the fragment's root view. target is kept so unbind can reach the same fragment
     * later.
     */
    public StudentMessageFragment_ViewBinding(StudentMessageFragment target, View source) {
        this.target = target;

        // The field-name strings exist only for error messages and should stay in step with the
        // fragment's field names.
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", RoundedRectangleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_planname = Utils.findRequiredViewAsType(source, R.id.tv_planname, "field 'tv_planname'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.tv_telphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tv_telphone'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.tv_time_first = Utils.findRequiredViewAsType(source, R.id.tv_time_first, "field 'tv_time_first'", TextView.class);
        target.tv_time_recent = Utils.findRequiredViewAsType(source, R.id.tv_time_recent, "field 'tv_time_recent'", TextView.class);
        target.tv_techname = Utils.findRequiredViewAsType(source, R.id.tv_techname, "field 'tv_techname'", TextView.class);
        target.tv_worktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tv_worktype'", TextView.class);
        target.tv_compname = Utils.findRequiredViewAsType(source, R.id.tv_compname, "field 'tv_compname'", TextView.class);
        target.tv_comp_phone = Utils.findRequiredViewAsType(source, R.id.tv_comp_phone, "field 'tv_comp_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_xkzbh = Utils.findRequiredViewAsType(source, R.id.tv_xkzbh, "field 'tv_xkzbh'", TextView.class);
        target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
        target.tv_compaddr = Utils.findRequiredViewAsType(source, R.id.tv_compaddr, "field 'tv_compaddr'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentMessageFragment target = this.target;
        // unbind works once; after the first call target is null and a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are cleared, so any later call hits the guard above.
        this.target = null;

        // Clearing every field lets the views be freed when the fragment's view goes away while
        // the fragment object lives on.
        target.iv_photo = null;
        target.tv_username = null;
        target.tv_planname = null;
        target.tv_sex = null;
        target.tv_birthday = null;
        target.tv_nation = null;
        target.tv_grade = null;
        target.tv_telphone = null;
        target.tv_idcard = null;
        target.tv_time_first = null;
        target.tv_time_recent = null;
        target.tv_techname = null;
        target.tv_worktype = null;
        target.tv_compname = null;
        target.tv_comp_phone = null;
        target.tv_address = null;
        target.tv_xkzbh = null;
        target.tv_major = null;
        target.tv_compaddr = null;
    }
}
