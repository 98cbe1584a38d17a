/*
 * Hosts the three main pages in a ViewPager2 that changes page only through the navigation bar and
 * calls in this class. onCreate registers with EventBus, fetches the user and main view models,
 * builds the pager and asks MainViewModel to refresh categories; onDestroy unregisters. Page
 * positions follow the order fragments are added (home 0, unit 1, self 2), and both the navigation
 * listener and the page callback depend on that order. A TaskGoToEvent, posted by the self page's
 * task buttons, switches back to the home page.
 */
package com.dalsavel.app.ui.main;

import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.xuexiang.xaop.annotation.Intercept;
import com.dalsavel.app.R;
import com.dalsavel.app.databinding.AcitivityMainBinding;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.events.NotifyEvent;
import com.dalsavel.app.events.TaskGoToEvent;
import com.dalsavel.app.ui.article.ArticlePublishActivity;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.base.VPStateAdapter;
import com.dalsavel.app.ui.user.self.UserSetNickNameActivity;
import com.dalsavel.app.ui.user.self.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<AcitivityMainBinding> {

    VPStateAdapter adapter;
    private MainViewModel mainViewModel;
    private UserViewModel userViewModel;

    @Override
    protected AcitivityMainBinding onCreateBinding() {
        return AcitivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        // Registration is paired with the unregister in onDestroy; without it EventBus keeps a
        // reference to the destroyed activity and can still deliver events to it.
        EventBus.getDefault().register(this);
        userViewModel = getViewModel(UserViewModel.class);
        mainViewModel = getViewModel(MainViewModel.class);
        initAdapter();
        mainViewModel.refreshCategory();
    }

    private void initAdapter() {
        adapter = new VPStateAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // Swiping is disabled, so the page changes only through the navigation bar or
        // setCurrentItem calls in this class.
        binding.viewPager.setUserInputEnabled(false);
        // A limit of 2 with three pages keeps every page's fragment alive whichever page is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Uses the page position as a menu index, which holds only while the menu lists
                // its items in page order.
                binding.navView.getMenu().getItem(position).setChecked(true);
            }
        });
        //底部导航栏监听
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_home) {
                binding.viewPager.setCurrentItem(0, false);
            } else if (item.getItemId() == R.id.navigation_self) {
                binding.viewPager.setCurrentItem(2, false);
            } else if (item.getItemId() == R.id.navigation_unit) {
                binding.viewPager.setCurrentItem(1, false);
            }
            // Returning true shows the tapped item as selected; an id not matched above is still
            // selected but leaves the page unchanged.
            return true;
        });
        adapter.addFragment(new HomePageFragment());
        adapter.addFragment(new HomeUnitFragment());
        adapter.addFragment(new SelfFragment());
        // A null tint list lets the icons keep their own drawable colours instead of a shared
        // tint.
        binding.navView.setItemIconTintList(null);
    }

    @Intercept(1)
    private void toPubulish() {
        // Reads the user from the cache rather than a LiveData; an empty nickname shows a dialog
        // whose confirm button opens the nickname screen, and the publish screen is not opened.
        if (StringUtils.isEmpty(((User)(userViewModel.eCache.getAsObject("user"))).getNickname())) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("你还没有设置昵称")
                    .setCancelText("取消")
                    .setConfirmText("去设置")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            startActivity(UserSetNickNameActivity.class);
                            sDialog.dismiss();
                        }
                    })
                    .show();
            return;
        }

        startActivity(ArticlePublishActivity.class);
    }

    //切换到个人中心页
    @Intercept(1)
    private void toSelfView() {
        binding.viewPager.setCurrentItem(2, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskGoToEvent(TaskGoToEvent event){
        // Always jumps to page 0, the home page, whichever task button posted the event.
        binding.viewPager.setCurrentItem(0, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotify(NotifyEvent event){
        Log.i("cwx", "NotifyEvent");
    }

    private NotificationCompat.Builder getChannelNotification(String title, String content, PendingIntent pendingIntent) {
        // Below Android O this returns null, so a caller has to handle that case before building a
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // On Android O and above a notification is shown only if a channel with id "1" exists when
        // it is posted.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_app)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)//任何情况下都显示通知
                .setPriority(NotificationCompat.PRIORITY_HIGH);//重要消息
        return notificationBuilder;


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
       EventBus.getDefault().unregister(this);
    }
}
