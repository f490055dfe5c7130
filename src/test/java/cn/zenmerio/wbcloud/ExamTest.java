/*
 * Tests the timed online exam of plan tp4 against the stub server. Each test first reaches the
 * exam screen and passes its start dialog through startExam. It then drives the question pager
 * through page, text and nextQuestion, and the buttons that jump between question kinds.
 * Robolectric's main looper clock stands in for the 60-minute countdown. Scores are checked from
 * the marks the server returns: 10 for e1, 20 for e4, and 0 for a wrong or missing answer.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.wbcloud.modules.ExamActivity;
import cn.zenmerio.wbcloud.modules.TraingPlanListActivity;

/** The online exam of plan tp4 (ts4, study at 100%), on a server of its own since exams change its data. */
public class ExamTest extends AppTestBase {

    /**
     * Runs before every test, so each one starts logged in as zhangsan on a server whose exam data
     * no other test class shares.
     */
    @Before
    public void logInOnOwnServer() throws Exception {
        // This must come before logIn, so the login session belongs to the server the exam will
        // write to.
        useOwnServer();
        logIn("zhangsan", "123456");
    }

    /** The exam screen after its start dialog, confirmed with "开始答题". */
    /** The exam of plan tp4 (ts4), opened straight from its plan row. */
    private Intent examOfTp4() {
        // The tests that use this intent open the exam directly and skip the plan list; key1 and
        // key2 carry tp4 and ts4, key3 is false and key4 is empty.
        return new Intent(app, ExamActivity.class)
                .putExtra("key1", "tp4").putExtra("key2", "ts4").putExtra("key3", false).putExtra("key4", "");
    }

    /**
     * Returns the same exam it is given, so a build-and-setup expression can be passed straight
     * in. Checking the 60-minute text first proves the start dialog is the one being confirmed.
     */
    private ExamActivity startExam(ExamActivity exam) throws Exception {
        settle();
        assertNotNull(findText(dialog(), "本次答题时长60分,超时自动交卷。"));
        tap(dialog(), "开始答题");
        return exam;
    }

