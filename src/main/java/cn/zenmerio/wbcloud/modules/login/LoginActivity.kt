package cn.zenmerio.wbcloud.modules.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import butterknife.OnClick

import cn.zenmerio.mvplibrary.kit.CommonKit
import cn.zenmerio.mvplibrary.mvp.XActivity
import cn.zenmerio.mvplibrary.widget.IosDialog
import cn.zenmerio.wbcloud.R
import cn.zenmerio.wbcloud.base.LoginSp
import cn.zenmerio.wbcloud.bean.LoginModel
import cn.zenmerio.wbcloud.database.AppDatabase
import cn.zenmerio.wbcloud.database.LoginEntity
import cn.zenmerio.wbcloud.modules.main.MainActivity
import cn.zenmerio.wbcloud.net.Api
import cn.zenmerio.wbcloud.net.MySubscriber
import cn.zenmerio.wbcloud.net.kit.UrlKit
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp
import cn.zenmerio.wbcloud.utils.VersionUpdateUtil
import cn.bradelin.baselibrary.kits.GLoginKit
import cn.bradelin.baselibrary.net.RxKit

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// MySubscriber opens this screen through ARouter when the session has expired.
@Route(path = "/main/LoginActivity")
class LoginActivity : XActivity() {

    /**
     * Assigned in initData before autoUserName and attemptLogin read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase

    /**
     * Every view field below is lateinit and bound by findViewById in initData, so none may be
     * touched before initData has run on the inflated layout.
     */
    lateinit var mIvLogo: ImageView
    lateinit var mTxLogo: TextView
    lateinit var mTxUsername: AutoCompleteTextView
    lateinit var mTxPassword: EditText
    lateinit var mCbSaveLogin: CheckBox
    lateinit var mBtnLogin: Button
    lateinit var mViewLoginForm: LinearLayout
    lateinit var mTxCopyright: TextView
    lateinit var mTilUsername: TextInputLayout
    lateinit var mTilPassword: TextInputLayout
    lateinit var mTxHintView: CheckBox

    /**
     * Reset to an empty string by every password edit through the TextWatcher in initData.
     */
    private var mSavePswMd5: String? = null
    /**
     * Epoch milliseconds of the last click accepted by isFastDoubleClick; 0 means no click has
     * been accepted yet.
     */
    private var lastClickTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        mIvLogo = this.findViewById<ImageView>(R.id.iv_logo)
        mTxLogo = this.findViewById<TextView>(R.id.tx_logo)
        mTxUsername = this.findViewById<AutoCompleteTextView>(R.id.tx_username)
        mTxPassword = this.findViewById<EditText>(R.id.tx_password)
        mCbSaveLogin = this.findViewById<CheckBox>(R.id.cb_save_login)
        mBtnLogin = this.findViewById<Button>(R.id.btn_login)
        mViewLoginForm = this.findViewById<LinearLayout>(R.id.view_login_form)
        mTxCopyright = this.findViewById<TextView>(R.id.tx_copyright)
        mTilUsername = this.findViewById<TextInputLayout>(R.id.til_username)
        mTilPassword = this.findViewById<TextInputLayout>(R.id.til_password)
        mTxHintView = this.findViewById<CheckBox>(cn.zenmerio.yzb.px.R.id.hintView)

        val spannableString = SpannableString("同意用户协议及隐私政策")
        //设置TextView文本部分点击事件
        val privateAgreement =
            "https://pages.example/common_pages/raw/master/通用隐私协议"
        val privacyPolicy =
            "https://pages.example/common_pages/raw/master/通用隐私政策"

