/*
 * Exercises the study video screens under Robolectric: the plan list opens a video list, and a row
 * opens VideoPlayActivity or, for a finished video, SingleVideoPlayActivity. In the supervised
 * player, watch() drives playback in half-second steps. It types attention codes back and resumes
 * a paused video until a dialog needs a decision from the test. Two clocks move together: the main
 * looper's, and a TestScheduler installed as RxJava's computation scheduler. The FrontCamera
 * shadow's static fields are reset before each test and let a test queue picture bytes, withhold
 * preview frames or run code right after a shot. Results on the server are read back through the
 * app's own API service.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import cn.zenmerio.wbcloud.bdplayer.BDCloudVideoView;
import cn.zenmerio.wbcloud.bean.UserStudyQuestion;
import cn.zenmerio.wbcloud.bean.VideoBean;
import cn.zenmerio.wbcloud.modules.ExpertDetailActivity;
import cn.zenmerio.wbcloud.modules.SingleVideoPlayActivity;
import cn.zenmerio.wbcloud.modules.TraingPlanListActivity;
import cn.zenmerio.wbcloud.modules.VideoListActivity;
import cn.zenmerio.wbcloud.modules.VideoPlayActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.ICbswService;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.zenmerio.wbcloud.widget.MyCheckBox;
import cn.zenmerio.wbcloud.widget.MyRadioButton;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.TrainingServer;

/**
 * A plan's study videos: the list, watching under supervision, replaying a finished one. Each test
 * has a server of its own, since watching changes its data.
 */
@Config(shadows = StudyVideoTest.FrontCamera.class)
public class StudyVideoTest extends AppTestBase {

    /**
     * The device's camera: a JPEG for each picture (or the next queued bytes), frames while previewing
     * (unless frames is false); afterPicture, if set, runs once after the next picture is handed over.
     */
    @Implements(Camera.class)
    public static class FrontCamera extends ShadowCamera {
        static final Deque<byte[]> pictures = new ArrayDeque<>();
        /**
         * Counts every takePicture call, including shots whose picture the server later refuses.
         */
        static int taken;
        /**
         * When false, startPreview delivers no frame at all, so a frame only arrives if a test
         * invokes the preview callback itself.
         */
        static boolean frames;
        /**
         * Cleared before it runs, so it fires for one picture only, even if the runnable leads to
         * another shot.
         */
        static Runnable afterPicture;
        /**
         * The real Camera this shadow belongs to, passed back to the picture callback as the
         * platform API does.
         */
        @RealObject
        Camera camera;

        @Implementation
        protected void startPreview() {
            super.startPreview();
            // One frame is delivered synchronously, inside startPreview itself.
            if (frames) invokePreviewCallback(new byte[16]);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            taken++;
            // Only the jpeg callback is called; shutter and raw are ignored. The app's picture
            // handler runs before takePicture returns, which is why afterPicture can act while
            // that handler's follow-up work is still under way.
            jpeg.onPictureTaken(pictures.isEmpty() ? jpeg() : pictures.poll(), camera);
            Runnable after = afterPicture;
            afterPicture = null;
            if (after != null) after.run();
        }
    }

    /** The clock of RxJava's computation scheduler (the capture countdown), moved with the main looper's. */
    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void ownServerAndFrontCamera() throws Exception {
        useOwnServer();
        // Every computation scheduler the app asks RxJava for becomes rxClock, so its timers move
        // only when a test calls advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 0 as front facing, so a search for the front camera finds id 0.
        ShadowCamera.addCameraInfo(0, front);
        FrontCamera.pictures.clear();
        FrontCamera.taken = 0;
        FrontCamera.frames = true;
        FrontCamera.afterPicture = null;
    }

    @After
    public void resetRxJava() {
        // Restores RxJava's default schedulers and error handler, so neither replacement outlives
        // the test.
        RxJavaPlugins.reset();
    }

    // region helpers

