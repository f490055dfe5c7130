/*
 * Tests Home and the public lists and detail screens opened from it, checking rows against the
 * stub server's data file. Rows are reached through their adapter position, scrolled into view
 * first so the RecyclerView binds them. Paging is triggered by scrolling to position 10 and then
 * settling. Error and empty states use a stopped server, a server restarted on the same port, a
 * local forwarding proxy that can hold back one request, or a server started from an edited copy
 * of the data.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kennyc.view.MultiStateView;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.zenmerio.wbcloud.modules.aboutme.ContactUsActivity;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.modules.news.EnterpriseDetailActivity;
import cn.zenmerio.wbcloud.modules.news.EnterpriseListActivity;
import cn.zenmerio.wbcloud.modules.news.HotNewstListActivity;
import cn.zenmerio.wbcloud.modules.news.NewsDetailActivity;
import cn.zenmerio.wbcloud.modules.news.NewstListActivity;
import cn.zenmerio.wbcloud.modules.news.ProductAdListActivity;
import cn.zenmerio.wbcloud.modules.news.ProductTradeListActivity;
import cn.zenmerio.wbcloud.modules.news.RatedVideoActivity;
import cn.zenmerio.wbcloud.modules.news.RatedVideoPlayActivity;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

/** Home and the public browsing jobs started from it, against the server stand-in. */
public class BrowseTest extends AppTestBase {

