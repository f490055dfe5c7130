/*
 * Builds the home screen: a two-column RecyclerView whose adapter carries an inflated header and
 * an inflated footer, with course items in between. The header holds a banner carousel and five
 * shortcut views. The footer holds three recent news rows and five recommended enterprises.
 * initData sets everything up in one pass and starts three network requests whose callbacks fill
 * the views it has already captured. The video list appends a title and up to four video items to
 * mMultiItems, the list given to the adapter. The news and enterprise lists write directly into
 * footer views. A scroll listener fades the toolbar title in as the list moves, and format turns
 * news timestamps into relative day labels.
 */
package cn.zenmerio.wbcloud.modules.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.IntentUtil;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.EnterpriseListModel;
import cn.zenmerio.wbcloud.bean.NewsListModel;
import cn.zenmerio.wbcloud.bean.VideoListModel;
import cn.zenmerio.wbcloud.modules.TraingPlanListActivity;
import cn.zenmerio.wbcloud.modules.aboutme.ContactUsActivity;
import cn.zenmerio.wbcloud.modules.common.ImageResourceAdapter;
import cn.zenmerio.wbcloud.modules.common.ImageResourceViewHolder;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.modules.main.adapter.MainNavigateMultiAdapter;
import cn.zenmerio.wbcloud.modules.main.decoration.HomeGridSpacingItemDecoration;
import cn.zenmerio.wbcloud.modules.main.model.MainNavigateMultiItem;
import cn.zenmerio.wbcloud.modules.main.model.MainTitleItem;
import cn.zenmerio.wbcloud.modules.main.model.MainVideoItem;
import cn.zenmerio.wbcloud.modules.news.EnterpriseDetailActivity;
import cn.zenmerio.wbcloud.modules.news.EnterpriseListActivity;
import cn.zenmerio.wbcloud.modules.news.HotNewstListActivity;
import cn.zenmerio.wbcloud.modules.news.NewsDetailActivity;
import cn.zenmerio.wbcloud.modules.news.NewstListActivity;
import cn.zenmerio.wbcloud.modules.news.ProductAdListActivity;
import cn.zenmerio.wbcloud.modules.news.ProductTradeListActivity;
import cn.zenmerio.wbcloud.modules.news.RatedVideoActivity;
import cn.zenmerio.wbcloud.modules.news.RatedVideoPlayActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.utils.DensityUtil;
import cn.bradelin.baselibrary.net.RxKit;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends XLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private MainNavigateMultiAdapter mAdapter;
    /**
     * Running sum of the vertical scroll deltas in pixels, read as the list's offset from the top;
     * only onScrolled changes it.
     */
    public int scrollHeight;

    /**
     * ll_1 to ll_5 are the five header shortcut views; each one opens a different screen when
     * clicked.
     */
    private View ll_1;
    private View ll_2;
    private View ll_3;
    private View ll_4;
    private View ll_5;
    /**
     * Carousel over drawable resource ids, configured and filled once in initData.
     */
    BannerViewPager<Integer, ImageResourceViewHolder> mViewPager;
    IndicatorView mIndicatorView;

    //主页列表数据项
    private List<MainNavigateMultiItem> mMultiItems = new ArrayList<>();
    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //加载推荐课程
        addNavigateTags();
        // Inflated with no parent and handed to the adapter through setHeaderView further down, so
        // it sits at adapter position 0, which the span lookup relies on.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_fragment_home, null);
        mViewPager = headerView.findViewById(R.id.banner_view);
        mIndicatorView = headerView.findViewById(R.id.indicatorView);

        ll_1 = headerView.findViewById(R.id.ll_1);
        ll_2 = headerView.findViewById(R.id.ll_2);
        ll_3 = headerView.findViewById(R.id.ll_3);
        ll_4 = headerView.findViewById(R.id.ll_4);
        ll_5 = headerView.findViewById(R.id.ll_5);
        FragmentActivity activity = getActivity();
        // Every click listener below captures activity, so if the fragment is detached, setup
        // stops here and the list, banner and requests are never set up.
        if (activity==null)return;
        ll_1.setOnClickListener(v -> {

            // Without a stored login, the login screen opens and the host activity is finished;
            // the training plan list opens only when the login state is true.
            if (!LoginSp.getLoginState(context)) {
                Router.newIntent(activity)
                        .to(LoginActivity.class)
                        .launch();
                activity.finish();
                return;
            }
            Router.newIntent(context)
                    .to(TraingPlanListActivity.class)
                    .launch();

        });

        ll_2.setOnClickListener(v -> {
            IntentUtil.openIntent(activity, NewstListActivity.class);
        });
        ll_3.setOnClickListener(v -> {
            IntentUtil.openIntent(activity, ProductTradeListActivity.class);
        });
        ll_4.setOnClickListener(v -> {
            IntentUtil.openIntent(activity, ContactUsActivity.class);
        });
        ll_5.setOnClickListener(v -> {
            IntentUtil.openIntent(activity, ProductAdListActivity.class);
        });

        mRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_home));
        // mMultiItems is passed in here; addNavigateTags later appends to this same field and then
        // calls notifyDataSetChanged on this adapter.
        mAdapter = new MainNavigateMultiAdapter(mMultiItems);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(manager);
        // The first argument matches the layout manager's span count of 2.
        mRecyclerView.addItemDecoration(new HomeGridSpacingItemDecoration(2, 32, false));
        mRecyclerView.setAdapter(mAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and spans both columns. For example, position 1 maps to
                // the title item and spans 2, positions 2 to 5 map to videos and take 1 column
                // each (two per row), and the footer falls past the list and spans 2.
                if (position == 0) return 2;
                // Subtracting 1 removes the header offset, so p indexes mMultiItems directly.
                int p = position - 1;
                if (p < mMultiItems.size()) {
                    if (mMultiItems.get(p).getItemType() == MainNavigateMultiAdapter.TYPE_TITLE)
                        return 2;
                    else if (mMultiItems.get(p).getItemType() == MainNavigateMultiAdapter.TYPE_VIDEO)
                        return 1;
                }
                // Covers positions past the item list, such as the footer, and any item type other
                // than title or video.
                return 2;
            }
        });

        // Must run after mAdapter is created, because it registers listeners on it.
        adapterClickListener();

        /*轮播图*/
        mViewPager.setIndicatorVisibility(View.GONE)
                .setIndicatorView(mIndicatorView)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(getResources().getColor(R.color.indicator_normal), getResources().getColor(R.color.indicator_selected))
                .setIndicatorSliderRadius(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8))
                .setAdapter(new ImageResourceAdapter(getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8)))
                .setIndicatorStyle(4)
                .setInterval(10000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(8)
                .create(Arrays.asList(R.drawable.home_banner1, R.drawable.home_banner1, R.drawable.home_banner1));

        // Inflated with no parent and attached as the adapter footer, so all footer lookups below
        // use this view.
        View footerView = LayoutInflater.from(context).inflate(R.layout.footer_mainfragment, null);

        /**
         * footer数据绑定
         */
        MarqueeTextView tv1 = footerView.findViewById(R.id.tv_news1_title);
        MarqueeTextView tv2 = footerView.findViewById(R.id.tv_news2_title);
        MarqueeTextView tv3 = footerView.findViewById(R.id.tv_news3_title);
        TextView tvdate1 = footerView.findViewById(R.id.tv_news1_date);
        TextView tvdate2 = footerView.findViewById(R.id.tv_news2_date);
        TextView tvdate3 = footerView.findViewById(R.id.tv_news3_date);

        // Parallel arrays: index i holds the title and date views of news row i, so the request
        // callback can fill the rows by index.
        TextView[] titleArrays = new TextView[]{tv1, tv2, tv3};
        TextView[] dateArrays = new TextView[]{tvdate1, tvdate2, tvdate3};

        /**
         * 更多
         */
        footerView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            IntentUtil.openIntent(activity, HotNewstListActivity.class);
        });
        footerView.findViewById(R.id.btn_enterprise_more).setOnClickListener(v -> {
            IntentUtil.openIntent(activity, EnterpriseListActivity.class);
        });
        // Header and footer are attached before the requests start, so their callbacks write into
        // views that already belong to the list.
        mAdapter.setHeaderView(headerView);
        mAdapter.setFooterView(footerView);

        // Requests the news list with the arguments "1", "10", "1"; at most the first three
        // entries are shown.
        Api.getInstance().getCbswService().loadNewsList("1", "10", "1")
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<BaseModel<NewsListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<NewsListModel> baseModel) {
                        // The loop stops at the shorter of the result list and the three rows. For
                        // example, 10 results fill rows 0 to 2, while 2 results fill only rows 0
                        // and 1 and leave row 2 as the layout defines it.
                        for (int i = 0; i < baseModel.getDataList().size() && i < 3; i++) {
                            //显示近期新闻列表
                            if (titleArrays[i] != null) {
                                titleArrays[i].setText(baseModel.getDataList().get(i).n_title);
                                try {
                                    // A date that does not match the yyyy-MM-dd HH:mm:ss pattern
                                    // makes parse throw; the catch then shows the raw string
                                    // instead of a day label.
                                    Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(baseModel.getDataList().get(i).n_fillDate);
                                    dateArrays[i].setText(HomeFragment.format(d.getTime()));
                                } catch (Exception e) {
                                    dateArrays[i].setText(baseModel.getDataList().get(i).n_fillDate);
                                }
                                // The lambdas need an effectively final copy of the loop index to
                                // pick the matching entry when clicked.
                                int finalI = i;
                                // The title and the date both open the same news detail for entry
                                // i.
                                titleArrays[i].setOnClickListener(v -> NewsDetailActivity.launch(activity, baseModel.getDataList().get(finalI)));
                                dateArrays[i].setOnClickListener(v -> NewsDetailActivity.launch(activity, baseModel.getDataList().get(finalI)));
                            }
                        }
                    }
                });

        /*****************推荐公司********************/
        /*****************图标********************/
        ImageView[] logoArray = new ImageView[5];
        // Five logo slots, matched by index to the title and description arrays below and to the
        // first five enterprises.
        logoArray[0] = footerView.findViewById(R.id.iv_logo1);
        logoArray[1] = footerView.findViewById(R.id.iv_logo2);
        logoArray[2] = footerView.findViewById(R.id.iv_logo3);
        logoArray[3] = footerView.findViewById(R.id.iv_logo4);
        logoArray[4] = footerView.findViewById(R.id.iv_logo5);

        /*****************标题********************/
        TextView[] compTitleArray = new TextView[5];
        compTitleArray[0] = footerView.findViewById(R.id.tv_title1);
        compTitleArray[1] = footerView.findViewById(R.id.tv_title2);
        compTitleArray[2] = footerView.findViewById(R.id.tv_title3);
        compTitleArray[3] = footerView.findViewById(R.id.tv_title4);
        compTitleArray[4] = footerView.findViewById(R.id.tv_title5);
        /*****************描述********************/
        TextView[] compContentArray = new TextView[5];
        compContentArray[0] = footerView.findViewById(R.id.tv_content1);
        compContentArray[1] = footerView.findViewById(R.id.tv_content2);
        compContentArray[2] = footerView.findViewById(R.id.tv_content3);
        compContentArray[3] = footerView.findViewById(R.id.tv_content4);
        compContentArray[4] = footerView.findViewById(R.id.tv_content5);
        // Requests the enterprise list with the arguments "1" and ""; at most five entries fill
        // the footer slots.
        Api.getInstance().getCbswService().loadEnterpriseList("1", "")
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<BaseModel<EnterpriseListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<EnterpriseListModel> enterpriseListModelBaseModel) {
                        for (int i = 0; i < enterpriseListModelBaseModel.getDataList().size() && i < 5; i++) {
                            EnterpriseListModel listModel = enterpriseListModelBaseModel.getDataList().get(i);
                            if (logoArray[i] != null) {
                                try {
                                    // u_logo holds Base64 image bytes. A malformed string throws
                                    // and is only logged, and the rest of the row is still filled.
                                    // Bytes that BitmapFactory cannot decode give a null bitmap,
                                    // which leaves the view with no image.
                                    byte[] imageData = Base64.decode(listModel.u_logo, Base64.DEFAULT);
                                    Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                                    logoArray[i].setImageBitmap(bmp);
                                } catch (Exception e) {
                                    Log.e("加载图片", "onSuccess: ", e);
                                }

                                // Only the logo slot is null-checked, so the title and description
                                // views with the same index must exist in the footer layout.
                                compTitleArray[i].setText(listModel.u_name);
                                compContentArray[i].setText(listModel.u_resume);
                                // listModel is declared inside the loop, so each click listener
                                // keeps its own enterprise entry.
                                compContentArray[i].setOnClickListener(v -> EnterpriseDetailActivity.launch(activity, listModel));
                                compTitleArray[i].setOnClickListener(v -> EnterpriseDetailActivity.launch(activity, listModel));
                            }
                        }
                    }
                });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The fade window runs from 80dp to 180dp of scroll and is converted to pixels on
                // every scroll event.
                int height = DensityUtil.dip2px(context, 180);
                int startAppearHeight = DensityUtil.dip2px(context, 80);

                // The length of the fade window in pixels, used as the divisor for the alpha.
                float minusHeight = (height - startAppearHeight) * 1.0f;
                // scrollHeight belongs to this fragment, so a re-created one starts at 0 with its
                // list at the top and tracks the list's offset from there.
                scrollHeight += dy;
                // Example at 3 px per dp: start is 240, height is 540 and the window is 300. A
                // scrollHeight of 390 gives an alpha of (390 - 240) / 300 = 0.5; at 240 or less
                // the title is hidden, and above 540 it is fully shown.
                if (scrollHeight <= startAppearHeight)
                    toolbar_title.setAlpha(0);
                else if (scrollHeight > height)
                    toolbar_title.setAlpha(1);
                else {
                    toolbar_title.setAlpha(((scrollHeight - startAppearHeight) * 1.0f) / minusHeight);
                    Log.e("onScrolled", "onScrolled: " + toolbar_title.getAlpha());
                }

            }
        });


    }

    /**
     * Derives local midnight by subtracting the hours, minutes and seconds elapsed today from now,
     * then steps back one day at a time. For example, at 10:30:15 it subtracts 37,815,000 ms. A
     * time at or after midnight gives the today label, a time in the previous 86,400,000 ms gives
     * yesterday, and the day before that gives its own label. Anything older is formatted as
     * yyyy-MM-dd, and future times count as today.
     */
    public static String format(long time) {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        int h = date.getHours();
        int m = date.getMinutes();
        int s = date.getSeconds();

        long milliseconds = (h * 60 * 60 + m * 60 + s) * 1000;

        long todayStart = now - milliseconds;

        if (time >= todayStart) {
            return "今天";
        }

        long yesterdayStart = todayStart - 24 * 60 * 60 * 1000;
        if (time >= yesterdayStart) {
            return "昨天";
        }
        long beforeYesterdayStart = yesterdayStart - 24 * 60 * 60 * 1000;
        if (time >= beforeYesterdayStart) {
            return "前天";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Requests the video list with the arguments "1" and "". When the data list is non-null, it
     * appends one title item and at most four video items; for example, 7 videos give 1 title and
     * 4 videos at adapter positions 1 to 5. Each call appends without clearing, so a second call
     * would add a second title and set of videos. It is called before initData creates mAdapter,
     * so the callback's notifyDataSetChanged needs the response to arrive after that setup.
     */
    private void addNavigateTags() {
        //网络请求数据
        Api.getInstance().getCbswService().loadVideoList("1", "")
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<BaseModel<VideoListModel>>() {

                    @Override
                    public void onSuccess(BaseModel<VideoListModel> baseModel) {
                        super.onSuccess(baseModel);
                        if (baseModel.getDataList() != null) {
                            mMultiItems.add(new MainTitleItem("推荐课程", true));
                            for (int i = 0; i < baseModel.getDataList().size() && i < 4; i++)
                                mMultiItems.add(new MainVideoItem(baseModel.getDataList().get(i)));
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void adapterClickListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_more child is handled, and it opens the full rated-video list;
            // requireNonNull throws if the fragment has no activity at click time.
            if (view.getId() == R.id.tv_more) {
                IntentUtil.openIntent(Objects.requireNonNull(getActivity()), RatedVideoActivity.class);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MainNavigateMultiItem baseItem = mAdapter.getItem(position);
            baseItem = mMultiItems.get(position);
            // A title item leads to no navigation; a video item opens the player with its own
            // VideoListModel.
            if (baseItem instanceof MainTitleItem) {
                String title = ((MainTitleItem) baseItem).title;
                title.equals("推荐课程");
            } else if (baseItem instanceof MainVideoItem) {
                RatedVideoPlayActivity.launchWithVideo(this, ((MainVideoItem) baseItem).videoListModel);
            }

        });

    }

}
