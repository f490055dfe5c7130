/*
 * Drives StudyLogActivity under Robolectric for plan tp4 and ts4, against a TrainingServer that
 * belongs to this test class alone, and checks what its nested fragments show. The @Before method
 * logs in, and each test then builds the activity through open() or a controller of its own. To
 * reach a list page, a test goes through the activity's fragment manager into StudyLogFragment's
 * child manager and reads views by id. row() scrolls before reading, and settle() between steps
 * lets server replies and posted work land. Clicks are checked by the dialog they show, the toast
 * they raise or the next activity left on the application's shadow.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.wbcloud.modules.ExamActivity;
import cn.zenmerio.wbcloud.modules.StudyLogActivity;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImageGalleryActivity;
import cn.zenmerio.wbcloud.modules.studylog.StudentMessageFragment;
import cn.zenmerio.wbcloud.modules.studylog.StudyLogFragment;
import cn.zenmerio.wbcloud.modules.studylog.StudyLogListFragment;
import cn.zenmerio.wbcloud.modules.studylog.TestLogListFragment;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.zenmerio.wbcloud.widget.CustomDialog;
import stubserver.TrainingServer;

/**
 * Study log, test log and student record of plan tp4 (ts4), whose three videos were watched and
 * reviewed and whose exam was sat once (l1, 55 points) in the stand-in's data. A server of its own,
 * so that other tests' exams do not change the history shown.
 */
public class StudyLogTest extends AppTestBase {

    /**
     * Set only by open(); the rotation test keeps its own ActivityController instead, since it
     * needs recreate().
     */
    private StudyLogActivity screen;

    @Before
    public void logInAndOpenTheLogOfTp4() throws Exception {
        // Comes before logIn, so the session is made against the server that the own field refers
        // to later.
        useOwnServer();
        logIn("zhangsan", "123456");
    }

    /** StudyLogActivity as the plan row's "学习日志" opens it. */
    private void open() throws Exception {
        Intent intent = new Intent(app, StudyLogActivity.class).putExtra("key1", "tp4").putExtra("key2", "ts4");
        // Robolectric's setup() runs create, start, resume and makes the activity visible, so its
        // fragments have views once settle() returns.
        screen = Robolectric.buildActivity(StudyLogActivity.class, intent).setup().get();
        settle();
    }