    private MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private static RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** The row at this adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only binds holders for laid-out positions, so it scrolls and runs the
        // looper before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home's footer (hot news and enterprises), scrolled into view. */
    private static View footer(MainActivity main) {
        RecyclerView home = list(main);
        // The footer is the adapter's last item, so Home's item count must keep it last.
        return row(home, home.getAdapter().getItemCount() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A 2000dp-tall screen lays out more of Home at once, so findText can see the lower sections
     * without scrolling.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeShowsTheServersVideosHeadlinesAndEnterprisesEvenWhenTheVideosComeLast() throws Exception {
        // Holds the video list back until the rest of Home is filled, as a slow answer does.
        CountDownLatch videos = new CountDownLatch(1);
        // Port 0 on loopback gives a free port. The cached thread pool lets a held-back video
        // request wait without blocking the others.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", exchange -> {
            try {
                // Only requests whose URI contains type=video wait on the latch; all others are
                // forwarded at once.
                if (exchange.getRequestURI().toString().contains("type=video")) videos.await();
                HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                        + exchange.getRequestURI().toString().substring(1)).openConnection();
                c.setRequestMethod(exchange.getRequestMethod());
                c.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                // The request body is always copied, even when it is empty, so the method and
                // Content-Type reach the stub unchanged.
                c.setDoOutput(true);
                c.getOutputStream().write(exchange.getRequestBody().readAllBytes());
                byte[] body = c.getInputStream().readAllBytes();
                // The stub's status code is passed through. If reading the reply fails, the code
                // below sends 500 with no body instead.
                exchange.sendResponseHeaders(c.getResponseCode(), body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        proxy.start();
        NetworkSettingSp.saveApiUrl(app, "http://127.0.0.1:" + proxy.getAddress().getPort() + "/");
        try {
            View root = home().getWindow().getDecorView();
            assertNotNull(findText(root, "安全生产月活动启动（第1期）"));
            assertNotNull(findText(root, "危险化学品专项整治通知（第3期）"));
            assertNotNull(findText(root, "2024-05-31"));
            assertNotNull(findText(root, "金盾消防有限公司5号"));
            // The sixth enterprise is absent, so Home's enterprise block ends after the fifth.
            assertNull(findText(root, "示例化工有限公司6号"));
            assertTrue(((ImageView) root.findViewById(R.id.iv_logo5)).getDrawable() instanceof BitmapDrawable);

            // Releasing the latch lets the video reply arrive last, which checks that a late
            // answer still fills its section.
            videos.countDown();
            settle();
            assertNotNull(findText(root, "推荐课程"));
            assertNotNull(findText(root, "安全生产法解读"));
            assertNotNull(findText(root, "职业病防治法"));
            assertNull(findText(root, "危险化学品储存安全"));
        } finally {
            // The latch is counted down again in finally, so a failed assertion cannot leave proxy
            // threads blocked before the proxy stops.
            videos.countDown();
            proxy.stop(0);
        }
    }

    @Test
    public void newsListPagesToItsSecondPageAndOpensAnArticle() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.ll_2).performClick();
        NewstListActivity news = next(NewstListActivity.class);
        settle();
        RecyclerView list = list(news);
        assertEquals("新闻咨询列表", text(news.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("安全生产月活动启动（第1期）", text(row(list, 0), R.id.tv_name));
        // Scrolling to position 10, past the first page of 10, makes the list ask for the next
        // page.
        row(list, 10);
        settle();
        // 20 means the first two pages of 10 rows each are now in the adapter.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        row(list, 10).performClick();

        NewsDetailActivity article = next(NewsDetailActivity.class);
        assertEquals("2024-05-21 04:50:00 发布人：培训中心", text(article.getWindow().getDecorView(), R.id.tv_date));
        assertTrue(text(article.getWindow().getDecorView(), R.id.tv_content).startsWith("安全生产月活动启动。"));

        View footer = footer(main);
        // Tapping a headline in Home's footer opens the same detail screen as a list row does.
        tap(footer, "危险化学品专项整治通知（第3期）");
        assertEquals("2024-05-29 05:46:00 发布人：编辑部",
                text(next(NewsDetailActivity.class).getWindow().getDecorView(), R.id.tv_date));
        footer.findViewById(R.id.tv_more).performClick();
        HotNewstListActivity hot = next(HotNewstListActivity.class);
        settle();
        assertEquals("安全生产月活动启动（第1期）", text(row(list(hot), 0), R.id.tv_name));
    }

    @Test
    public void productListsShowTheirOwnPostsAndOpenThem() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.ll_3).performClick();
        ProductTradeListActivity trade = next(ProductTradeListActivity.class);
        settle();
        assertEquals("安全帽供应（第2期）", text(row(list(trade), 1), R.id.tv_name));
        row(list(trade), 0).performClick();
        assertTrue(text(next(NewsDetailActivity.class).getWindow().getDecorView(), R.id.tv_content).startsWith("劳保用品批量采购信息"));

        main.findViewById(R.id.ll_5).performClick();
        ProductAdListActivity ads = next(ProductAdListActivity.class);
        settle();
        assertEquals("智能安全帽产品介绍（第1期）", text(row(list(ads), 0), R.id.tv_name));
    }

    @Test
    public void enterpriseListPagesAndOpensADetailWithItsRowsAndLogo() throws Exception {
        MainActivity main = home();
        // The enterprise-more button lives in Home's footer row and not in the activity layout.
        footer(main).findViewById(R.id.btn_enterprise_more).performClick();
        EnterpriseListActivity enterprises = next(EnterpriseListActivity.class);
        settle();
        RecyclerView list = list(enterprises);
        row(list, 10);
        settle();
        // Position 11 is the second row of page two, so its name comes from the second request.
        assertEquals("示例化工有限公司12号", text(row(list, 11), R.id.tv_name));
        row(list, 0).performClick();

        EnterpriseDetailActivity detail = next(EnterpriseDetailActivity.class);
        RecyclerView rows = list(detail);
        // Row 0 of the detail list holds the logo image; the key/value rows start at row 1.
        assertTrue(((ImageView) ((ViewGroup) row(rows, 0)).getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertEquals("单位名称", text(row(rows, 1), R.id.tv_key));
        assertEquals("安达机械有限公司1号", text(row(rows, 1), R.id.tv_value));
        assertEquals("周芳", text(row(rows, 4), R.id.tv_value));

        tap(footer(main), "华信电力有限公司4号");
        assertEquals("华信电力有限公司4号", text(row(list(next(EnterpriseDetailActivity.class)), 1), R.id.tv_value));
    }

    @Test
    public void aRecommendedVideoOpensItsPlayerAndMoreOpensTheVideoList() throws Exception {
        MainActivity main = home();
        RecyclerView grid = list(main);
        // Row 3 of Home's list is a recommended video, and row 1 holds the video header with its
        // more button.
        row(grid, 3).performClick();
        RatedVideoPlayActivity player = next(RatedVideoPlayActivity.class);
        JzvdStd video = player.findViewById(R.id.videoplayer);
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("v2.mp4"));
        // STATE_PREPARING shows that playback began on its own when the screen opened.
        assertEquals(Jzvd.STATE_PREPARING, video.state);
        assertEquals("生产安全事故报告和调查处理条例", video.titleTextView.getText().toString());

        row(grid, 1).findViewById(R.id.tv_more).performClick();
        RatedVideoActivity videos = next(RatedVideoActivity.class);
        settle();
        assertEquals("王建国", text(row(list(videos), 0), R.id.tv_teachername));
        assertTrue(((JzvdStd) row(list(videos), 3).findViewById(R.id.videoplayer)).jzDataSource.getCurrentUrl().toString().endsWith("v4.mp4"));
    }

    @Test
    public void theVideoListShowsAFailedLoadAsAnErrorAndRetriesAFailedPage() throws Exception {
        // Starting and then stopping an own server gives a port with nothing listening. The saved
        // URL still points there, so the first load fails.
        useOwnServer();
        int port = own.port();
        own.stop();
        RatedVideoActivity videos = Robolectric.buildActivity(RatedVideoActivity.class).setup().get();
        settle();
        MultiStateView state = videos.findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
        assertNotNull(findText(state, "无法连接服务器，请检查网络或服务器地址"));

        // Restarting on the same port makes the saved URL valid again without touching settings.
        own = TrainingServer.start(port);
        state.getView(MultiStateView.ViewState.ERROR).findViewById(R.id.error_btn_retry).performClick();
        settle();
        RecyclerView list = list(videos);
        assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // The server is stopped while page two loads, so that page fails. The restart only follows
        // after the failure is shown.
        own.stop();
        row(list, 10);
        settle();
        own = TrainingServer.start(port);
        View footer = row(list, 10);
        assertNotNull(findText(footer, "加载失败，请点我重试"));
        footer.performClick();
        settle();
        // 12 is the first page of 10 plus two rows from the second page, which was asked for again
        // after the tap.
        assertEquals("the second page, asked for again", 12, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void contactUsListsTheServicePhoneAndQqGroup() throws Exception {
        home().findViewById(R.id.ll_4).performClick();
        ContactUsActivity contact = next(ContactUsActivity.class);
        View root = contact.getWindow().getDecorView();
        assertNotNull(findText(root, "(000)55501234"));
        // Row 1 is the QQ group row; tapping it copies the number to the clipboard.
        row(list(contact), 1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndAnUnreachableServerTheErrorWithItsMessage() throws Exception {
        // Reads the data file from a path relative to the working directory, replaces its news
        // array with an empty one, and starts a server from a temporary copy.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("news", new JsonArray());
        Path file = Files.createTempDirectory("nonews").resolve("data.json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        TrainingServer noNews = TrainingServer.start(0, file);
        NetworkSettingSp.saveApiUrl(app, noNews.baseUrl());
        MainActivity main = home();
        main.findViewById(R.id.ll_2).performClick();
        NewstListActivity news = next(NewstListActivity.class);
        settle();
        MultiStateView state = news.findViewById(R.id.multiStateView);
        // An empty news list must show the EMPTY state, not ERROR.
        assertEquals(MultiStateView.ViewState.EMPTY, state.getViewState());
        assertTrue(state.getView(MultiStateView.ViewState.EMPTY).isShown());

        // After this stop nothing answers at that port, so the ads list gets a connection failure
        // and shows the ERROR state with its message.
        noNews.stop();
        main.findViewById(R.id.ll_5).performClick();
        ProductAdListActivity ads = next(ProductAdListActivity.class);
        settle();
        state = ads.findViewById(R.id.multiStateView);
        assertEquals(MultiStateView.ViewState.ERROR, state.getViewState());
        assertNotNull(findText(state, "无法连接服务器，请检查网络或服务器地址"));
    }
}
