package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

public class LoginTest extends AppTestBase {

    /**
     * Set by each test before enter is used, since enter reads its fields from this screen.
     */
    private LoginActivity login;

    private void enter(String name, String password) throws Exception {
        ((EditText) login.findViewById(R.id.tx_username)).setText(name);
        ((EditText) login.findViewById(R.id.tx_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
    }

    @Test
    public void goodLoginOpensMainAsTheUserThenWrongPasswordAndEmptyFieldAreRefused() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        ((CheckBox) login.findViewById(R.id.hintView)).setChecked(true);

        // A wrong password must leave the login state false, show the server's 用户名或密码错误 message
        // and start no other screen.
        enter("lisi", "wrongpass");
        assertFalse(LoginSp.getLoginState(app));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // An empty password is refused on the screen itself, with the required-field error on the
        // password layout.
        enter("zhangsan", "");
        assertEquals(app.getString(R.string.error_field_required),
                ((TextInputLayout) login.findViewById(R.id.til_password)).getError().toString());

        enter("zhangsan", "123456");
        assertTrue(LoginSp.getLoginState(app));
        assertEquals("张三", LoginSp.getLoginData(app).getRealityName());
        MainActivity main = next(MainActivity.class);
        settle();
        ((com.ashokvarma.bottomnavigation.BottomNavigationBar) main.findViewById(R.id.bnb_main)).selectTab(2);
        settle();
        assertNotNull(findText(main.getWindow().getDecorView(), "张三"));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        // A new login screen offers the names entered before, lisi first and then zhangsan, even
        // though lisi's login was refused.
        android.widget.ListAdapter names = ((AutoCompleteTextView) again.findViewById(R.id.tx_username)).getAdapter();
        assertEquals("lisi", names.getItem(0));
        assertEquals("zhangsan", names.getItem(1));
    }

    @Test
    public void copyrightLineChangesTheServerAddressAndRefusesAnInvalidOne() throws Exception {
        TrainingServer other = TrainingServer.start(0);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        login.findViewById(R.id.tx_copyright).performClick();
        // Confirming the first dialog opens the address dialog, and its field starts with the
        // address currently in use.
        tap(dialog(), "确定");
        EditText address = ShadowDialog.getLatestDialog().findViewById(R.id.editText);
        assertEquals(server.baseUrl(), address.getText().toString());

        address.setText("not an address");
        // An invalid address keeps the dialog open with the invalid-URL error and leaves the saved
        // address unchanged.
        tap(dialog(), "确定");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(dialog(), app.getString(R.string.error_url_unvalid)));
        assertEquals(server.baseUrl(), NetworkSettingSp.getApiUrl(app));

        ShadowDialog.getLatestDialog().dismiss();
        address.setText(other.baseUrl());
        // The dialog has been dismissed, so the confirm button is looked up from the address
        // field's own root view.
        tap(address.getRootView(), "确定");
        assertEquals(other.baseUrl(), NetworkSettingSp.getApiUrl(app));

        other.stop();
        ((CheckBox) login.findViewById(R.id.hintView)).setChecked(true);
        enter("zhangsan", "123456");
        // The new server is stopped before logging in, so a failed login shows the request used
        // the saved address and not the first server.
        assertFalse("the request went to the new address, which is gone", LoginSp.getLoginState(app));
    }
}
