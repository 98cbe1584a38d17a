/*
 * Base for screens built on ViewBinding. onCreate(Bundle) creates the shared UserInvitViewModel
 * and asks the subclass for its binding. It then applies a transparent status bar, portrait
 * orientation and the content view, and finally calls the argument-free onCreate hook. If
 * onCreateBinding returns null, every step after the view model is skipped, including the hook. A
 * non-touchable full-screen FrameLayout is laid over the window and tinted according to
 * Consts.EYE_CARE, and the status-bar mode is reapplied from Consts.NIGHT_MODE on each resume.
 */
package com.dalsavel.app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalsavel.app.config.Consts;
import com.dalsavel.app.ui.user.invit.UserInvitViewModel;
import com.dalsavel.app.utils.StatusBarUtils;
import com.dalsavel.app.utils.Utils;
import com.dalsavel.app.widgets.RedPacketDialog;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    //每个Activity都有自己的ViewBinding根类
    public VB binding;
    public Boolean showRedPacket = true;
    public RedPacketDialog redPacketDialog;
    public UserInvitViewModel packetViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is created before the subclass hook runs, so subclasses can rely on packetViewModel
        // being set.
        packetViewModel = getViewModel(UserInvitViewModel.class);

        //子类必须实现该函数，用于获取 ViewBinding 对象
        binding = onCreateBinding();

        // A null binding leaves the window without content, skips the eye-care overlay and skips
        // the subclass onCreate.
        if (binding == null) return;

        //透明状态栏
        StatusBarUtils.translucent(this, 0x00000000);
        StatusBarUtils.setStatusBarLightMode(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setFitsSystemWindows must follow setContentView because it reads the first child of
        // android.R.id.content.
        setContentView(binding.getRoot());
        setFitsSystemWindows(this, true);

        //初始化护眼模式
        initEye();

        //这个函数内，就可以对子类继承 ViewBinding 后的布局进行自定义的初始化了
        onCreate();
    }

    /**
     * Called once per onCreate(Bundle). The result becomes both binding and the content view.
     */
    protected abstract VB onCreateBinding();

    /**
     * Runs last, after the binding, content view and eye-care overlay are in place, so binding
     * fields are usable here.
     */
    protected abstract void onCreate();

    /**
     * 跳转界面
     *
     * @param activityClass 目标界面的类型
     */
    public <A extends AppCompatActivity> void startActivity(final Class<A> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * 跳转界面
     *
     * @param activityClass 目标界面的类型
     * @param bundle        传递的Bundle数据
     */
    protected <A extends AppCompatActivity> void startActivity(final Class<A> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 替换界面
     *
     * @param activityClass 目标界面的类型
     */
    protected <A extends AppCompatActivity> void replaceActivity(final Class<A> activityClass) {
        // Finishing right after starting removes this screen from the back stack, so back from the
        // new screen skips it.
        startActivity(new Intent(this, activityClass));
        finish();
    }

    /**
     * 替换界面
     *
     * @param activityClass 目标界面的类型
     * @param bundle        传递的Bundle数据
     */
    protected <A extends AppCompatActivity> void replaceActivity(final Class<A> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 获取ViewModel实例
     */
    protected <VM extends AndroidViewModel> VM getViewModel(final Class<VM> viewModelClass) {
        // The provider is scoped to this activity. Repeated calls with the same class return the
        // same instance for the activity's lifetime.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        return viewModelProvider.get(viewModelClass);
    }

    protected void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        // parentView is null when the content frame has no child yet; in that case nothing is
        // changed.
        if (parentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            parentView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    //=====护眼模式代码=====
    @Override
    protected void onRestart() {
        super.onRestart();
        // Rereading the flag here means a change to Consts.EYE_CARE made while this screen was
        // stopped takes effect when it comes back.
        if (Consts.EYE_CARE) {
            openEye();
        } else {
            closeEye();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so night mode overrides the light status-bar mode set during
        // onCreate(Bundle).
        if (Consts.NIGHT_MODE) {
            StatusBarUtils.setStatusBarDarkMode(this);
        } else {
            StatusBarUtils.setStatusBarLightMode(this);
        }
    }

    private FrameLayout eyeCareView;

    private void initEye() {
        // The view is created before openEye or closeEye is called, so their null checks pass and
        // the colour is set before the view is attached.
        eyeCareView = new FrameLayout(this);
        if (Consts.EYE_CARE) {
            openEye();
        } else {
            closeEye();
        }

        //添加护眼层
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // These flags let touches and focus pass through the overlay to the content below, so it
        // only tints the screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().addContentView(eyeCareView, params);
    }

    public void openEye() {
        if (eyeCareView != null) {
            eyeCareView.setBackgroundColor(Utils.getFilterColor(30));
        }
    }

    public void closeEye() {
        // 0 is a fully transparent colour, so the overlay stays attached but has no visible
        // effect.
        if (eyeCareView != null) eyeCareView.setBackgroundColor(0);
    }
}
