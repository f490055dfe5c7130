/*
 * Shows the signed-in user's profile (photo, real name, account name) and a settings list with a
 * divider, two entries that open ChangePasswordActivity and AboutAppActivity, another divider and
 * a logout button. initData reads the stored login data once into loginData, which the photo load,
 * the photo click handler and initSettings all share, so it has to run first. Logout goes through
 * a confirmation dialog, then clears the login flag and the persisted cookies, opens LoginActivity
 * and finishes the host activity. If the stored login state is false when the settings are built,
 * the fragment sends the user to login at once.
 */
package cn.zenmerio.wbcloud.modules.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.mvp.XPresent;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.LoginModel;
import cn.zenmerio.wbcloud.listener.NoDoubleClickListener;
import cn.zenmerio.wbcloud.modules.aboutme.AboutAppActivity;
import cn.zenmerio.wbcloud.modules.aboutme.ChangePasswordActivity;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImageGalleryActivity;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.multitype.ButtonItem;
import cn.zenmerio.wbcloud.multitype.DivideItemViewBinder;
import cn.zenmerio.wbcloud.multitype.LogoutButtonViewBinder;
import cn.zenmerio.wbcloud.multitype.MainItem;
import cn.zenmerio.wbcloud.multitype.MainItemViewBinder;
import cn.zenmerio.wbcloud.multitype.ViewType;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AboutmeFragment extends XLazyFragment {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_user)
    CircleImageView mIvUser;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.rv_settings)
    RecyclerView mRvSettings;

    LoginModel loginData;

    public static AboutmeFragment newInstance() {
        return new AboutmeFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Everything below dereferences loginData without a null check; its ts_id builds the photo
        // URL for both the avatar and the full-screen gallery.
        loginData = LoginSp.getLoginData(context);

        // The same grey drawable is used while loading and when loading fails, so the circle is
        // never blank.
        GlideApp.with(this).load(UrlKit.getUserPhoto(loginData.getTs_id()))
                .error(R.drawable.log_img_grey)
                .placeholder(R.drawable.log_img_grey)
                .into(mIvUser);

        initSettings();


        // The URL is rebuilt from loginData on each click instead of being kept from the load
        // above.
        mIvUser.setOnClickListener(v -> ImageGalleryActivity.show(getActivity(), UrlKit.getUserPhoto(loginData.getTs_id())));

    }

    private void initSettings() {

        mTvUsername.setText(loginData.getRealityName());
        mTvCompanyName.setText(loginData.getAccountName());

        mRvSettings.setLayoutManager(new LinearLayoutManager(context));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Every item class placed in the list must be registered before setItems, or the adapter
        // cannot find a binder for it; ViewType entries draw dividers, MainItem rows open their
        // activity and ButtonItem draws the logout button.
        adapter.register(ViewType.class, new DivideItemViewBinder());
        adapter.register(MainItem.class, new MainItemViewBinder(context));
        adapter.register(ButtonItem.class, new LogoutButtonViewBinder());
        mRvSettings.setAdapter(adapter);
        List<Object> items = new ArrayList<>();
        items.add(ViewType.DIVIDE);
        items.add(new MainItem("修改密码", 0, ChangePasswordActivity.class, true));
        items.add(new MainItem("关于软件", 0, AboutAppActivity.class));
        items.add(ViewType.DIVIDE);
        // The button does not log out directly but calls logoutConfirm, so logging out always
        // needs a second confirmation.
        items.add(new ButtonItem("注销登录", 0, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                logoutConfirm();
            }
        }));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // Not logged in: send the user to the login screen
        if (!LoginSp.getLoginState(context)) {
            Router.newIntent(getActivity())
                    .to(LoginActivity.class)
                    .launch();
            // Finishing the host stops the user from returning to it with Back after being sent to
            // login.
            getActivity().finish();
        }

    }


    public void logoutConfirm() {
        // Only the positive button leads to logout; no login state changes if the dialog is
        // cancelled.
        new IosDialog(context).builder().setMessage("确定退出登录？")
                .setPositiveButton("确定", v -> {
                    logout();

                })
                .setNegativeButton("取消", null).show();
    }

    private void logout() {
        getvDelegate().showSuccess(getString(R.string.logout_success));
        // Once this flag is false, the check in initSettings redirects to login the next time this
        // fragment builds its settings.
        LoginSp.setLoginState(context, false);
        // Removing every persisted cookie means the next login starts without the previous
        // session's cookies.
        PersistentCookieStore cookieStore = new PersistentCookieStore(getActivity().getApplicationContext());
        cookieStore.removeAll();
        Router.newIntent(context).to(LoginActivity.class).launch();
        // context is an Activity here, since finish is called on it, so this closes the same host
        // that getActivity() returns.
        context.finish();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in AboutmeFragment_ViewBinding, or binding fails.
        return R.layout.fragment_me;
    }

    @Override
    public XPresent newP() {
        // Returning null means there is no presenter; all the logic lives in this fragment.
        return null;
    }

}
