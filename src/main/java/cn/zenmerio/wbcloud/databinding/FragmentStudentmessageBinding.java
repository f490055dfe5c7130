/*
 * Holds direct references to the views of the fragment_studentmessage layout, whose root is a
 * ScrollView, so callers can fill in the student fields without looking views up again. Both
 * inflate overloads end in bind, which finds twenty-three child views by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. An instance keeps
 * only these final references, so it belongs to one inflated tree and goes stale if that tree is
 * discarded.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.RoundedRectangleImageView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so a binding can never be pointed at another view tree.
 */
public final class FragmentStudentmessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedRectangleImageView ivPhoto;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompPhone;

  @NonNull
  public final TextView tvCompaddr;

  @NonNull
  public final TextView tvCompname;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPlanname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTechname;

  @NonNull
  public final TextView tvTelphone;

  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvTimeRecent;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorktype;

  @NonNull
  public final TextView tvXkzbh;

  /**
   * Stores the views in the order bind found them and checks nothing itself, so the non-null
   * promise on each field rests on bind having rejected every missing view.
   */
  private FragmentStudentmessageBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
      @NonNull RoundedRectangleImageView ivPhoto, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvCompPhone,
      @NonNull TextView tvCompaddr, @NonNull TextView tvCompname, @NonNull TextView tvGrade,
      @NonNull TextView tvIdcard, @NonNull TextView tvMajor, @NonNull TextView tvNation,
      @NonNull TextView tvPlanname, @NonNull TextView tvSex, @NonNull TextView tvTechname,
      @NonNull TextView tvTelphone, @NonNull TextView tvTimeFirst, @NonNull TextView tvTimeRecent,
      @NonNull TextView tvUsername, @NonNull TextView tvWorktype, @NonNull TextView tvXkzbh) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.line1 = line1;
    this.line2 = line2;
    this.progressLayout = progressLayout;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCompPhone = tvCompPhone;
    this.tvCompaddr = tvCompaddr;
    this.tvCompname = tvCompname;
    this.tvGrade = tvGrade;
    this.tvIdcard = tvIdcard;
    this.tvMajor = tvMajor;
    this.tvNation = tvNation;
    this.tvPlanname = tvPlanname;
    this.tvSex = tvSex;
    this.tvTechname = tvTechname;
    this.tvTelphone = tvTelphone;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeRecent = tvTimeRecent;
    this.tvUsername = tvUsername;
    this.tvWorktype = tvWorktype;
    this.tvXkzbh = tvXkzbh;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use ScrollView
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height are not turned into
   * LayoutParams; the caller must supply them when adding the root to a container.
   */
  @NonNull
  public static FragmentStudentmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view; passing parent still gives the root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_studentmessage, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated; findViewById searches rootView and all its
   * descendants, so if an id occurs twice in the layout, the first match the search reaches is the
   * one bound.
   */
  @NonNull
  public static FragmentStudentmessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, if tv_address and tv_sex are both absent, the checks stop at tv_address and
      // only that id is reported.
      id = R.id.iv_bg;
      // findViewById is generic, so a view with this id but of an unrelated class fails with
      // ClassCastException here instead of yielding null.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The view under iv_photo must be a RoundedRectangleImageView or a subclass of it for this
      // implicit cast to succeed.
      RoundedRectangleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_comp_phone;
      TextView tvCompPhone = rootView.findViewById(id);
      if (tvCompPhone == null) {
        break missingId;
      }

      id = R.id.tv_compaddr;
      TextView tvCompaddr = rootView.findViewById(id);
      if (tvCompaddr == null) {
        break missingId;
      }

      id = R.id.tv_compname;
      TextView tvCompname = rootView.findViewById(id);
      if (tvCompname == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_planname;
      TextView tvPlanname = rootView.findViewById(id);
      if (tvPlanname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_techname;
      TextView tvTechname = rootView.findViewById(id);
      if (tvTechname == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      TextView tvTelphone = rootView.findViewById(id);
      if (tvTelphone == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView tvTimeFirst = rootView.findViewById(id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_recent;
      TextView tvTimeRecent = rootView.findViewById(id);
      if (tvTimeRecent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(id);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.tv_xkzbh;
      TextView tvXkzbh = rootView.findViewById(id);
      if (tvXkzbh == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the tree's root is of another type,
      // even if every child id was found.
      return new FragmentStudentmessageBinding((ScrollView) rootView, ivBg, ivPhoto, line1, line2,
          progressLayout, tvAddress, tvBirthday, tvCompPhone, tvCompaddr, tvCompname, tvGrade,
          tvIdcard, tvMajor, tvNation, tvPlanname, tvSex, tvTechname, tvTelphone, tvTimeFirst,
          tvTimeRecent, tvUsername, tvWorktype, tvXkzbh);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like <package>:id/tv_address; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