        //设置TextView文本超链接蓝色文字部分，及点击事件
        val privateAgreementSpan = URLSpan(privateAgreement)
        // A URLSpan opens its URL through an ACTION_VIEW intent when tapped, which needs the
        // LinkMovementMethod set below. The two spans cover the index ranges 2 until 5 and 7 until
        // 10, with the end index exclusive.
        val privacyPolicySpan = URLSpan(privacyPolicy)
        //设置协议部分文字点击事件
        spannableString.setSpan(privateAgreementSpan, 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置隐私政策部分文字点击事件
        spannableString.setSpan(privacyPolicySpan, 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //将部分TextView中的文字设置为超链接内容
        mTxHintView.setText(spannableString)
        //使文字能够与用户交互，即能够点击
        mTxHintView.setMovementMethod(LinkMovementMethod.getInstance())
        //能够与超链接产生交互
        mTxHintView.setLinksClickable(true)

        // The database is assigned here, before autoUserName below reads it inside its coroutine.
        database = AppDatabase.getInstance(context)
        // A stored login flag is not enough on its own: the token must also be non-empty before
        // the form is skipped. initData keeps running after the launch.
        if (LoginSp.getLoginState(context) && !TextUtils.isEmpty(LoginSp.getToken(context))) {
            MainActivity.launch(context)
        }
        if (!TextUtils.isEmpty(LoginSp.getUsername(context))) {
            mTxUsername.setText(LoginSp.getUsername(context))
        }

        // Only IME_ACTION_GO submits the form. Returning false for any other action leaves it to
        // the default editor handling.
        mTxPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
                if (id == EditorInfo.IME_ACTION_GO) {
                    attemptLogin()
                    return true
                }
                return false
            }
        })

        // When remember-login is checked, focusing the password field wipes it, so the user types
        // the password again instead of reusing a prefilled value.
        mTxPassword.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus && mCbSaveLogin.isChecked) {
                    mTxPassword.setText("")
                }
            }
        }
        // Only afterTextChanged does anything; the other two callbacks are required by the
        // TextWatcher interface.
        mTxPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                mSavePswMd5 = ""
            }
        })
        autoUserName()
        VersionUpdateUtil.getInstance().checkPermissionAndVersion(this)

    }

    private fun autoUserName() {
        // Runs on Dispatchers.Main because setAdapter must be called on the UI thread.
        GlobalScope.launch(context = Dispatchers.Main) {
            val list = database.loginDao().getAll()
            // A null result from getAll gives an empty dropdown, and null login names are kept as
            // entries.
            val loginNameList = mutableListOf<String?>().apply {
                for (item in list.orEmpty()) {
                    add(item.loginName)
                }
            }
            val adapter =
                ArrayAdapter<String?>(context, R.layout.item_text, loginNameList)
            mTxUsername.setAdapter(adapter)
        }
    }

    /**
     * The password is checked before the username, so when both fail, focusView ends on the
     * username field. For example, with both fields empty, both errors show and the username field
     * gets focus.
     */
    private fun attemptLogin() {
        // Reset errors.
        mTilUsername.isErrorEnabled = false
        // Disabling error display clears earlier messages; assigning error below turns it back on.
        mTilPassword.isErrorEnabled = false
        val username = mTxUsername.text.toString()
        val password = mTxPassword.text.toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            mTilPassword.error = getString(R.string.error_field_required)
            focusView = mTxPassword
            cancel = true
        } else if (!isPasswordValid(password)) {
            mTilPassword.error = getString(R.string.error_invalid_password)
            focusView = mTxPassword
            cancel = true
        }
        // Check for a valid username address.
        if (TextUtils.isEmpty(username)) {
            mTilUsername.error = getString(R.string.error_field_required)
            focusView = mTxUsername
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Runs on the default dispatcher, off the UI thread. The username is inserted only
            // when findByName returns null, so repeated logins add no duplicate rows. This happens
            // before, and apart from, the consent check in casLogin.
            GlobalScope.launch {
                if (database.loginDao()?.findByName(username) == null) {
                    database.loginDao()?.insertAll(LoginEntity(loginName = username))
                }
            }

            TextUtils.isEmpty(mSavePswMd5)
            casLogin(username, password)
            // casLogin only starts the request, so the typed credentials are saved here before any
            // response arrives.
            LoginSp.saveUser(context, username, password)
        }

    }

    private fun casLogin(username: String, password: String) {
        // This local lookup shadows the mTxHintView field bound in initData.
        val mTxHintView = findViewById<CheckBox>(R.id.hintView)
        if (!mTxHintView.isChecked()) {
            vDelegate.show("请点击同意用户协议及隐私政策")
            return
        } else {
            // The request runs through RxKit.getLoadScheduler with a loading message. Only the
            // success path is overridden here; every other outcome is left to MySubscriber.
            Api.getInstance().systemService.login(username, password).compose(
                RxKit.getLoadScheduler(
                    this,
                    "正在登录中..."
                )
            ).subscribe(object : MySubscriber<LoginModel>() {
                override fun onSuccess(loginModel: LoginModel) {
                    super.onSuccess(loginModel)
                    LoginSp.setLoginState(context, true)
                    // accountName is overwritten with the typed username before saving, so LoginSp
                    // stores what the user entered.
                    loginModel.accountName = username
                    LoginSp.saveLogin(context, loginModel)
                    vDelegate.show("登陆成功")
                    GLoginKit.saveUser(context, username, password)
                    MainActivity.launch(context)
                }
            })
        }

    }

    private fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }


    @OnClick(R.id.tx_forget_password, R.id.tx_copyright, R.id.btn_login)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tx_forget_password -> {
                IosDialog(context).builder()
                    .setTitle("温馨提示")
                    .setMessage("请通过以下方式找回密码\n服务电话：(000)55501234\nQQ群：100000001")
                    .setPositiveButton("好") {

                    }
                    .show()
            }
            R.id.tx_copyright -> {
                // Asks for confirmation before opening the base URL editor.
                IosDialog(context).builder()
                    .setTitle("是否更改后台地址")
                    .setPositiveButton("确定") { setBaseUrl() }
                    .setNegativeButton("取消") {}
                    .show()
            }
            R.id.btn_login -> attemptLogin();
        }
    }

    private fun setBaseUrl() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_edit_text_platform, null)
        val editText = view.findViewById<EditText>(R.id.editText)
        editText.setText(NetworkSettingSp.getApiUrl(context))
        // The positive button gets a null listener here and its real one after show. A listener
        // passed to the builder would always dismiss the dialog, while this way an invalid URL
        // keeps it open.
        val dialog = AlertDialog.Builder(context)
            .setTitle("设置后台地址")
            .setView(view)
            .setPositiveButton("确定", null)
            .create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CommonKit.hideSoftKeyboard(mTxCopyright, context)
                    val url = editText.getText().toString()
                    if (UrlKit.isValidUrl(url)) {
                        // Saves the URL, then reinitialises Api. An invalid URL changes neither
                        // the stored value nor Api and shows an error instead.
                        NetworkSettingSp.put(context, url)
                        dialog.dismiss()
                        Api.getInstance().init()
                    } else {
                        vDelegate.showError(getString(R.string.error_url_unvalid))
                    }
                }
            })
    }

    /**
     * Returns true when called again within 2000 ms of the last accepted call. For example, calls
     * at 10000 and 11500 ms return false and then true. The second call does not move
     * lastClickTime, so a third call at 12100 is measured from 10000 and returns false. A clock
     * set backwards gives a negative difference, which counts as not fast.
     */
    fun isFastDoubleClick(): Boolean {
        val time = Calendar.getInstance().timeInMillis
        val timeD = time - lastClickTime
        if (0 < timeD && timeD < 2000) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * No presenter is created for this screen.
     */
    override fun newP(): Any? {
        return null
    }

    /**
     * Back opens MainActivity and never calls super, so the default back behaviour does not run.
     */
    override fun onBackPressed() {
        MainActivity.launch(context)
    }

    fun setInstallPermission() {
        // Below Android O nothing happens: there is no update check and no settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {
                //弹框提示用户手动打开
                //此方法需要API>=26才能使用
                startInstallPermissionSettingActivity()
            } else {
                VersionUpdateUtil.getInstance().checkPermissionAndVersion(this)
            }
        }
    }

    //开启安装未知来源权限
    private fun startInstallPermissionSettingActivity() {
        val packageURI = Uri.parse("package:" + packageName)
        //注意这个是8.0新API
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // Request code 100 is the one onActivityResult matches.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancelled settings screen or a different request code,
        // shows the fallback message.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Toast.makeText(this, "安装应用", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "无法自动更新安装新版本，请扫描PC端二维码进行更新", Toast.LENGTH_SHORT).show()
        }
    }
}