    /** The stream of a video file of the stand-in, lasting the given seconds. */
    private void media(String file, int seconds) {
        // ShadowMediaPlayer prepares only data sources it holds info for, so the URL must match
        // the one the player requests. MediaInfo takes the duration in milliseconds and a 500 ms
        // preparation delay; for example, 2730 s becomes 2730000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(own.baseUrl() + "media/" + file),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 500));
    }

    private static byte[] jpeg() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A blank 32 by 24 RGB image encoded as JPEG, so a picture from the camera is at least
            // a valid image.
            ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void tapRow(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.scrollToPosition(position);
        // Advancing 100 ms runs the layout the scroll queued, so the holder for the position
        // exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // idle() runs what the click posted without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(Activity screen, int position, int id) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Logs in and opens the video list of the plan in that row of the plan list. */
    private VideoListActivity videoList(String name, String password, int planRow) throws Exception {
        logIn(name, password);
        TraingPlanListActivity plans = Robolectric.buildActivity(TraingPlanListActivity.class).setup().get();
        settle();
        tapRow(plans, planRow);
        // next() from the base class builds the activity that the row tap started.
        VideoListActivity list = next(VideoListActivity.class);
        settle();
        return list;
    }

    /** Taps the video in that row and brings its player up, camera preview shown. */
    private VideoPlayActivity play(VideoListActivity list, int row) throws Exception {
        tapRow(list, row);
        settle();
        VideoPlayActivity player = next(VideoPlayActivity.class);
        // Robolectric never creates the preview surface by itself. The test calls surfaceCreated
        // on a copy of the registered callbacks, in case a callback changes the list, and then
        // emits a 320 by 240 surfaceChanged, as a device would when the preview appears.
        ShadowSurfaceView.FakeSurfaceHolder preview =
                shadowOf((SurfaceView) player.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(preview.getCallbacks())) {
            callback.surfaceCreated(preview);
        }
        preview.emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 240);
        settle();
        return player;
    }

    private static BDCloudVideoView video(Activity player) {
        // The player view is found as the first child of view_holder.
        return (BDCloudVideoView) ((ViewGroup) player.findViewById(R.id.view_holder)).getChildAt(0);
    }

    private static int seconds(Activity player) {
        // Milliseconds are cut to whole seconds, so 125999 ms counts as 125.
        return video(player).getCurrentPosition() / 1000;
    }

