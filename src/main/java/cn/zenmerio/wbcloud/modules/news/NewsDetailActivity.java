/*
 * Shows one news item handed over through the starting intent: its HTML body rendered as styled
 * text and a line with the fill date and the filler's name. The activity should be started through
 * launch, because initData reads the item back from the same extra key that launch writes.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.NewsListModel;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends XActivity {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title)
  MarqueeTextView mToolbarTitle;
  @BindView(R.id.tv_content)
  TextView tv_content;
  @BindView(R.id.tv_date)
  TextView tv_date;

  public static void launch(Context activity, NewsListModel newsListModel) {
    Intent intent = new Intent(activity, NewsDetailActivity.class);
    // The model travels as a Serializable extra under key1, the key initData passes to
    // getSerializableExtra.
    intent.putExtra("key1", newsListModel);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_detail;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    NewsListModel newsListModel = (NewsListModel) getIntent().getSerializableExtra("key1");
    mToolbarTitle.setText("");
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    // Html.fromHtml turns the body's markup into styled text, so tags show as formatting rather
    // than as raw characters.
    tv_content.setText(Html.fromHtml(newsListModel.n_content));
    // Produces a line with the fill date first, then the 发布人 label and the filler's name.
    tv_date.setText(String.format("%s 发布人：%s",newsListModel.n_fillDate,newsListModel.n_fillMan));
  }
  
}
