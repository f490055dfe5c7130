/*
 * Binds the footer_mainfragment layout, whose root is a LinearLayout, into one holder of typed
 * view references. The children are a tvTitle and tvMore text, five numbered logo/title/content
 * groups, three news title/date pairs and btnEnterpriseMore. inflate builds the tree and calls
 * bind, which resolves 24 child ids in a fixed order and stops at the first absent one. Only when
 * all of them resolve does the private constructor store the views, so every field stays non-null
 * for the life of the holder.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FooterMainfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite its btn prefix. bind assigns its lookup into this type, so the
   * layout element with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnEnterpriseMore;

  /**
   * The numbered groups are kept as separate fields, not arrays. ivLogoN lines up with tvTitleN
   * and tvContentN only through the shared suffix, so code that works by index has to map 1 to 5
   * onto field names itself.
   */
  @NonNull
  public final CircleImageView ivLogo1;

  @NonNull
  public final CircleImageView ivLogo2;

  @NonNull
  public final CircleImageView ivLogo3;

  @NonNull
  public final CircleImageView ivLogo4;

  @NonNull
  public final CircleImageView ivLogo5;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNews1Date;

  /**
   * News titles are MarqueeTextView while their date fields are plain TextView. A plain TextView
   * at tv_news1_title would fail the cast when bind assigns it.
   */
  @NonNull
  public final MarqueeTextView tvNews1Title;

  @NonNull
  public final TextView tvNews2Date;

  @NonNull
  public final MarqueeTextView tvNews2Title;

  @NonNull
  public final TextView tvNews3Date;

  @NonNull
  public final MarqueeTextView tvNews3Title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Takes the root plus 24 views by position. Many of them share the TextView type, so reordering
   * arguments still compiles but stores views in the wrong fields. This order must match the
   * constructor call at the end of bind.
   */
  private FooterMainfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnterpriseMore, @NonNull CircleImageView ivLogo1,
      @NonNull CircleImageView ivLogo2, @NonNull CircleImageView ivLogo3,
      @NonNull CircleImageView ivLogo4, @NonNull CircleImageView ivLogo5,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvMore,
      @NonNull TextView tvNews1Date, @NonNull MarqueeTextView tvNews1Title,
      @NonNull TextView tvNews2Date, @NonNull MarqueeTextView tvNews2Title,
      @NonNull TextView tvNews3Date, @NonNull MarqueeTextView tvNews3Title,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.btnEnterpriseMore = btnEnterpriseMore;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivLogo4 = ivLogo4;
    this.ivLogo5 = ivLogo5;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvMore = tvMore;
    this.tvNews1Date = tvNews1Date;
    this.tvNews1Title = tvNews1Title;
    this.tvNews2Date = tvNews2Date;
    this.tvNews2Title = tvNews2Title;
    this.tvNews3Date = tvNews3Date;
    this.tvNews3Title = tvNews3Title;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMainfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMainfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the inflated root as the value passed to bind, and parent only
    // supplies layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.footer_mainfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMainfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view; otherwise returns the binding.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. A layout missing both iv_logo3 and tv_more
      // therefore reports only iv_logo3.
      id = R.id.btn_enterprise_more;
      TextView btnEnterpriseMore = rootView.findViewById(id);
      if (btnEnterpriseMore == null) {
        break missingId;
      }

      id = R.id.iv_logo1;
      // findViewById is generic, so this assignment casts the found view. A view of another class
      // at this id throws ClassCastException instead of taking the missing-view path.
      CircleImageView ivLogo1 = rootView.findViewById(id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      CircleImageView ivLogo2 = rootView.findViewById(id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_logo3;
      CircleImageView ivLogo3 = rootView.findViewById(id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_logo4;
      CircleImageView ivLogo4 = rootView.findViewById(id);
      if (ivLogo4 == null) {
        break missingId;
      }

      id = R.id.iv_logo5;
      CircleImageView ivLogo5 = rootView.findViewById(id);
      if (ivLogo5 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_news1_date;
      TextView tvNews1Date = rootView.findViewById(id);
      if (tvNews1Date == null) {
        break missingId;
      }

      id = R.id.tv_news1_title;
      MarqueeTextView tvNews1Title = rootView.findViewById(id);
      if (tvNews1Title == null) {
        break missingId;
      }

      id = R.id.tv_news2_date;
      TextView tvNews2Date = rootView.findViewById(id);
      if (tvNews2Date == null) {
        break missingId;
      }

      id = R.id.tv_news2_title;
      MarqueeTextView tvNews2Title = rootView.findViewById(id);
      if (tvNews2Title == null) {
        break missingId;
      }

      id = R.id.tv_news3_date;
      TextView tvNews3Date = rootView.findViewById(id);
      if (tvNews3Date == null) {
        break missingId;
      }

      id = R.id.tv_news3_title;
      MarqueeTextView tvNews3Title = rootView.findViewById(id);
      if (tvNews3Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast then demands that the
      // root be a LinearLayout.
      return new FooterMainfragmentBinding((LinearLayout) rootView, btnEnterpriseMore, ivLogo1,
          ivLogo2, ivLogo3, ivLogo4, ivLogo5, tvContent1, tvContent2, tvContent3, tvContent4,
          tvContent5, tvMore, tvNews1Date, tvNews1Title, tvNews2Date, tvNews2Title, tvNews3Date,
          tvNews3Title, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
