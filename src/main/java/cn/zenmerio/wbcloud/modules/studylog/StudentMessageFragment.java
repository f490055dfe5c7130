/*
 * Shows one student's profile. newInstance stores the plan and student ids as arguments "key1" and
 * "key2", and initData reads them back. initData then starts two separate requests keyed by tsId.
 * loadStudentMessage fills most text fields and the photo through setData. loadBasicFace fills
 * only the plan name. Each response writes its own views, so they can arrive in either order.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.FaceBasicResult;
import cn.zenmerio.wbcloud.bean.StudentModel;
import cn.zenmerio.wbcloud.bean.StudyVideoModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;
import cn.bradelin.baselibrary.net.RxKit;

import java.util.List;

/**
 * 学员信息
 */
public class StudentMessageFragment extends XLazyFragment {

    private List<StudyVideoModel> mDatas; //数据

    private String tpId = "";//培训计划编号,不包括个人课程
    private String tsId = "";//学员编号
    private TextView mTxError;

    @BindView(R.id.iv_photo)
    RoundedRectangleImageView iv_photo;//头像
    @BindView(R.id.tv_username)
    TextView tv_username;//姓名
    @BindView(R.id.tv_planname)
    TextView tv_planname;//培训计划

    @BindView(R.id.tv_sex)
    TextView tv_sex;//性别
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;//出生日期
    @BindView(R.id.tv_nation)
    TextView tv_nation;//民族
    @BindView(R.id.tv_grade)
    TextView tv_grade;//学历

    @BindView(R.id.tv_telphone)
    TextView tv_telphone;//手机
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;//身份证
    @BindView(R.id.tv_time_first)
    TextView tv_time_first;//初次登录时间
    @BindView(R.id.tv_time_recent)
    TextView tv_time_recent;//近期登录时间

    @BindView(R.id.tv_techname)
    TextView tv_techname;//技术职务
    @BindView(R.id.tv_worktype)
    TextView tv_worktype;//从事工种

    @BindView(R.id.tv_compname)
    TextView tv_compname;//单位名称
    @BindView(R.id.tv_comp_phone)
    TextView tv_comp_phone;//单位电话
    @BindView(R.id.tv_address)
    TextView tv_address;//家庭地址
    @BindView(R.id.tv_xkzbh)
    TextView tv_xkzbh;//许可证编号

    @BindView(R.id.tv_major)
    TextView tv_major;//专业
    @BindView(R.id.tv_compaddr)
    TextView tv_compaddr;//单位地址


    @Override
    public Context getContext() {
        return super.getHostContext();
    }

    /**
     * The ids go into the fragment's arguments rather than fields, so initData reads them back
     * from there.
     */
    public static StudentMessageFragment newInstance(String tpId, String tsId) {
        StudentMessageFragment fragment = new StudentMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key1", tpId);
        bundle.putString("key2", tsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_studentmessage;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getString returns null for a missing key, which then replaces the "" defaults.
        if (getArguments() != null) {
            tpId = getArguments().getString("key1");
            tsId = getArguments().getString("key2");
        }
        Api.getInstance()
                .getCbswService()
                .loadStudentMessage(tsId)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<StudentModel>() {
                    @Override
                    public void onSuccess(StudentModel model) {
                        // super.onSuccess runs MySubscriber's own handling before the nested
                        // Student record is copied into the views.
                        super.onSuccess(model);
                        setData(model.getStudent());
                    }
                });
        Api.getInstance()
                .getCbswService()
                .loadBasicFace(tsId)
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<FaceBasicResult>() {
                    @Override
                    public void onSuccess(FaceBasicResult result) {
                        super.onSuccess(result);
                        // The plan name comes from the face result's train plan type name, not
                        // from the student record.
                        tv_planname.setText(result.getTrainPlan().getTrainTypeName());
                    }
                });
    }

    private void setData(StudentModel.Student student) {
        // The photo URL is built from tsId through UrlKit, not from the student record. If loading
        // fails, ic_empty_photo is shown.
        GlideApp.with(this)
                .load(UrlKit.getUserPhoto(tsId))
                .error(R.drawable.ic_empty_photo)
                .into(iv_photo);

        // Values are copied as they are, with no formatting. A null passed to TextView.setText
        // shows empty text.
        tv_sex.setText(student.getTs_sex());
        tv_nation.setText(student.getTs_nation());
        tv_username.setText(student.getTs_name());
         tv_grade.setText(student.getTs_knowledge());
        tv_birthday.setText(student.getTs_birthday());
        tv_telphone.setText(student.getTs_tel());
        tv_comp_phone.setText(student.getTs_unitPhone());
        tv_idcard.setText(student.getTs_idcard());
        tv_major.setText(student.getTs_major());
        tv_compname.setText(student.getTs_workUnit());
        String regionName = student.getRegionName();
        // Hyphens are removed from the region name: "A-B-C" becomes "ABC". isEmpty guards against
        // null, and contains skips the replace when there is no hyphen.
        if(!TextUtils.isEmpty(regionName) && regionName.contains("-")){
            regionName = regionName.replace("-","");
        }
        tv_compaddr.setText(regionName);
         tv_address.setText(student.getTs_address());
        tv_worktype.setText(student.getTypeName());
        tv_techname.setText(student.getTs_technicalpost());
        tv_xkzbh.setText(student.getTs_cert());

    }
}
