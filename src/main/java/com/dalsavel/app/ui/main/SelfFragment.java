/*
 * Shows the user's profile, counters and daily task progress, and routes taps to the matching
 * screens. The user and dailyTask LiveData of SelfViewModel are observed once when the view is
 * created, and onResume asks the view model to reload both each time the page comes back into
 * view, so returning from an edit or publish screen refreshes the numbers. Most taps go through
 * the single onClick switch on view id; the edit and night mode buttons have their own listeners.
 * The four task buttons post a TaskGoToEvent that MainActivity turns into a switch to the home
 * page.
 */
package com.dalsavel.app.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.dalsavel.app.R;
import com.dalsavel.app.config.Consts;
import com.dalsavel.app.databinding.FragmentMainSelfBinding;
import com.dalsavel.app.entity.DailyTask;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.events.TaskGoToEvent;
import com.dalsavel.app.ui.article.ArticlePublishActivity;
import com.dalsavel.app.ui.base.BaseFragment;
import com.dalsavel.app.ui.user.self.MyBeanActivity;
import com.dalsavel.app.ui.user.self.UserFansListActivity;
import com.dalsavel.app.ui.user.self.UserInfoEditActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleCGXActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleDzActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleSCActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleVisitActivity;
import com.dalsavel.app.ui.user.self.UserMyFollowActivity;
import com.dalsavel.app.ui.user.self.UserSetNickNameActivity;
import com.dalsavel.app.ui.user.self.UserSettingActivity;

import org.greenrobot.eventbus.EventBus;

public class SelfFragment extends BaseFragment<FragmentMainSelfBinding> implements View.OnClickListener {
    private SelfViewModel selfViewModel;

