/*
 * Binds the login screen's views to a LoginActivity and fills their texts with translated strings.
 * The constructor takes views from a slot array that mapBindings fills, and executeBindings then
 * applies whatever dirtyFlags marks as stale. setActivity and invalidateAll set bits in dirtyFlags
 * and request a rebind. The listener classes at the end forward each click, or the password
 * field's "go" action, to the current activity. They are created once and reused on every later
 * pass.
 */
package com.zenmeren.uaresafe.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.activities.LoginActivity
import com.zenmeren.vpn.databinding.BindingAdapters

/**
 * Each constructor argument casts one slot of mapBindings to the view type the base class expects.
 * The 0 tells the base that no observable fields are tracked, which matches onFieldChange always
 * returning false.
 */
class ActivityLoginBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : ActivityLoginBinding(bindingComponent, root, 0
        , mapBindings[6].let { it as android.widget.Button }
        , mapBindings[9].let { it as android.widget.LinearLayout }
        , mapBindings[13].let { it as com.google.android.material.textfield.TextInputEditText }
        , mapBindings[4].let { it as com.google.android.material.textfield.TextInputEditText }
        , mapBindings[12].let { it as android.widget.LinearLayout }
        , mapBindings[11].let { it as androidx.constraintlayout.widget.ConstraintLayout }
        , mapBindings[2].let { it as com.google.android.material.textfield.TextInputLayout }
        , mapBindings[3].let { it as com.google.android.material.textfield.TextInputLayout }
        , mapBindings[15].let { it as android.widget.ProgressBar }
        , mapBindings[14].let { it as android.widget.TextView }
        , mapBindings[5].let { it as android.widget.TextView }
        , mapBindings[7].let { it as android.widget.TextView }
) {
    // These six fields cache one listener object per handler. executeBindings creates each one on
    // first use and afterwards only swaps the activity it points to.
    private var mActivityCheckUserDataAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mActivityCheckUserDataComZenmerenVpnDatabindingBindingAdaptersOnImeActionGoEditorActionListener: OnImeActionGoEditorActionListenerImpl? = null
    private var mActivityOnButtonLoginWithMicrosoftPressedAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mActivityOnForgotPasswordAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mActivityOnLaunchRegisterAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mActivityOnSkipLoginAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // Bit 0x1 means the activity changed and bit 0x2 means a full rebind. It starts at -1 so that
    // hasPendingBindings reports true until init calls invalidateAll.
    private var dirtyFlags: Long = -1L
    // Views in slots 0, 1, 10 and 8 are held here because the base class does not store them.
    private val scrollView: ScrollView
    private val imageView: ImageView
    private val tvLoginWithMicrosoft: TextView
    private val tvYouCanAlsoLoginWith: TextView

    // Builds a 16-slot array (indices 0 to 15) from the view tree, using sViewsWithIds to place
    // the id-only views at slots 11 to 15, and hands it to the primary constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    // Clears the layout tags that were used to find the bound views and stores this binding on the
    // root. invalidateAll then schedules the first full pass.
    init {
        this.btnLogin.tag = null
        this.btnLoginWithMicrosoft.tag = null
        this.etLoginPassword.tag = null
        this.loginEmail.tag = null
        this.loginPassword.tag = null
        this.scrollView = mapBindings[0] as android.widget.ScrollView
        this.scrollView.tag = null
        this.imageView = mapBindings[1] as android.widget.ImageView
        this.imageView.tag = null
        this.tvLoginWithMicrosoft = mapBindings[10] as android.widget.TextView
        this.tvLoginWithMicrosoft.tag = null
        this.tvYouCanAlsoLoginWith = mapBindings[8] as android.widget.TextView
        this.tvYouCanAlsoLoginWith.tag = null
        this.tvLoginForgotPassword.tag = null
        this.tvLoginRegister.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Sets only bit 0x2. executeBindings still rebinds the listeners because it masks with 0x3, so
    // 0x2 and 0x3 gives 0x2, which is nonzero.
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L
        }
        requestRebind()
    }

    // Reads the flags under the same lock the writers use, so a flag set on another thread is
    // seen.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Only variable id 2, the activity, is known here. Any other id is ignored and the method
    // returns false so the caller can tell.
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (2 == variableId) {
            setActivity(variable as com.zenmeren.uaresafe.activities.LoginActivity?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // Sets bit 0x1 without touching 0x2. The next pass therefore rewires listeners but skips the
    // translated-text block.
    override fun setActivity(Activity: com.zenmeren.uaresafe.activities.LoginActivity?) {
        this.mActivity = Activity
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Nothing is observed, so no field change ever triggers a rebind.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int, ): Boolean  {
        return false
    }

    // Takes a snapshot of the flags and resets them inside the lock. Any change that arrives while
    // binding runs sets fresh bits and leads to another pass instead of being lost.
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val activity = mActivity
        var activityCheckUserDataImeActionGoListener: OnImeActionGoEditorActionListenerImpl? = null
        var activityOnSkipLoginClickListener: OnClickListenerImpl? = null
        var activityOnButtonLoginWithMicrosoftPressedClickListener: OnClickListenerImpl1? = null
        var activityOnForgotPasswordClickListener: OnClickListenerImpl2? = null
        var activityCheckUserDataClickListener: OnClickListenerImpl3? = null
        var activityOnLaunchRegisterClickListener: OnClickListenerImpl4? = null
        // Masking with 0x3 makes both a new activity (0x1) and a full invalidation (0x2) rewire
        // the listeners.
        val activityDirtyFlags = dirtyFlags and 0x3L

        // With a null activity every local listener stays null, so the setOnClickListener calls
        // below clear the views' listeners.
        if (activityDirtyFlags != 0L && activity != null) {
            // read activity::checkUserData as IME "go" listener
            var imeActionGoListener = mActivityCheckUserDataComZenmerenVpnDatabindingBindingAdaptersOnImeActionGoEditorActionListener
            // Reusing the cached instance avoids allocating new listeners on each rebind. setValue
            // then points it at the current activity.
            if (imeActionGoListener == null) {
                imeActionGoListener = OnImeActionGoEditorActionListenerImpl()
                mActivityCheckUserDataComZenmerenVpnDatabindingBindingAdaptersOnImeActionGoEditorActionListener = imeActionGoListener
            }
            activityCheckUserDataImeActionGoListener = imeActionGoListener.setValue(activity)
            // read activity::onSkipLogin
            var skipLoginListener = mActivityOnSkipLoginAndroidViewViewOnClickListener
            if (skipLoginListener == null) {
                skipLoginListener = OnClickListenerImpl()
                mActivityOnSkipLoginAndroidViewViewOnClickListener = skipLoginListener
            }
            activityOnSkipLoginClickListener = skipLoginListener.setValue(activity)
            // read activity::onButtonLoginWithMicrosoftPressed
            var microsoftLoginListener = mActivityOnButtonLoginWithMicrosoftPressedAndroidViewViewOnClickListener
            if (microsoftLoginListener == null) {
                microsoftLoginListener = OnClickListenerImpl1()
                mActivityOnButtonLoginWithMicrosoftPressedAndroidViewViewOnClickListener = microsoftLoginListener
            }
            activityOnButtonLoginWithMicrosoftPressedClickListener = microsoftLoginListener.setValue(activity)
            // read activity::onForgotPassword
            var forgotPasswordListener = mActivityOnForgotPasswordAndroidViewViewOnClickListener
            if (forgotPasswordListener == null) {
                forgotPasswordListener = OnClickListenerImpl2()
                mActivityOnForgotPasswordAndroidViewViewOnClickListener = forgotPasswordListener
            }
            activityOnForgotPasswordClickListener = forgotPasswordListener.setValue(activity)
            // read activity::checkUserData
            var checkUserDataListener = mActivityCheckUserDataAndroidViewViewOnClickListener
            if (checkUserDataListener == null) {
                checkUserDataListener = OnClickListenerImpl3()
                mActivityCheckUserDataAndroidViewViewOnClickListener = checkUserDataListener
            }
            activityCheckUserDataClickListener = checkUserDataListener.setValue(activity)
            // read activity::onLaunchRegister
            var launchRegisterListener = mActivityOnLaunchRegisterAndroidViewViewOnClickListener
            if (launchRegisterListener == null) {
                launchRegisterListener = OnClickListenerImpl4()
                mActivityOnLaunchRegisterAndroidViewViewOnClickListener = launchRegisterListener
            }
            activityOnLaunchRegisterClickListener = launchRegisterListener.setValue(activity)
        }
        // This runs even when activity is null, so that stale handlers are removed from the views.
        if (activityDirtyFlags != 0L) {
            this.btnLogin.setOnClickListener(activityCheckUserDataClickListener)
            this.btnLoginWithMicrosoft.setOnClickListener(activityOnButtonLoginWithMicrosoftPressedClickListener)
            // Copied into a val so the lambda below captures this pass's listener and not a
            // variable that changes later.
            val onImeActionGoListener = activityCheckUserDataImeActionGoListener
            // Forward the IME "go" action of the password field to the listener
            etLoginPassword.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO && onImeActionGoListener != null) {
                    // Returning true marks the "go" action as consumed. Any other action, or a
                    // missing listener, returns false so the default editor handling still runs.
                    onImeActionGoListener.onEditorAction(textView)
                    true
                } else {
                    false
                }
            }
            this.imageView.setOnClickListener(activityOnSkipLoginClickListener)
            this.tvLoginForgotPassword.setOnClickListener(activityOnForgotPasswordClickListener)
            this.tvLoginRegister.setOnClickListener(activityOnLaunchRegisterClickListener)
        }
        // Runs only on a full invalidation. For example, flags of 0x1 from setActivity give 0x1
        // and 0x2, which is 0, so these texts are not fetched again.
        if ((dirtyFlags and 0x2L) != 0L) {
                TextViewBindingAdapter.setText(this.btnLogin, UareSAFEApplication.INSTANCE.getTranslatedResource(btnLogin.resources.getString(R.string.TR_INICIAR_SESION)))
                this.loginEmail.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(loginEmail.resources.getString(R.string.TR_EMAIL)))
                this.loginPassword.setHint(UareSAFEApplication.INSTANCE.getTranslatedResource(loginPassword.resources.getString(R.string.TR_CONTRASENA)))
                TextViewBindingAdapter.setText(this.tvLoginWithMicrosoft, UareSAFEApplication.INSTANCE.getTranslatedResource(tvLoginWithMicrosoft.resources.getString(R.string.TR_LOGIN_CON_MICROSOFT)))
                TextViewBindingAdapter.setText(this.tvYouCanAlsoLoginWith, UareSAFEApplication.INSTANCE.getTranslatedResource(tvYouCanAlsoLoginWith.resources.getString(R.string.TR_YOU_CAN_ALSO_LOGIN_WITH)))
                TextViewBindingAdapter.setText(this.tvLoginForgotPassword, UareSAFEApplication.INSTANCE.getTranslatedResource(tvLoginForgotPassword.resources.getString(R.string.TR_HE_OLVIDADO_MI_CONTRASENA)))
                TextViewBindingAdapter.setText(this.tvLoginRegister, UareSAFEApplication.INSTANCE.getTranslatedResource(tvLoginRegister.resources.getString(R.string.TR_NO_TIENE_UNA_CUENTA_REGISTRESE)))
        }
    }
    // Listener Stub Implementations
    class OnImeActionGoEditorActionListenerImpl : BindingAdapters.OnImeActionGoEditorActionListener {
        /**
         * The activity this listener calls. It is set through setValue on each binding pass.
         */
        private var value: LoginActivity? = null
        
        /**
         * Calls checkUserData, the same handler btnLogin uses, so pressing "go" in the password
         * field acts like tapping login.
         */
        override public fun onEditorAction(arg0: View) {
            this.value!!.checkUserData(arg0)
        }
        
        /**
         * Returns null for a null activity, so a view given the result gets no listener rather
         * than one pointing at nothing.
         */
        public fun setValue(value: LoginActivity?): OnImeActionGoEditorActionListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Sends taps on imageView to onSkipLogin. The setValue contract is the same as in the listener
    // above.
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LoginActivity? = null
        
        override public fun onClick(arg0: View) {
            this.value!!.onSkipLogin(arg0)
        }
        
        public fun setValue(value: LoginActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Sends taps on btnLoginWithMicrosoft to onButtonLoginWithMicrosoftPressed.
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: LoginActivity? = null
        
        override public fun onClick(arg0: View) {
            this.value!!.onButtonLoginWithMicrosoftPressed(arg0)
        }
        
        public fun setValue(value: LoginActivity?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Sends taps on tvLoginForgotPassword to onForgotPassword.
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: LoginActivity? = null
        
        override public fun onClick(arg0: View) {
            this.value!!.onForgotPassword(arg0)
        }
        
        public fun setValue(value: LoginActivity?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Sends taps on btnLogin to checkUserData.
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: LoginActivity? = null
        
        override public fun onClick(arg0: View) {
            this.value!!.checkUserData(arg0)
        }
        
        public fun setValue(value: LoginActivity?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // Sends taps on tvLoginRegister to onLaunchRegister.
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: LoginActivity? = null
        
        override public fun onClick(arg0: View) {
            this.value!!.onLaunchRegister(arg0)
        }
        
        public fun setValue(value: LoginActivity?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Shared by every instance and read by the secondary constructor when the views are mapped.
    companion object {
        // Included Layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? =  null 

        // Views Sparse Array
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Each id maps to the slot its view fills in mapBindings. These views have no binding
            // expressions and are found by id only.
            put(R.id.ll_header, 11)
            put(R.id.linear_layout_login, 12)
            put(R.id.et_login_email, 13)
            put(R.id.textView, 14)
            put(R.id.progress_bar_indeterminate, 15)
        }

    }
}