    /**
     * A dialog counts as loading when a ProgressBar appears anywhere in its view tree, searched
     * depth first.
     */
    private static boolean loading(View view) {
        if (view instanceof ProgressBar) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The dialogs showing: the loading ones when loading is true, else the others. */
    private static List<Dialog> showing(boolean loading) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog remembers every dialog ever shown, so isShowing drops the dismissed
            // ones. The list keeps the order of showing, so the last entry is the newest.
            if (dialog.isShowing() && loading(dialog.getWindow().getDecorView()) == loading) found.add(dialog);
        }
        return found;
    }

    /**
     * Watches on as the user does: types each attention code, faces the camera through each capture
     * countdown, and taps play where the video stands still with nothing asked. Returns the first
     * other dialog that shows, or null once the video has reached the given second and plays freely.
     */
    private Dialog watch(Activity player, int untilSecond) throws Exception {
        // 20000 half-second steps cap the simulated time at 10000 s, more than any video here
        // (2730 s at most).
        for (int halfSeconds = 0; halfSeconds < 20000; halfSeconds++) {
            List<Dialog> asked = showing(false);
            if (!asked.isEmpty()) {
                // Each step handles only the newest non-loading dialog. A dialog without
                // tv_random_seq is not an attention code and goes back to the caller; an attention
                // code is typed back exactly as shown.
                Dialog dialog = asked.get(asked.size() - 1);
                TextView code = dialog.findViewById(R.id.tv_random_seq);
                if (code == null) return dialog;
                ((EditText) dialog.findViewById(R.id.et_random_seq)).setText(code.getText());
                dialog.findViewById(R.id.btn_confirm).performClick();
            } else if (showing(true).isEmpty()) {
                BDCloudVideoView video = video(player);
                if (video.getCurrentPlayerState() == BDCloudVideoView.PlayerState.PAUSED) {
                    player.findViewById(R.id.btn_play).performClick();
                } else if (video.isPlaying() && seconds(player) >= untilSecond) {
                    return null;
                }
            } else {
                // While a loading dialog is up, a short real sleep lets the server's reply arrive,
                // since the server does not follow either simulated clock.
                Thread.sleep(10);
            }
            // Both clocks move 500 ms per step, so Rx countdowns and looper-posted playback stay
            // in step.
            rxClock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        throw new AssertionError("the video did not get on");
    }

    /** Picks the options (answer numbers such as "B" or "AC") in the question dialog and submits. */
    private static void answer(Dialog questions, String answerNos) throws Exception {
        // answersLayout holds either one RadioGroup or one MyCheckBox per option. A radio button
        // is clicked when its number equals the whole answer, and a checkbox when its number is
        // contained in it, so AC ticks A and C.
        LinearLayout options = questions.findViewById(R.id.answersLayout);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (option instanceof RadioGroup) {
                for (int j = 0; j < ((RadioGroup) option).getChildCount(); j++) {
                    MyRadioButton button = (MyRadioButton) ((RadioGroup) option).getChildAt(j);
                    if (button.getTextValue().equals(answerNos)) button.performClick();
                }
            } else if (answerNos.contains(((MyCheckBox) option).getTextValue())) {
                option.performClick();
            }
        }
        Thread.sleep(600); // a person takes longer than the screen's double-tap guard
        questions.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    private static TextView text(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    private static VideoBean detail(String svId) {
        // blockingFirst waits for the first reply, which reads the server's state with the same
        // service the app uses.
        return Api.getInstance().getCbswService().loadVideoDetail(svId).blockingFirst();
    }

    /** The player is left as the user leaves it; the list gets the player's result. */
    private static void leave(Activity player, VideoListActivity list) throws Exception {
        // Back is pressed only if the player has not already finished itself; either way it must
        // be finishing afterwards.
        if (!player.isFinishing()) player.onBackPressed();
        assertTrue(player.isFinishing());
        // The result is not delivered on its own here, so the list's onActivityResult is called by
        // hand with request code 0 and the player's result code.
        shadowOf(list).callOnActivityResult(0, shadowOf(player).getResultCode(), null);
        settle();
    }

    // endregion

    @Test
    public void aPlanVideoPlaysFromTheListAndItsProgressIsSavedEveryTwoMinutesAndShownByTheList() throws Exception {
        media("v5.mp4", 2658);
        VideoListActivity list = videoList("zhangsan", "123456", 2);
        assertEquals("第5讲 危险化学品储存安全", rowText(list, 1, R.id.tv_subjectName));
        // With no progress saved, the percentage is empty and only the suffix remains.
        assertEquals("2学时,已学%", rowText(list, 1, R.id.tv_totalhours));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_expertName).performClick();
        // getNextStartedActivity takes the expert screen's intent off the queue, so next() in
        // play() later gets the player and not this screen.
        Intent expert = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpertDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("t2", expert.getStringExtra("key1"));

        VideoPlayActivity player = play(list, 1);
        assertEquals("危险化学品储存安全", ((TextView) player.findViewById(R.id.tv_top_title)).getText().toString());
        // Watching past 125 s crosses the two-minute mark once, so the saved progress is 120.
        assertNull(watch(player, 125));
        assertEquals("120", detail("sv5").getSl_watchProgress());

        leave(player, list);
        // 120 of 2658 s is about 4.5 percent, shown as 4, so the list drops the fraction.
        assertEquals("2学时,已学4%", rowText(list, 1, R.id.tv_totalhours));
        // Only the label and the first digits of the year are checked, since the time depends on
        // when the test runs.
        assertTrue(rowText(list, 1, R.id.tv_last_watch).startsWith("最近观看：20"));
    }
    @Test
    public void aCaptureTheServerCannotMatchWhileTheAppIsLeftIsTakenAgainOnReturnAndAMatchedOneIsStored() throws Exception {
        media("v1.mp4", 2730);
        VideoListActivity list = videoList("zhangsan", "123456", 2);
        assertEquals(1, detail("sv4").getPhotoNum());
        // The first picture is text bytes rather than an image, so the server cannot match a face
        // in it.
        FrontCamera.pictures.add("a blurred frame".getBytes());
        VideoPlayActivity player = play(list, 0);
        // The user leaves the app while the capture uploads. On a device an exception that reaches
        // RxJava's error handler ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that would end the app on a device are collected here instead, and the list must
        // stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Pauses the player right after the picture is handed over, while the capture is still
        // being uploaded.
        FrontCamera.afterPicture = () -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);

        Dialog refused = watch(player, Integer.MAX_VALUE);
        assertNotNull(text(refused, "人脸比对不通过！下次拍照时，请您注意对准摄像头。"));
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertEquals(1, FrontCamera.taken);
        // The refused capture is not stored, so the photo count stays at 1.
        assertEquals(1, detail("sv4").getPhotoNum());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        tap(refused.getWindow().getDecorView(), "知道了");

        Dialog questions = watch(player, Integer.MAX_VALUE);
        assertNotNull(questions.findViewById(R.id.answersLayout));
        // After the return, a second shot is taken with the generated JPEG, and that one is stored
        // (count 2).
        assertEquals(2, FrontCamera.taken);
        assertEquals(2, detail("sv4").getPhotoNum());
    }

    @Test
    public void theQuestionsNearTheEndRefuseAWrongAnswerThenSaveTheRightOnesAndTheWholeProgress() throws Exception {
        media("v1.mp4", 2730);
        VideoListActivity list = videoList("zhangsan", "123456", 2);
        assertEquals("2学时,已学50%", rowText(list, 0, R.id.tv_totalhours));
        VideoPlayActivity player = play(list, 0);

        Dialog questions = watch(player, Integer.MAX_VALUE);
        // The questions come within the last 68 s: here at or after second 2662 of 2730.
        assertTrue(seconds(player) >= 2730 - 68);
        assertNotNull(text(questions, "请您回答2道题目，完成此视频学习："));
        assertNotNull(text(questions, "1.单选题"));
        answer(questions, "A");
        assertEquals("回答错误，请重新回答！", ShadowToast.getTextOfLatestToast());
        // A wrong answer keeps the same question showing, so the next answer is for question 1
        // again.
        assertNotNull(text(questions, "1.单选题"));
        answer(questions, "B");
        assertNotNull(text(questions, "2.判断题"));
        answer(questions, "A");
        assertEquals("答题完成", ShadowToast.getTextOfLatestToast());
        VideoBean saved = detail("sv4");
        assertEquals(0, saved.getUnansweredNum());
        // Finishing the questions saves the whole duration as progress.
        assertEquals("2730", saved.getSl_watchProgress());

        Dialog finished = watch(player, Integer.MAX_VALUE);
        assertNotNull(text(finished, "已完成此视频学习。"));
        tap(finished.getWindow().getDecorView(), "好的");
        leave(player, list);
        assertEquals("2学时,已学100%", rowText(list, 0, R.id.tv_totalhours));
    }

    @Test
    public void theVideoResumesWhereItWasLeftAndRefusesASeekAheadOfTheFurthestPointButNotOneBack() throws Exception {
        media("v1.mp4", 2730);
        VideoPlayActivity player = play(videoList("zhangsan", "123456", 2), 0);
        // Stops at or after second 1367, and the check allows for the half-second steps and the
        // extra seconds of the last step.
        assertNull(watch(player, 1367));
        int at = seconds(player);
        assertTrue(at >= 1365 && at < 1375);

        SeekBar bar = player.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // SeekBar progress is in milliseconds, so this asks for 60 s past the furthest point
        // reached, and the position must stay within 2 s of it.
        bar.setProgress((at + 60) * 1000);
        drag.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("学习过程中，禁止往前拖动视频！", ShadowToast.getTextOfLatestToast());
        assertTrue(seconds(player) <= at + 2);

        // Clearing the toasts makes it possible to check that the backward seek raises none.
        ShadowToast.reset();
        drag.onStartTrackingTouch(bar);
        // 1000 s lies behind the position of about 1367 s, so the seek is allowed without a toast.
        bar.setProgress(1000 * 1000);
        drag.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(seconds(player) < at);
    }

    @Test
    public void aFinishedVideoIsReplayedFromTheStartWithoutTheCamera() throws Exception {
        media("v2.mp4", 2412);
        VideoListActivity list = videoList("zhangsan", "123456", 3);
        assertEquals("2学时,已学100%", rowText(list, 0, R.id.tv_totalhours));
        tapRow(list, 0);
        settle();
        SingleVideoPlayActivity replay = next(SingleVideoPlayActivity.class);
        assertEquals(View.GONE, replay.findViewById(R.id.surfaceView).getVisibility());
        // 30.5 s of looper time is the 500 ms preparation delay plus 30 s of play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        assertTrue(video(replay).isPlaying());
        assertEquals(30, seconds(replay));
        // 2412 s is 40 minutes and 12 seconds.
        assertEquals("40:12", ((TextView) replay.findViewById(R.id.tv_duration)).getText().toString());
    }

    @Test
    public void aCaptureShowingSeveralFacesCanAbandonTheLogToStudyTheVideoAfresh() throws Exception {
        media("v1.mp4", 2730);
        // The second user's plan is in row 0, and their capture is answered with the several-faces
        // choice.
        VideoListActivity list = videoList("lisi", "654321", 0);
        VideoPlayActivity player = play(list, 0);
        // The current log id is kept, so the test can show that restarting creates a new log
        // rather than reusing this one.
        String abandoned = detail("sv16").getSl_id();

        Dialog choice = watch(player, Integer.MAX_VALUE);
        assertNotNull(text(choice, "继续学习"));
        tap(choice.getWindow().getDecorView(), "马上重新学习");
        settle();
        leave(player, list);
        VideoBean fresh = detail("sv16");
        // The fresh log has a new id, no photos and an empty percentage.
        assertNotEquals(abandoned, fresh.getSl_id());
        assertEquals(0, fresh.getPhotoNum());
        assertEquals("2学时,已学%", rowText(list, 0, R.id.tv_totalhours));
    }

    /**
     * Lets the video run on as it does by itself, typing each attention code but tapping nothing else,
     * until a capture has been taken and its upload has ended (for at most a minute and a half).
     */
    private void runOnUntilACaptureIsUploaded() throws Exception {
        // Ends once a shot has been taken and no loading dialog is showing, or after 180 steps,
        // which is 90 s of simulated time.
        for (int halfSeconds = 0; halfSeconds < 180 && (FrontCamera.taken == 0 || !showing(true).isEmpty()); halfSeconds++) {
            for (Dialog dialog : showing(false)) {
                TextView code = dialog.findViewById(R.id.tv_random_seq);
                // Dialogs other than attention codes are left showing, since only what the video
                // does by itself is wanted.
                if (code == null) continue;
                ((EditText) dialog.findViewById(R.id.et_random_seq)).setText(code.getText());
                dialog.findViewById(R.id.btn_confirm).performClick();
            }
            if (!showing(true).isEmpty()) Thread.sleep(10);
            rxClock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        settle();
    }

    @Test
    public void aCaptureDueBeforeThePreviewShowsAFrameIsTakenAgainAndAMatchedOneLetsTheVideoPlayOn() throws Exception {
        media("v1.mp4", 2730);
        // With no preview frame, the first capture fails before any shot, so the camera error
        // dialog shows and taken stays 0.
        FrontCamera.frames = false;
        VideoPlayActivity player = play(videoList("zhangsan", "123456", 2), 0);
        Dialog failed = watch(player, Integer.MAX_VALUE);
        assertNotNull(text(failed, "获取Camera对象失败或Camera未初始化"));
        assertEquals(0, FrontCamera.taken);

        // The player's mOpenCamera is read by reflection, so a first frame can be delivered late
        // through its shadow.
        Camera camera = ReflectionHelpers.getField(player, "mOpenCamera");
        shadowOf(camera).invokePreviewCallback(new byte[16]);   // the preview shows its first frame
        tap(failed.getWindow().getDecorView(), "我知道了");
        runOnUntilACaptureIsUploaded();
        assertEquals(1, FrontCamera.taken);
        // The retried shot is the first one taken, and the photo count rises from 1 to 2.
        assertEquals(2, detail("sv4").getPhotoNum());
        assertTrue("the video plays on after a matched capture", video(player).isPlaying());
    }

    @Test
    public void questionsAnsweredElsewhereMeanwhileLetTheVideoPlayToItsEndAndSaveIt() throws Exception {
        media("v1.mp4", 2730);
        VideoPlayActivity player = play(videoList("zhangsan", "123456", 2), 0);
        // The same user answers this video's questions on another device.
        ICbswService service = Api.getInstance().getCbswService();
        // Every question of this video's log gets its right answer through the service, as another
        // device would send it.
        for (UserStudyQuestion question : service.loadAnswers(detail("sv4").getSl_id()).blockingFirst().getDataList()) {
            service.saveAnswers(question.getSq_id(), question.getSq_q_rightAnswer()).blockingFirst();
        }

        Dialog finished = watch(player, Integer.MAX_VALUE);
        assertNotNull(text(finished, "已完成此视频学习。"));
        // With nothing left to answer, no question dialog shows before the finished one, and the
        // whole duration is saved.
        assertEquals("2730", detail("sv4").getSl_watchProgress());
    }

    @Test
    public void answersThatCouldNotBeSavedAreAskedForAgainAndThenSaved() throws Exception {
        media("v1.mp4", 2730);
        VideoPlayActivity player = play(videoList("zhangsan", "123456", 2), 0);
        Dialog questions = watch(player, Integer.MAX_VALUE);
        answer(questions, "B");
        // A server started and then stopped leaves a base URL that nothing listens on, so the next
        // save fails with a network error.
        TrainingServer gone = TrainingServer.start(0);
        gone.stop();
        NetworkSettingSp.saveApiUrl(app, gone.baseUrl());
        // The first answer was saved on the working server; this second one is sent to the dead
        // address.
        answer(questions, "A");

        // The two newest dialogs are the error on top and the reopened question dialog beneath it.
        List<Dialog> asked = showing(false);
        Dialog error = asked.get(asked.size() - 1);
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString().startsWith("保存答题进度失败，请检查网络："));
        Dialog again = asked.get(asked.size() - 2);
        assertNotNull(text(again, "请您回答2道题目，完成此视频学习："));
        // The working URL is restored before the error is dismissed, so the answers given again
        // are saved.
        NetworkSettingSp.saveApiUrl(app, own.baseUrl());
        tap(error.getWindow().getDecorView(), "我知道了");
        assertNotNull(text(again, "1.单选题"));
        answer(again, "B");
        answer(again, "A");
        // Both questions are asked again from the first, and saving them ends the questions with
        // the full progress saved.
        assertEquals("答题完成", ShadowToast.getTextOfLatestToast());
        VideoBean saved = detail("sv4");
        assertEquals(0, saved.getUnansweredNum());
        assertEquals("2730", saved.getSl_watchProgress());
    }
}