    /** The shown question page. */
    private static View page(ExamActivity exam) {
        // The pager loops, so the shown page is looked up by its actual position rather than the
        // raw layout position. A null holder means that page was not laid out, and the assertion
        // stops the test there.
        LoopRecyclerViewPager pager = exam.findViewById(R.id.examRecyclerView);
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(pager.getActualCurrentPosition());
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Settling after the click lets the pager finish moving, so the next page call finds the new
     * question.
     */
    private static void nextQuestion(ExamActivity exam) throws Exception {
        exam.findViewById(R.id.btn_next).performClick();
        settle();
    }

    @Test
    public void examFromPlanRowIsMarkedByTheServerAfterNamingTheUnansweredThenShowsYourAndTheRightAnswers() throws Exception {
        // Opens the plan list the way a user would, to show that the exam can be reached from a
        // plan row.
        TraingPlanListActivity plans = Robolectric.buildActivity(TraingPlanListActivity.class).setup().get();
        settle();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // A RecyclerView only has holders for rows that are laid out, so row 3 (tp4) is scrolled
        // into view before its holder is fetched.
        list.scrollToPosition(3);
        settle();
        View tp4 = list.findViewHolderForAdapterPosition(3).itemView;
        tp4.findViewById(R.id.btn_planDetail).performClick();
        ExamActivity exam = startExam(next(ExamActivity.class));

        assertEquals("《安全生产法》规定，安全生产工作坚持什么方针？", text(page(exam), R.id.tv_question_content));
        tap(page(exam), "A、安全第一、预防为主、综合治理");        // e1 right: 10
        // The number strip is a jump list: tapping "2" moves the pager to question 2. Its text
        // colours show the state of each question, blue for answered and white for the current
        // one.
        View numbers = exam.findViewById(R.id.numRecyclerView);
        ((View) findText(numbers, "2").getParent()).performClick();   // the row takes the tap on its number
        settle();
        assertEquals("发生生产安全事故后，事故现场有关人员应当立即报告谁？", text(page(exam), R.id.tv_question_content));
        assertEquals("answered", exam.getResources().getColor(R.color.blue), findText(numbers, "1").getCurrentTextColor());
        assertEquals("current", exam.getResources().getColor(R.color.white), findText(numbers, "2").getCurrentTextColor());
        tap(page(exam), "B、新闻媒体");                           // e2 wrong (A)
        // Jumps straight to the first multiple-choice question, e4, which skips e3; e3 is later
        // counted as unanswered.
        exam.findViewById(R.id.btn_multi).performClick();
        settle();
        tap(page(exam), "A、安全帽");                             // e4 right as ABC: 20
        tap(page(exam), "B、安全带");
        // D is tapped twice, so it ends unchecked and the stored answer is ABC rather than ABCD.
        tap(page(exam), "D、手机");
        tap(page(exam), "D、手机");                               // unchecked again
        tap(page(exam), "C、防护手套");
        // Jumps to the true/false section; e5 is skipped the same way.
        exam.findViewById(R.id.btn_junge).performClick();
        settle();
        tap(page(exam), "B、错误");                               // e6 wrong (A)

        exam.findViewById(R.id.btn_commit).performClick();
        settle();
        // Seven questions and four answered (e1, e2, e4, e6) leave 3, the number the dialog names.
        assertNotNull("e3, e5 and e7 are unanswered", findText(dialog(), "还有3条未做答，是否继续提交?"));
        tap(dialog(), "继续提交");
        settle();
        // The server's mark is 10 (e1) + 0 (e2) + 20 (e4) + 0 (e6) = 30.
        assertNotNull(findText(dialog(), "30分"));
        tap(dialog(), "查看详情");
        // The answer screen is closed and a second ExamActivity shows the marked paper, so there
        // are two instances and the first is finishing.
        assertTrue(exam.isFinishing());

        ExamActivity detail = next(ExamActivity.class);
        settle();
        assertEquals("30", text(detail.getWindow().getDecorView(), R.id.tv_grade));
        // The marked paper is read-only, so its commit button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());
        assertEquals("A", text(page(detail), R.id.tv_youranswer));
        assertEquals("10", text(page(detail), R.id.tv_yourscore));
        // Question 2 is e2, which was answered B and is wrong; it shows the right answer A and
        // scores 0.
        nextQuestion(detail);
        assertEquals("B", text(page(detail), R.id.tv_youranswer));
        assertEquals("A", text(page(detail), R.id.tv_rightanswer));
        assertEquals("0", text(page(detail), R.id.tv_yourscore));
        detail.findViewById(R.id.btn_multi).performClick();
        settle();
        assertEquals("ABC", text(page(detail), R.id.tv_youranswer));
        assertEquals("20", text(page(detail), R.id.tv_yourscore));
    }

    @Test
    public void countdownReachingZeroSubmitsTheAnswersGiven() throws Exception {
        ExamActivity exam = startExam(Robolectric.buildActivity(ExamActivity.class, examOfTp4()).setup().get());
        tap(page(exam), "A、安全第一、预防为主、综合治理");        // e1 right: 10

        // After 59 of the 60 minutes the clock shows its last minute in red (opaque 0xffff0000).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertEquals(0xffff0000, ((TextView) exam.findViewById(R.id.tv_time)).getCurrentTextColor());
        // The final minute brings the countdown to zero. That submits the paper with only e1
        // answered, so the result dialog shows 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("考试结束,自动提交试卷", ShadowToast.getTextOfLatestToast());
        settle();
        assertNotNull(findText(dialog(), "10分"));
    }

    @Test
    public void anExamLeftOrSubmittedBeforeItsTimeIsUpDoesNotSubmitItselfLater() throws Exception {
        ActivityController<ExamActivity> left = Robolectric.buildActivity(ExamActivity.class, examOfTp4()).setup();
        startExam(left.get());
        // Destroying the screen must stop its countdown. 61 minutes covers the full hour, and any
        // automatic submission would show a toast.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertEquals(0, ShadowToast.shownToastCount());

        ExamActivity exam = startExam(Robolectric.buildActivity(ExamActivity.class, examOfTp4()).setup().get());
        tap(page(exam), "A、安全第一、预防为主、综合治理");
        exam.findViewById(R.id.btn_commit).performClick();
        settle();
        tap(dialog(), "继续提交");
        settle();
        assertNotNull(findText(dialog(), "10分"));
        // After a manual submission the countdown must be stopped too; otherwise this idle would
        // fire it and show the automatic-submit toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        settle();
        assertEquals("no second, automatic submission", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void theCountdownShowsTheHoursMinutesAndSecondsLeftInAHalfHourTimeZone() throws Exception {
        // The default zone is process-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is offset from UTC by a whole number of hours plus 30 minutes. A countdown
        // formatted through the default zone would be shifted by that half hour and fail both
        // patterns.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            ExamActivity exam = startExam(Robolectric.buildActivity(ExamActivity.class, examOfTp4()).setup().get());
            TextView time = exam.findViewById(R.id.tv_time);
            // 60 minutes, or a second less where the server's clock turned a second meanwhile
            assertTrue(time.getText().toString(), time.getText().toString().matches("01:00:00|00:59:59"));
            // Half of the hour has passed, so 00:30:00 is left, or a second less for the same
            // reason as above.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
            assertTrue(time.getText().toString(), time.getText().toString().matches("00:30:00|00:29:59"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