    /**
     * Returns the first fragment of the given type that the manager holds now. It throws instead
     * of returning null, so a missing tab or page names its class in the failure. The list pages
     * sit in StudyLogFragment's child manager, which is why callers nest two lookups.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(View root, int id) {
        // The cast is unchecked, so a missing id or a view that is not a TextView fails the test
        // with an exception rather than an assertion message.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(View page, int position) throws Exception {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // A RecyclerView binds only the rows it has laid out. Scrolling and then settling runs
        // that layout, so the holder for the position exists before it is read.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studyLogShowsTheReviewedVideosAndOpensTheReviewReasonAndTheGallery() throws Exception {
        open();
        View page = fragment(fragment(screen.getSupportFragmentManager(), StudyLogFragment.class)
                .getChildFragmentManager(), StudyLogListFragment.class).getView();
        // The header counters are compared as displayed strings, so their formatting is checked
        // too: whole numbers carry no decimal part, while the approved total keeps its half.
        assertEquals("3", text(page, R.id.tv_num_learened));
        assertEquals("5", text(page, R.id.tv_num_requested));
        assertEquals("approved: v10 (1.5) and v2 (2), not v6", "3.5", text(page, R.id.tv_num_reviewed));
        assertEquals("张三", text(page, R.id.tv_username));

        assertEquals("final pass, date cut to the day", "2024-02-21", text(row(page, 2), R.id.tv_state_time));
        View newest = row(page, 0);
        assertEquals("隐患排查治理", text(newest, R.id.tv_title));
        assertEquals("1/2", text(newest, R.id.tv_photo_num));
        // Only the newest row keeps the time of day; the older rows show the date alone.
        assertEquals("2024-02-25 19:25:00", text(newest, R.id.tv_state_time));
        View failed = row(page, 1);
        assertEquals("2024-02-23", text(failed, R.id.tv_state_time));

        // The state icon of the refused row opens the reason dialog, and dialog() from the base
        // class gives the view of the dialog now showing.
        failed.findViewById(R.id.iv_state).performClick();
        settle();
        assertEquals("抓拍照片与本人不符", text(dialog(), R.id.tv_reason));
        assertEquals("2024-02-22 14:20:00", text(dialog(), R.id.tv_photo_time));
        // The dialog is closed with its confirm button before the photo is tapped, so it does not
        // cover the next row.
        tap(dialog(), "确定");

        newest.findViewById(R.id.iv_photo).performClick();
        // peekNextStartedActivity leaves the intent queued, so next() can still build the gallery
        // from it. Each photo becomes one URL: the API base, then commonGetAdjunct.do with type
        // study_log and the photo id.
        Intent gallery = shadowOf(app).peekNextStartedActivity();
        String photo = own.baseUrl() + "commonGetAdjunct.do?type=study_log&id=";
        assertArrayEquals(new String[] {photo + "p5", photo + "p6"},
                gallery.getStringArrayExtra(ImageGalleryActivity.KEY_IMAGE));
        ImageGalleryActivity photos = next(ImageGalleryActivity.class);
        // The index counts from 1, so page 0 shows 1/2 and setCurrentItem(1) moves the label to
        // 2/2.
        assertEquals("1/2", text(photos.getWindow().getDecorView(), R.id.tv_index));
        ((ViewPager) photos.findViewById(R.id.vp_image)).setCurrentItem(1);
        assertEquals("2/2", text(photos.getWindow().getDecorView(), R.id.tv_index));
    }

    @Test
    public void theReviewReasonOfALogWithoutPhotosStillOpens() throws Exception {
        // Gson's JsonObject and JsonArray are mutable, so replacing photos on the sl3 entry
        // changes the tree that is written out below.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement log : data.getAsJsonArray("studyLogs")) {
            if ("sl3".equals(log.getAsJsonObject().get("sl_id").getAsString())) log.getAsJsonObject().add("photos", new JsonArray());
        }
        // A copy in a temporary directory leaves the shared data file unchanged for the other
        // tests.
        Path file = Files.createTempDirectory("nophotos").resolve("data.json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is replaced by one started from the copy. The saved API URL is
        // pointed at the new server and the login is done again before the screen opens.
        own.stop();
        own = TrainingServer.start(0, file);
        NetworkSettingSp.saveApiUrl(app, own.baseUrl());
        logIn("zhangsan", "123456");
        open();
        View page = fragment(fragment(screen.getSupportFragmentManager(), StudyLogFragment.class)
                .getChildFragmentManager(), StudyLogListFragment.class).getView();
        View failed = row(page, 1);
        // With an empty photo list, the counter shows a bare 0 instead of an index over a total.
        assertEquals("0", text(failed, R.id.tv_photo_num));
        failed.findViewById(R.id.iv_state).performClick();
        settle();
        assertEquals("抓拍照片与本人不符", text(dialog(), R.id.tv_reason));
    }

    @Test
    public void testLogShowsTheAttemptsAndBestScoreAndOpensOnlySubmittedPapers() throws Exception {
        // blockingFirst waits for the reply, so the attempt exists on the server before the
        // activity loads its list.
        Api.getInstance().getCbswService().loadExamQuestion("ts4").blockingFirst(); // a second, unsubmitted attempt
        open();
        StudyLogFragment logs = fragment(screen.getSupportFragmentManager(), StudyLogFragment.class);
        ((TabLayout) logs.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        View page = fragment(logs.getChildFragmentManager(), TestLogListFragment.class).getView();
        // The test log reuses the counter ids of the study log, here holding the number of
        // attempts (2) and the best score (55).
        assertEquals("2", text(page, R.id.tv_num_learened));
        assertEquals("55", text(page, R.id.tv_num_requested));
        assertEquals("特种设备作业人员培训", text(page, R.id.tv_title));
        assertEquals("张三", text(page, R.id.tv_username));

        // The unsubmitted attempt is listed first and has no grade. Tapping it only shows a toast,
        // and peekNextStartedActivity returning null shows that no activity was started.
        row(page, 0).performClick();
        assertEquals("无", text(row(page, 0), R.id.tv_grade_num));
        assertEquals("只能查看已提交的试卷信息！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        assertEquals("55分", text(row(page, 1), R.id.tv_grade_num));
        row(page, 1).performClick();
        ExamActivity paper = next(ExamActivity.class);
        settle();
        assertEquals("55", text(paper.getWindow().getDecorView(), R.id.tv_grade));
        // After switching with btn_multi, both the answer given (AB) and the correct one (ABC)
        // must appear somewhere in the paper's view tree.
        paper.findViewById(R.id.btn_multi).performClick();
        settle();
        assertNotNull("your answer to e4", findText(paper.getWindow().getDecorView(), "AB"));
        assertNotNull("the right one", findText(paper.getWindow().getDecorView(), "ABC"));
    }

    @Test
    public void studentTabShowsTheRecordOfTheRegistration() throws Exception {
        open();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        View page = fragment(screen.getSupportFragmentManager(), StudentMessageFragment.class).getView();
        assertEquals("张三", text(page, R.id.tv_username));
        assertEquals("特种设备作业人员培训", text(page, R.id.tv_planname));
        // The identity number is shown in full, exactly as the registration record holds it.
        assertEquals("000000199001011234", text(page, R.id.tv_idcard));
        assertEquals("某省某市某区", text(page, R.id.tv_compaddr));
        assertEquals("AQ202400034", text(page, R.id.tv_xkzbh));
    }

    @Test
    public void theReviewReasonDialogClosesWhenTheScreenTurns() throws Exception {
        Intent intent = new Intent(app, StudyLogActivity.class).putExtra("key1", "tp4").putExtra("key2", "ts4");
        // Built by hand instead of through open(), because recreate() needs the controller.
        ActivityController<StudyLogActivity> controller = Robolectric.buildActivity(StudyLogActivity.class, intent).setup();
        settle();
        StudyLogFragment logs = fragment(controller.get().getSupportFragmentManager(), StudyLogFragment.class);
        row(fragment(logs.getChildFragmentManager(), StudyLogListFragment.class).getView(), 1)
                .findViewById(R.id.iv_state).performClick();
        settle();
        assertEquals("抓拍照片与本人不符", text(dialog(), R.id.tv_reason));

        // recreate() destroys and rebuilds the activity as a configuration change does. Every
        // earlier fragment or view reference is stale afterwards, so the lookups are repeated on
        // controller.get().
        controller.recreate();
        settle();
        logs = fragment(controller.get().getSupportFragmentManager(), StudyLogFragment.class);
        // No CustomDialog may come back among the restored child fragments, while the list page
        // must come back with its data, as the counter check below shows.
        for (Fragment f : logs.getChildFragmentManager().getFragments()) {
            assertFalse("the dialog's content is gone with the old screen", f instanceof CustomDialog);
        }
        assertEquals("3", text(fragment(logs.getChildFragmentManager(), StudyLogListFragment.class).getView(), R.id.tv_num_learened));
    }
}
