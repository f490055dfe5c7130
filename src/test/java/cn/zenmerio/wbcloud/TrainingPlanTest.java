/*
 * Drives the online-study screens through the app's own activities under Robolectric, acting as a
 * user would. Each test logs in, opens the plan list from the home screen, and clicks rows,
 * buttons and dialog choices. It then checks the texts, dialogs, toasts and started intents that
 * follow. Robolectric only records a started activity, so the tests build the next activity from
 * the recorded intent themselves and hand results back with receiveResult. getNextStartedActivity
 * removes one recorded intent per call, so each click's intent has to be read before the next
 * click.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.zhihu.matisse.ui.MatisseActivity;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.MultiSelectVideoActivity;
import cn.zenmerio.wbcloud.modules.StudyLogActivity;
import cn.zenmerio.wbcloud.modules.TraingPlanListActivity;
import cn.zenmerio.wbcloud.modules.VideoListActivity;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

public class TrainingPlanTest extends AppTestBase {

    /** Home's ll_1 as a user taps it. */
    private MainActivity tapOnlineStudy() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // ll_1 is attached and can take the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The click starts nothing by itself under Robolectric; the intent it sends is only
        // recorded, for the caller to pick up.
        main.findViewById(R.id.ll_1).performClick();
        return main;
    }

    private TraingPlanListActivity planList() throws Exception {
        tapOnlineStudy();
        TraingPlanListActivity plans = next(TraingPlanListActivity.class);
        settle();
        return plans;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // scrollToPosition only asks for a layout, so the list is measured at exactly its current
        // size and laid out at once. Only after that does the layout manager hold a view for the
        // position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Null when the position has no laid-out view, so a wrong index fails at the caller's
        // click with a NullPointerException.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // the row has no such view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void plansAreListedAndEachRowGoesWhereItsStateSays() throws Exception {
        logIn("zhangsan", "123456");
        TraingPlanListActivity plans = planList();
        // Seven plans in all; the rows clicked below are in different states, and each leads
        // somewhere else.
        assertEquals(7, ((RecyclerView) plans.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        View first = row(plans, 0);
        assertEquals("主要负责人安全培训", text(first, R.id.tv_title));
        assertEquals("市安全生产培训中心", text(first, R.id.tv_company_name));
        assertEquals("登记：2024-03-02", text(first, R.id.tv_date));
        assertEquals("总视频3个，已学0%", text(first, R.id.tv_progress_text));

        // Row 0's child buttons act apart from its row click. The log button starts
        // StudyLogActivity with ts1 under key2, while the test button only warns, because the
        // videos are not all studied yet.
        first.findViewById(R.id.btn_logDetail).performClick();
        Intent log = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("ts1", log.getStringExtra("key2"));
        first.findViewById(R.id.btn_planDetail).performClick();
        assertNotNull(findText(dialog(), "视频学习尚未完成，请学习完所有视频后再来进行测验"));

        // A click on row 0 itself asks for consent first (同意, agree). Declining with 暂不 (not now)
        // starts nothing, which the final assertNull confirms.
        row(plans, 0).performClick();
        assertNotNull(findText(dialog(), "同意"));
        tap(dialog(), "暂不");

        // For this user, row 1 goes straight to choosing videos for plan tp2, with no consent
        // dialog.
        row(plans, 1).performClick();
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiSelectVideoActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("tp2", choose.getStringExtra("key1"));

        // Row 2 opens study of plan tp3.
        row(plans, 2).performClick();
        Intent study = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), study.getComponent().getClassName());
        assertEquals("tp3", study.getStringExtra("key1"));

        // Rows 4 and 5 are blocked by their payment state: payment pending confirmation, and no
        // payment registration.
        row(plans, 4).performClick();
        assertNotNull(findText(dialog(), "抱歉，缴费信息待确认中，暂不能进行网上学习。"));
        row(plans, 5).performClick();
        assertNotNull(findText(dialog(), "抱歉，培训单位或学员未进行缴费登记，暂不能进行网上学习。"));
        // Neither the declined consent nor the two refusals started anything, and every earlier
        // intent has already been read.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Native graphics mode makes Bitmap hold real pixels and compress write real JPEG bytes. The
     * file sizes and the JPEG marker checked below rely on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFacePhotoTakenFromTheSecondRowIsCompressedAndEnrolledForThatRow() throws Exception {
        useOwnServer();
        logIn("lisi", "654321");
        TraingPlanListActivity plans = planList();
        // For this user, row 1 asks for consent first; agreeing leads on to taking a photo through
        // Matisse.
        row(plans, 1).performClick();
        tap(dialog(), "同意");

        // Matisse's stand-in asks the camera to write its photo to a file of the app's.
        Intent matisseRequest = shadowOf(app).getNextStartedActivity();
        // Robolectric does not launch the activity from the recorded intent, so it is built here
        // from that same intent.
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, matisseRequest).setup().get();
        // The camera request is recorded on Matisse as an activity started for a result, and its
        // intent carries the output uri.
        Intent capture = shadowOf(matisse).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // 1000 by 1000 pixels of seeded noise. Random colours keep the JPEG from shrinking, so at
        // quality 95 the file is well over 100 KB, and seed 7 makes that the same on every run.
        Bitmap photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        int[] noise = new int[1000 * 1000];
        Random random = new Random(7);
        // Alpha is forced to 0xff so every pixel is opaque; only the low 24 colour bits are
        // random.
        for (int i = 0; i < noise.length; i++) noise[i] = 0xff000000 | random.nextInt(0x1000000);
        photo.setPixels(noise, 0, 1000, 0, 0, 1000, 1000);
        // The uri is the stand-in's FileProvider name of a file in the app's external Pictures folder.
        File shot = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // The file already exists before any photo is written, so the JPEG below overwrites it.
        assertTrue(shot.exists());
        try (OutputStream out = new FileOutputStream(shot)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Over 102,400 bytes, so only a compressing step can bring the upload within the limit
        // checked at the end.
        assertTrue(shot.length() > 100 * 1024);
        // The camera's result is given to Matisse by hand; Matisse then finishes with a result of
        // its own.
        shadowOf(matisse).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(matisse.isFinishing());
        // Matisse's result code and intent reach the plan list's onActivityResult, as the system
        // would deliver them on return.
        shadowOf(plans).receiveResult(matisseRequest, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        // Settles up to ten times until the first toast shows. The one extra settle after it gives
        // a second upload the chance to show its own toast, which makes the count of one below
        // meaningful.
        for (int i = 0; i < 10 && ShadowToast.shownToastCount() == 0; i++) settle();
        settle();

        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("one upload, of the final compressed photo", 1, ShadowToast.shownToastCount());
        byte[] served;
        // Fetches over HTTP the photo now served for ts9, to check what reached the server.
        try (InputStream in = new URL(UrlKit.getUserPhoto("ts9")).openStream()) {
            served = in.readAllBytes();
        }
        // Java bytes are signed, so & 0xff maps them to 0 to 255; FF D8 is the JPEG start-of-image
        // marker.
        assertEquals(0xff, served[0] & 0xff);
        assertEquals(0xd8, served[1] & 0xff);
        // The stored photo is the compressed one, at most 102,400 bytes.
        assertTrue(served.length <= 100 * 1024);
        // The row no longer asks for a photo: it opens the study videos.
        row(plans, 1).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSelectionBreakingTheHourRulesIsRefusedAndOneMeetingThemIsCommitted() throws Exception {
        useOwnServer();
        logIn("zhangsan", "123456");
        TraingPlanListActivity plans = planList();
        // For zhangsan, row 1 opens video choice directly, as in the first test, and its recorded
        // intent builds that activity.
        row(plans, 1).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        MultiSelectVideoActivity choose = Robolectric.buildActivity(MultiSelectVideoActivity.class, request).setup().get();
        settle();
        assertEquals(10, ((RecyclerView) choose.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        shadowOf(choose).clickMenuItem(R.id.action_help);
        // The rules are 10 hours in all, with at least 4 of regulations (法规类) and 2 of technical
        // (技术类), and the other 4 free.
        assertNotNull(findText(dialog(), "学员需完成10学时学习，其中法规类必选4学时、技术类必选2学时，其中4学时自主选择。"));
        tap(dialog(), "知道了");

        // 10 hours in all, but only 2 of the 4 法规类 (A) hours: v1 (A 2), v5, v6 (B 2+2), v8, v9 (C 2+2)
        for (int position : new int[] {0, 4, 5, 7, 8}) row(choose, position).performClick();
        assertEquals("已选5个课程", text(choose.getWindow().getDecorView(), R.id.tv_totalNum));
        assertEquals("合计：10学时", text(choose.getWindow().getDecorView(), R.id.tv_total));
        // Confirm is refused although the 10-hour total is met, because regulations have only 2 of
        // their 4 hours; the activity stays open.
        choose.findViewById(R.id.btn_queding).performClick();
        settle();
        assertNotNull(findText(dialog(), "法规类至少选择4学时，请重新选择！"));
        assertFalse(choose.isFinishing());
        tap(dialog(), "确定");

        // v8 out, v2 (A 2) in: A 4, B 4, C 2, 10 in all
        row(choose, 7).performClick();
        row(choose, 1).performClick();
        // A 4, B 4 and C 2 meet every rule, so this time confirm closes the screen with RESULT_OK.
        choose.findViewById(R.id.btn_queding).performClick();
        settle();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Robolectric does not pass the result back, so it is given to the plan list by hand, with
        // no data intent.
        shadowOf(plans).receiveResult(request, Activity.RESULT_OK, null);
        settle();
        // The list has reloaded, and the plan now holds the 5 chosen videos.
        assertEquals("总视频5个，已学0%", text(row(plans, 1), R.id.tv_progress_text));
        row(plans, 1).performClick();
        // With videos chosen, row 1 now opens study instead of the choice screen.
        assertEquals(VideoListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutOnlineStudyOpensLoginInstead() throws Exception {
        LoginSp.setLoginState(app, false);
        MainActivity main = tapOnlineStudy();
        // Logged out, the online-study tile sends the user to login and closes home.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
