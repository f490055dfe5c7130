/*
 * Runs a timed exam screen, or replays a finished attempt, over three question lists
 * (single-choice, multiple-choice and true/false) fetched from the service. initData reads the
 * launch extras and loads either a blank paper or a graded record into examQuestionModel;
 * initAllData then preselects the first non-empty type, binds that list to a vertical number strip
 * and a horizontal looping pager, and in exam mode starts a countdown. Option taps change flags on
 * the Question and Answer objects themselves, and both adapters are handed the same list, so the
 * strip and the pager show the same state. Submitting flattens answered questions into numbered
 * maps, posts them and shows the grade; every click handler does nothing until the model has
 * loaded.
 */
package cn.zenmerio.wbcloud.modules;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.Divider;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.ExamQuestionModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.widget.CustomDialog;
import cn.bradelin.baselibrary.net.RxKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No presenter is used: newP returns null, and every network call is made directly from this
 * activity.
 */
public class ExamActivity extends XActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;

    @BindView(R.id.numRecyclerView)
    RecyclerView numRecyclerView;
    @BindView(R.id.examRecyclerView)
    LoopRecyclerViewPager examRecyclerView;

    @BindView(R.id.btn_multi)
    TextView btn_multi; // 多选题
    @BindView(R.id.btn_single)
    TextView btn_single; // 单选题
    @BindView(R.id.btn_junge)
    TextView btn_junge; // 判断题

    @BindView(R.id.btn_up)
    Button btn_up;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_commit)
    TextView btn_commit;

    @BindView(R.id.bottomLayout)
    View bottomLayout;
    @BindView(R.id.bottomLine)
    View bottomLine;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    /**
     * Filled from the launch extras in initData; tsId is sent with both loads, while lId is sent
     * only with the detail load.
     */
    private String tpId, tsId, lId;
    private boolean isDetail; // true 查看考试详情

    /**
     * Null until a load succeeds, which is why each click handler returns early while it is unset.
     */
    private ExamQuestionModel examQuestionModel;
    private NumberAdapter numberAdapter;
    private QuestionAdapter questionAdapter;
    /**
     * Built in initAllData in both modes but started only when taking the exam; it is cancelled
     * after a successful submit and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * These defaults hold only when there is no launching intent; otherwise initData overwrites
     * them, and getStringExtra gives null for an absent key.
     */
    public ExamActivity() {
        tpId = "";
        tsId = "";
        lId = "";
        isDetail = false;
    }

    /**
     * Viewing a record uses the fixed request code 100 and an empty tpId, since the detail load
     * needs only tsId and lId.
     */
    public static void launchDetail(Activity activity, String tsId, String lId) {
        launch(activity, 100, "", tsId, lId, true);
    }

    public static void launchDetail(Fragment fragment, String tsId, String lId) {
        launch(fragment.getActivity(), 100, "", tsId, lId, true);
    }

    /**
     * A fresh attempt has no record yet, so lId is left empty.
     */
    public static void launchCommit(Activity activity, int requestCode, String tpId, String tsId) {
        launch(activity, requestCode, tpId, tsId, "", false);
    }

    /**
     * The extras are keyed key1 to key4, and initData must read back the same keys; key3 carries
     * the detail flag.
     */
    private static void launch(Activity activity, int requestCode, String tpId, String tsId, String lId, boolean isDetail) {
        Router.newIntent(activity)
                .to(ExamActivity.class)
                .putString("key1", tpId)
                .putString("key2", tsId)
                .putBoolean("key3", isDetail)
                .putString("key4", lId) // 考试历史记录ID ,仅查看历史记录时传入
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // toolbar
        setSupportActionBar(mToolbar); // 设置Toolbar为ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(""); // toolbar标题
        }
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        if (getIntent() != null) {
            tpId = getIntent().getStringExtra("key1");
            tsId = getIntent().getStringExtra("key2");
            lId = getIntent().getStringExtra("key4");
            isDetail = getIntent().getBooleanExtra("key3", false);
        }
        mToolbarTitle.setText(isDetail ? "考试测验详情" : "考试测验");

        // After loading, detail mode turns the footer into a score display and marks the recorded
        // answers before binding, while exam mode waits for the user to press start in a dialog
        // that cannot be cancelled, so the countdown only begins then.
        if (isDetail) {
            Api.getInstance().getCbswService().loadExamDetail(tsId, lId).compose(RxKit.getLoadScheduler(ExamActivity.this))
                    .subscribe(new MySubscriber<ExamQuestionModel>() {
                        @Override
                        public void onSuccess(ExamQuestionModel examQuestionModel) {
                            super.onSuccess(examQuestionModel);
                            ExamActivity.this.examQuestionModel = examQuestionModel;
                            btn_commit.setVisibility(View.GONE);
                            // The time label is reused to caption the total score, so its icon is
                            // removed.
                            tv_time.setText("总计得分");
                            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            tv_grade.setText(examQuestionModel.totalScore + "");
                            // changeCheckState must run before initAllData so the adapters bind
                            // with the recorded answers already marked.
                            changeCheckState();
                            initAllData();
                        }
                    });
        } else {
            Api.getInstance().getCbswService().loadExamQuestion(tsId).compose(RxKit.getLoadScheduler(ExamActivity.this))
                    .subscribe(new MySubscriber<ExamQuestionModel>() {
                        @Override
                        public void onSuccess(ExamQuestionModel examQuestionModel) {
                            super.onSuccess(examQuestionModel);
                            ExamActivity.this.examQuestionModel = examQuestionModel;
                            // examTime is shown in whole minutes; for example 5400 gives 90. The
                            // countdown itself runs from haveTime instead.
                            new IosDialog(context)
                                    .builder()
                                    .setTitle("温馨提示")
                                    .setCancelable(false)
                                    .setMessage(String.format("本次答题时长%d分,超时自动交卷。", (examQuestionModel.examTime / 60)))
                                    .setPositiveButton("开始答题", view -> {
                                        initAllData();
                                    })
                                    .show();
                        }
                    });
        }
    }

    /**
     * Rebuilds the UI flags from a graded record: a question counts as answered when its answer
     * string is non-empty, and as right only when it equals rightAnswer exactly.
     */
    private void changeCheckState() { // 查看历史考试记录
        if (examQuestionModel == null) {
            return;
        }

        // True/false and single-choice questions check the one option whose answerno equals the
        // stored answer.
        if (examQuestionModel.cList != null && examQuestionModel.cList.size() > 0)
            for (ExamQuestionModel.Question question : examQuestionModel.cList) {
                question.isChecked = !TextUtils.isEmpty(question.answer);
                question.isUserRight = question.rightAnswer.equals(question.answer);
                for (ExamQuestionModel.Answer answer : question.answers) {
                    if (answer.answerno.equals(question.answer)) {
                        answer.isChecked = true;
                    }
                }
            }
        if (examQuestionModel.sList != null && examQuestionModel.sList.size() > 0)
            for (ExamQuestionModel.Question question : examQuestionModel.sList) {
                question.isChecked = !TextUtils.isEmpty(question.answer);
                question.isUserRight = question.rightAnswer.equals(question.answer);
                for (ExamQuestionModel.Answer answer : question.answers) {
                    if (answer.answerno.equals(question.answer)) {
                        answer.isChecked = true;
                    }
                }
            }
        if (examQuestionModel.mList != null && examQuestionModel.mList.size() > 0)
            for (ExamQuestionModel.Question question : examQuestionModel.mList) {
                question.isChecked = !TextUtils.isEmpty(question.answer);
                // Exact comparison means a multiple-choice answer counts as right only with the
                // same letters in the same order as rightAnswer, so "CA" against "AC" is marked
                // wrong.
                question.isUserRight = question.rightAnswer.equals(question.answer);
                for (ExamQuestionModel.Answer answer : question.answers) {
                    // A multiple-choice answer is stored as a string of option letters, so
                    // contains marks each letter. For example, "AC" checks A and C. An unanswered
                    // question may have no answer at all, and then nothing is checked.
                    if (question.answer != null && question.answer.contains(answer.answerno)) {
                        answer.isChecked = true;
                    }
                }
            }
    }

    private void initAllData() {
        // The counts arrive as strings, so a non-numeric count throws NumberFormatException here.
        int judgeCount = Integer.parseInt(examQuestionModel.ccount);
        int multiCount = Integer.parseInt(examQuestionModel.mcount);
        int singleCount = Integer.parseInt(examQuestionModel.scount);
        btn_single.setVisibility(singleCount > 0 ? View.VISIBLE : View.GONE);
        btn_multi.setVisibility(multiCount > 0 ? View.VISIBLE : View.GONE);
        btn_junge.setVisibility(judgeCount > 0 ? View.VISIBLE : View.GONE);

        // The first type with questions is preselected, in the order single, multiple, true/false.
        // With no questions at all the activity finishes, and the later else branch still returns
        // before anything is bound.
        if (singleCount > 0) {
            btn_single.setSelected(true);
        } else if (multiCount > 0) {
            btn_multi.setSelected(true);
        } else if (judgeCount > 0) {
            btn_junge.setSelected(true);
        } else {
            finish();
        }

        // Each list marks its first question as current so the strip highlights it; changeExamType
        // later returns to whichever question of a list was left current.
        if (examQuestionModel.sList != null && examQuestionModel.sList.size() > 0) {
            examQuestionModel.sList.get(0).isCurrentShow = true;
        }
        if (examQuestionModel.mList != null && examQuestionModel.mList.size() > 0) {
            examQuestionModel.mList.get(0).isCurrentShow = true;
        }
        if (examQuestionModel.cList != null && examQuestionModel.cList.size() > 0) {
            examQuestionModel.cList.get(0).isCurrentShow = true;
        }

        // Both adapters receive the same list, so answer flags set through the pager also show in
        // the number strip.
        numberAdapter = new NumberAdapter(null);
        questionAdapter = new QuestionAdapter(null);
        if (btn_single.isSelected()) {
            numberAdapter.setNewData(examQuestionModel.sList);
            questionAdapter.setNewData(examQuestionModel.sList);
        } else if (btn_multi.isSelected()) {
            numberAdapter.setNewData(examQuestionModel.mList);
            questionAdapter.setNewData(examQuestionModel.mList);
        } else if (btn_junge.isSelected()) {
            numberAdapter.setNewData(examQuestionModel.cList);
            questionAdapter.setNewData(examQuestionModel.cList);
        } else {
            getvDelegate().show("没有找到显示的数据");
            return;
        }

        // Moves the highlight from the current entry to the tapped one and scrolls the pager
        // there. The work happens inside the loop only when a different entry was current, so
        // tapping the highlighted number does nothing.
        numberAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < numberAdapter.getData().size(); i++) {
                if (numberAdapter.getData().get(i).isCurrentShow && i != position) {
                    numberAdapter.getData().get(i).isCurrentShow = false;
                    numberAdapter.notifyItemChanged(i);
                    numberAdapter.getData().get(position).isCurrentShow = true;
                    numberAdapter.notifyItemChanged(position);
                    examRecyclerView.smoothScrollToPosition(position);
                    changeButtonState();
                }
            }
        });
        // Buttons A to D map to option indices 0 to 3. The question index comes from the pager's
        // actual current position, not from the callback's position argument.
        questionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int examPosition = examRecyclerView.getActualCurrentPosition();
            if (view.getId() == R.id.btn_a) {
                checkTargetView(examPosition, 0);
            } else if (view.getId() == R.id.btn_b) {
                checkTargetView(examPosition, 1);
            } else if (view.getId() == R.id.btn_c) {
                checkTargetView(examPosition, 2);
            } else if (view.getId() == R.id.btn_d) {
                checkTargetView(examPosition, 3);
            }
        });

        numRecyclerView.setLayoutManager(new LinearLayoutManager(ExamActivity.this));
        numRecyclerView.addItemDecoration(Divider.transparentDivider(0));
        numRecyclerView.setItemAnimator(new DefaultItemAnimator());
        numRecyclerView.setAdapter(numberAdapter);

        examRecyclerView.setLayoutManager(new LinearLayoutManager(ExamActivity.this, LinearLayoutManager.HORIZONTAL, false));
        examRecyclerView.addItemDecoration(Divider.transparentDivider(0));
        examRecyclerView.setItemAnimator(new DefaultItemAnimator());
        examRecyclerView.setAdapter(questionAdapter);
        // Keeps the strip in step with swiping. Pager positions are converted to list indices, the
        // highlight moves from the old index to the new one, and the previous and next buttons are
        // set by the same rule as changeButtonState.
        examRecyclerView.addOnPageChangedListener((oldPosition, newPosition) -> {
            int oldActualPosition = examRecyclerView.transformToActualPosition(oldPosition);
            int newActualPosition = examRecyclerView.transformToActualPosition(newPosition);
            numberAdapter.getData().get(oldActualPosition).isCurrentShow = false;
            numberAdapter.notifyItemChanged(oldActualPosition);
            numberAdapter.getData().get(newActualPosition).isCurrentShow = true;
            numberAdapter.notifyItemChanged(newActualPosition);
            numRecyclerView.scrollToPosition(newActualPosition);
            if (newActualPosition == 0) {
                btn_up.setEnabled(false);
                btn_next.setEnabled(true);
            } else if (newActualPosition == questionAdapter.getData().size() - 1) {
                btn_up.setEnabled(true);
                btn_next.setEnabled(false);
            } else {
                btn_up.setEnabled(true);
                btn_next.setEnabled(true);
            }
        });
        examRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, every number item is rebound from the shared flags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    numRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // 考试倒计时，结束时自动交卷
        countDownTimer = new CountDownTimer(examQuestionModel.haveTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // haveTime is in seconds and is scaled by 1000 for the timer. The remaining
                // seconds are split into hours, minutes and seconds; for example 3725 shows as
                // 01:02:05.
                long seconds = millisUntilFinished / 1000;
                if (tv_time != null) {
                    tv_time.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                }
                // At five minutes left (300000 ms) the text turns red and stays red, since nothing
                // resets its color.
                if (millisUntilFinished <= 1000 * 60 * 5) {
                    if (tv_time != null) {
                        tv_time.setTextColor(Color.RED);
                    }
                }
            }

            // A timeout submits without the confirmation dialog and sends whatever has been
            // answered so far.
            @Override
            public void onFinish() {
                getvDelegate().showToast("考试结束,自动提交试卷", Toast.LENGTH_SHORT);
                commitExam();
            }
        };
        // In detail mode the timer is built but never started, so a graded record is never
        // submitted.
        if (!isDetail) {
            countDownTimer.start();
        }
    }

    /**
     * Single-choice and true/false first clear every option so that only the tapped one stays
     * checked; multiple-choice toggles the tapped option on or off.
     */
    private void checkTargetView(int questionPosition, int targetIndex) { // 改变答案选择
        if (btn_single.isSelected() || btn_junge.isSelected()) { // 单选、判断
            for (ExamQuestionModel.Answer answer : questionAdapter.getData().get(questionPosition).answers) {
                answer.isChecked = false;
            }
            questionAdapter.getData().get(questionPosition).answers.get(targetIndex).isChecked = true;
        } else if (btn_multi.isSelected()) { // 多选 ,选中 、非选中
            questionAdapter.getData().get(questionPosition).answers.get(targetIndex).isChecked =
                    !questionAdapter.getData().get(questionPosition).answers.get(targetIndex).isChecked;
        }

        questionAdapter.notifyItemChanged(questionPosition);
        examRecyclerView.getAdapter().notifyDataSetChanged();

        // The question counts as answered if any option is still checked; for example, unticking
        // the only chosen letter of a multiple-choice question makes it unanswered again.
        boolean isChecked = false;
        for (ExamQuestionModel.Answer answer : questionAdapter.getData().get(questionPosition).answers) {
            if (answer.isChecked) {
                isChecked = true;
                break;
            }
        }
        // commitData counts this flag as answered, and packCommitData sends only questions that
        // have it set.
        numberAdapter.getData().get(questionPosition).isChecked = isChecked;
        numberAdapter.notifyItemChanged(questionPosition);
    }

    /**
     * Steps one question back or forward by list index; a press within 500 ms of the previous one
     * is dropped by isFastClick.
     */
    @OnClick({R.id.btn_up, R.id.btn_next})
    void chagneExamQuestionNumber(View view) {
        if (examQuestionModel == null) {
            return;
        }
        if (isFastClick()) {
            return;
        }
        int currentPosition = examRecyclerView.getActualCurrentPosition();
        if (view.getId() == R.id.btn_up) {
            examRecyclerView.scrollToPosition(currentPosition - 1);
        } else if (view.getId() == R.id.btn_next) {
            examRecyclerView.scrollToPosition(currentPosition + 1);
        }
        changeButtonState();
    }

    /**
     * Switches both adapters to the chosen list and scrolls back to the question that list had
     * highlighted, since each question keeps its own isCurrentShow flag.
     */
    @OnClick({R.id.btn_single, R.id.btn_multi, R.id.btn_junge})
    void changeExamType(View view) {
        if (examQuestionModel == null) {
            return;
        }
        if (view.getId() == R.id.btn_single) {
            btn_single.setSelected(true);
            btn_multi.setSelected(false);
            btn_junge.setSelected(false);
            numberAdapter.setNewData(examQuestionModel.sList);
            questionAdapter.setNewData(examQuestionModel.sList);
        } else if (view.getId() == R.id.btn_multi) {
            btn_single.setSelected(false);
            btn_multi.setSelected(true);
            btn_junge.setSelected(false);
            numberAdapter.setNewData(examQuestionModel.mList);
            questionAdapter.setNewData(examQuestionModel.mList);
        } else if (view.getId() == R.id.btn_junge) {
            btn_single.setSelected(false);
            btn_multi.setSelected(false);
            btn_junge.setSelected(true);
            numberAdapter.setNewData(examQuestionModel.cList);
            questionAdapter.setNewData(examQuestionModel.cList);
        }
        // If several entries were flagged, the last one wins; if none was, index 0 is used.
        int position = 0;
        for (int i = 0; i < numberAdapter.getData().size(); i++) {
            if (numberAdapter.getData().get(i).isCurrentShow) {
                position = i;
            }
        }
        numRecyclerView.scrollToPosition(position);
        examRecyclerView.scrollToPosition(position);
        changeButtonState();
    }

    /**
     * With five questions, index 0 disables previous, index 4 disables next, and indexes 1 to 3
     * enable both.
     */
    private void changeButtonState() {
        int currentPosition = examRecyclerView.getActualCurrentPosition();
        Log.e("Button", "changeButtonState: " + currentPosition);
        if (currentPosition == 0) {
            btn_up.setEnabled(false);
            btn_next.setEnabled(true);
        } else if (currentPosition == questionAdapter.getData().size() - 1) {
            btn_up.setEnabled(true);
            btn_next.setEnabled(false);
        } else {
            btn_up.setEnabled(true);
            btn_next.setEnabled(true);
        }
    }

    /**
     * Counts unanswered questions across all three lists, not just the one shown, and asks for
     * confirmation; for example, three gaps produce a prompt naming 3.
     */
    @OnClick(R.id.btn_commit)
    void commitData() {
        if (examQuestionModel == null) {
            return;
        }
        int notCompleteCount = 0;
        if (examQuestionModel.sList != null) {
            for (ExamQuestionModel.Question question : examQuestionModel.sList) {
                if (!question.isChecked) {
                    notCompleteCount++;
                }
            }
        }
        if (examQuestionModel.mList != null) {
            for (ExamQuestionModel.Question question : examQuestionModel.mList) {
                if (!question.isChecked) {
                    notCompleteCount++;
                }
            }
        }
        if (examQuestionModel.cList != null) {
            for (ExamQuestionModel.Question question : examQuestionModel.cList) {
                if (!question.isChecked) {
                    notCompleteCount++;
                }
            }
        }
        new IosDialog(context)
                .builder()
                .setTitle("温馨提示")
                .setMessage(notCompleteCount > 0 ? (String.format("还有%d条未做答，是否继续提交?", notCompleteCount)) : "是否确认提交？")
                .setNegativeButton("再想一想", view -> {
                })
                .setPositiveButton("继续提交", view -> commitExam())
                .show();

    }

    /**
     * Flattens the lists in the order single, multiple, true/false into four maps whose keys share
     * a running number, so seq1, typeId1, cost1 and answer1 all describe the same question.
     */
    private void commitExam() {
        if (examQuestionModel == null) {
            return;
        }
        HashMap<String, String> seqs = new HashMap<>();
        HashMap<String, String> typeIds = new HashMap<>();
        HashMap<String, String> costs = new HashMap<>();
        HashMap<String, String> answers = new HashMap<>();
        packCommitData(seqs, typeIds, costs, answers, examQuestionModel.sList);
        packCommitData(seqs, typeIds, costs, answers, examQuestionModel.mList);
        packCommitData(seqs, typeIds, costs, answers, examQuestionModel.cList);
        // The paper and user fields are taken from the loaded model as-is, with total converted to
        // a string.
        Api.getInstance().getCbswService()
                .commitExamResult(examQuestionModel.pid, examQuestionModel.ts_id, examQuestionModel.idcard,
                        examQuestionModel.classId, examQuestionModel.paperId, examQuestionModel.examMode,
                        examQuestionModel.currUserId, examQuestionModel.currRealName, examQuestionModel.total + "",
                        seqs, typeIds, costs, answers) // 提交考试结果
                .compose(RxKit.getLoadScheduler(ExamActivity.this, "正在提交中..."))
                .subscribe(new MySubscriber<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        super.onSuccess(baseModel);
                        // A submitted exam is not submitted again when its time runs out.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        showGradeResultDialog(baseModel.grade);
                    }
                });
    }

    /**
     * Confirm opens the graded record for the model's ts_id and l_id and then finishes this
     * screen; the close icon just finishes it. The activity ends either way.
     */
    private void showGradeResultDialog(int grade) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_grade, null);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        ImageView iv_closed = view.findViewById(R.id.iv_closed);
        TextView tv_grade = view.findViewById(R.id.tv_grade);
        tv_grade.setText(grade + "分");
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        btn_confirm.setOnClickListener(v -> {
            alertDialog.dismiss();
            launchDetail(ExamActivity.this, examQuestionModel.ts_id, examQuestionModel.l_id);
            finish();
        });
        iv_closed.setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });
        CustomDialog.newInstance().setCustomDialog(alertDialog).show(getSupportFragmentManager());
    }

    private void showTestResult(BaseModel baseModel) {

    }

    /**
     * Keys are numbered from each map's current size, so numbering continues across calls: with
     * two answered single-choice questions, the first answered multiple-choice one becomes seq3.
     * Unanswered questions are skipped and leave no gap, and all four maps grow by one entry
     * together.
     */
    private static void packCommitData(HashMap<String, String> seqs, HashMap<String, String> typeIds,
                                       HashMap<String, String> costs, HashMap<String, String> answers,
                                       ArrayList<ExamQuestionModel.Question> questions) {
        if (questions == null) {
            return;
        }
        for (ExamQuestionModel.Question question : questions) {
            if (question.isChecked) {
                seqs.put(String.format("seq%d", seqs.keySet().size() + 1), question.questionId);
                typeIds.put(String.format("typeId%d", typeIds.keySet().size() + 1), question.questionTypeId);
                costs.put(String.format("cost%d", costs.keySet().size() + 1), question.grade + "");
                // The answer joins the letters of the checked options in option order; for
                // example, checking A and C gives "AC", and if nothing is checked it stays empty.
                String answer = "";
                for (ExamQuestionModel.Answer answer1 : question.answers) {
                    if (answer1.isChecked) {
                        answer = (String.format("%s%s", answer, answer1.answerno));
                    }
                }
                answers.put(String.format("answer%d", answers.keySet().size() + 1), answer);
            }
        }
    }

    /**
     * Draws each question as its 1-based number. Styles are applied in the order plain, answered,
     * current, so the current highlight covers the answered style.
     */
    private class NumberAdapter extends BaseQuickAdapter<ExamQuestionModel.Question, BaseViewHolder> {

        public NumberAdapter(List<ExamQuestionModel.Question> data) {
            super(R.layout.item_exam_number, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamQuestionModel.Question item) {
            helper.setText(R.id.tv_number, (helper.getAdapterPosition() + 1) + "");
            helper.setBackgroundRes(R.id.tv_number, R.drawable.shape_circle_35dp_white_in_gray_edge);
            helper.setTextColor(R.id.tv_number, getResources().getColor(R.color.gray1));

            if (item.isChecked) {
                helper.setBackgroundRes(R.id.tv_number, R.drawable.shape_circle_35dp_white_in_blue_edge);
                helper.setTextColor(R.id.tv_number, getResources().getColor(R.color.blue));
            }

            if (item.isCurrentShow) {
                helper.setBackgroundRes(R.id.tv_number, R.drawable.shape_circle_35dp_blue);
                helper.setTextColor(R.id.tv_number, getResources().getColor(R.color.white));
            }
            // In detail mode a wrong answer shows the error mark; while taking the exam the mark
            // is never shown.
            if (isDetail) {
                helper.setGone(R.id.iv_error, !item.isUserRight);
            } else {
                helper.setGone(R.id.iv_error, false);
            }
        }
    }

    /**
     * Option click listeners are registered only outside detail mode, so a graded record cannot be
     * changed from the pager.
     */
    private class QuestionAdapter extends BaseQuickAdapter<ExamQuestionModel.Question, BaseViewHolder> {

        QuestionAdapter(List<ExamQuestionModel.Question> data) {
            super(R.layout.item_exam_question, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamQuestionModel.Question item) {
            helper.setText(R.id.tv_question_content, item.questionContent);
            if (!isDetail) {
                helper.addOnClickListener(R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d);
            }
            TextView[] btns = new TextView[]{
                    helper.getView(R.id.btn_a),
                    helper.getView(R.id.btn_b),
                    helper.getView(R.id.btn_c),
                    helper.getView(R.id.btn_d)};
            // All four buttons are hidden first and then only as many are shown as the question
            // has options; for example, a two-option question shows only the first two buttons.
            for (TextView btn : btns) {
                btn.setVisibility(View.GONE);
            }
            for (int i = 0; i < item.answers.size(); i++) {
                btns[i].setVisibility(View.VISIBLE);
                btns[i].setText(String.format("%s、%s", item.answers.get(i).answerno, item.answers.get(i).answer));
                if (item.answers.get(i).isChecked) { // 选中答案
                    btns[i].setBackgroundResource(R.drawable.shape_bg_blue);
                    btns[i].setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    btns[i].setBackgroundResource(R.drawable.shape_bg_gray);
                    btns[i].setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
            helper.setVisible(R.id.detailLayout, isDetail);
            if (isDetail) {
                helper.setText(R.id.tv_youranswer, item.answer);
                helper.setTextColor(R.id.tv_youranswer, item.isUserRight ? mContext.getResources().getColor(R.color.green) : mContext.getResources().getColor(R.color.red));
                helper.setTextColor(R.id.tv_rightanswer, mContext.getResources().getColor(R.color.green));// 正确答案为绿色
                helper.setText(R.id.tv_rightanswer, item.rightAnswer);
                // The score shows the question's grade when the answer is right and 0 otherwise.
                helper.setText(R.id.tv_yourscore, item.isUserRight ? (item.grade + "") : "0");
            }
        }
    }

    /**
     * Static, so a single timestamp is shared by every instance of this activity.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 500;// 两次点击间隔不能少于500ms

    /**
     * Each call stores its own time, even when it is rejected, so taps that keep arriving less
     * than 500 ms apart keep being rejected.
     */
    public static boolean isFastClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed exam must not submit itself again when its countdown runs out.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