    @Override
    protected FragmentMainSelfBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainSelfBinding.inflate(inflater);
    }

    @Override
    protected void onCreateView() {
        // Listeners are set before the view model is fetched; onClick only touches selfViewModel
        // when a button is tapped, by which time it is assigned.
        initViewClick();
        this.selfViewModel = getViewModel(SelfViewModel.class);
        this.selfViewModel.user.observe(SelfFragment.this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // A null user leaves the previous profile text and images on screen.
                if (user != null) {
                    Glide.with(getContext()).load(user.getAvatar()).into(binding.userAvatar);
                    Glide.with(getContext()).load(user.getLevel_icon()).into(binding.levelIcon);
                    // StringUtils.isEmpty treats null and empty alike, so either shows a
                    // placeholder label instead of a blank field.
                    binding.nickName.setText(StringUtils.isEmpty(user.getNickname()) ? "未设置" : user.getNickname());
                    binding.userId.setText("用户ID:"+user.getId());
                    binding.userInfo.setText(StringUtils.isEmpty(user.getDesc()) ? "" : user.getDesc());
                    // Each counter is a single text with a line break: the value on the first line
                    // and its caption on the second, e.g. 12 likes shows 12 with its unit suffix
                    // above the caption.
                    binding.txZwd.setText(user.getBeans()+"\n作文豆");
                    binding.txDz.setText(user.getTotal_likes()+"个\n点赞");
                    binding.txFans.setText(user.getTotal_fans()+"个\n粉丝");
                    binding.txGz.setText(user.getTotal_follow()+"人\n关注");
                    binding.txZs.setText(user.getTotal_words()+"字\n累计创作");

                }

            }
        });
        binding.goEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UserInfoEditActivity.class);
            }
        });


        binding.switchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is a static shared across the app and flips on every tap; the new mode
                // is applied app-wide through AppCompatDelegate, not to this screen alone.
                Consts.NIGHT_MODE = !Consts.NIGHT_MODE;
                if (Consts.NIGHT_MODE) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        });
        initTask();
    }

    private void initTask() {
        this.selfViewModel.dailyTask.observe(SelfFragment.this, new Observer<DailyTask>() {
                    @Override
                    public void onChanged(DailyTask dailyTask) {
                        // For each of the four tasks the button is disabled once current equals
                        // total, e.g. current 3 and total 3 disables it and shows 3/3. The
                        // observer expects a non-null DailyTask whose sub-tasks and getCurrent
                        // values are non-null. Nothing here enables a button again, so a disabled
                        // button stays disabled even if later data shows the task unfinished.
                        if (dailyTask.getRead().getCurrent().equals(dailyTask.getRead().getTotal())){
                            binding.goRead.setEnabled(false);
                        }
                        // The reward gets a leading plus sign, e.g. a reward of 10 shows as +10.
                        binding.readReward.setText("+"+dailyTask.getRead().getReward());
                        binding.currentRead.setText(dailyTask.getRead().getCurrent()+"/"+dailyTask.getRead().getTotal());
                        if (dailyTask.getShare().getCurrent().equals(dailyTask.getShare().getTotal())){
                            binding.goShare.setEnabled(false);
                        }
                        binding.shareReward.setText("+"+dailyTask.getShare().getReward());
                        binding.currentShare.setText(dailyTask.getShare().getCurrent()+"/"+dailyTask.getShare().getTotal());
                        if (dailyTask.getComment().getCurrent().equals(dailyTask.getComment().getTotal())){
                            binding.goComment.setEnabled(false);
                        }
                        binding.commentReward.setText("+"+dailyTask.getComment().getReward());
                        binding.currentComment.setText(dailyTask.getComment().getCurrent()+"/"+dailyTask.getComment().getTotal());
                        if (dailyTask.getLike().getCurrent().equals(dailyTask.getLike().getTotal())){
                            binding.goLike.setEnabled(false);
                        }
                        binding.likeReward.setText("+"+dailyTask.getLike().getReward());
                        binding.currentLike.setText(dailyTask.getLike().getCurrent()+"/"+dailyTask.getLike().getTotal());
                    }
                }
        );
    }

    private void initViewClick() {
        // Every view registered here is dispatched by id in onClick; a view added here without a
        // matching case falls to default and does nothing.
        binding.goSetting.setOnClickListener(this);
        binding.txZwd.setOnClickListener(this);
        binding.txFans.setOnClickListener(this);
        binding.txGz.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        binding.btnMyzw.setOnClickListener(this);
        binding.btnCgx.setOnClickListener(this);
        binding.btnMyLike.setOnClickListener(this);
        binding.btnMySc.setOnClickListener(this);
        binding.btnMyLs.setOnClickListener(this);
        binding.goComment.setOnClickListener(this);
        binding.goLike.setOnClickListener(this);
        binding.goRead.setOnClickListener(this);
        binding.goShare.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading both on every resume keeps counters and task progress current after the user
        // returns from other screens; the results arrive through the observers set in
        // onCreateView.
        selfViewModel.initUserData();
        selfViewModel.userTask();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.go_setting:
                startActivity(UserSettingActivity.class);
                break;
            case R.id.tx_zwd:
                startActivity(MyBeanActivity.class);
                break;
            case R.id.tx_fans:
                startActivity(UserFansListActivity.class);
                break;
            case R.id.tx_gz:
                startActivity(UserMyFollowActivity.class);
                break;
            case R.id.btn_publish:
                // Reads the nickname from the latest user LiveData value; when it is empty a
                // dialog offers the nickname screen and the publish screen is not opened.
                if (StringUtils.isEmpty(this.selfViewModel.user.getValue().getNickname())) {
                    new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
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
                break;
            case R.id.btn_myzw:
                startActivity(UserMyArticleActivity.class);
                break;
            case R.id.btn_cgx:
                startActivity(UserMyArticleCGXActivity.class);
                break;
            case R.id.btn_my_like:
                startActivity(UserMyArticleDzActivity.class);
                break;
            case R.id.btn_my_sc:
                startActivity(UserMyArticleSCActivity.class);
                break;
            case R.id.btn_my_ls:
                startActivity(UserMyArticleVisitActivity.class);
                break;
            case R.id.go_read:
            case R.id.go_share:
            case R.id.go_like:
            case R.id.go_comment:
                // Every task button posts the same event; MainActivity handles it on the main
                // thread by switching to the home page, so which task was tapped is not passed on.
                EventBus.getDefault().post(new TaskGoToEvent());
                break;
                default:
                    break;
        }
    }
}
