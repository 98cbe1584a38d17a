/*
 * Home tab. It builds a 4-column subject grid and a vertical theme list, fills both from
 * HomePageViewModel.home, and opens CategoryArticleActivity from subject items, the more button
 * and three grade buttons. Every click handler reads home.getValue() at click time, so taps before
 * the home data arrives have nothing to read. It also observes appCheck, refreshed on each
 * onResume. The first time in the process it reports "1", a dialog that cannot be dismissed
 * prompts the user to open or download the package named in the code.
 */
package com.dalsavel.app.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalsavel.app.R;
import com.dalsavel.app.config.Consts;
import com.dalsavel.app.databinding.FragmentHomePageBinding;
import com.dalsavel.app.entity.Home;
import com.dalsavel.app.ui.adapter.HomeSubjectAdapter;
import com.dalsavel.app.ui.adapter.HomeThemeAdapter;
import com.dalsavel.app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment<FragmentHomePageBinding> implements View.OnClickListener {

    public static final String CATEGORY_FLAG = "category_flag";
    public static final String HOME_DATA = "home_data";
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subtitle";
    /**
     * Static, so the prompt is shown at most once per process rather than once per fragment
     * instance. showDialog clears it.
     */
    private static boolean isFirst = true;

    private HomePageViewModel homePageViewModel;
    private HomeSubjectAdapter adapter;
    private HomeThemeAdapter themeAdapter;

    public HomePageFragment() {
    }

    public static HomePageFragment newInstance(String param1, String param2) {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected FragmentHomePageBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomePageBinding.inflate(inflater);
    }

    @Override
    protected void onCreateView() {
        homePageViewModel = getViewModel(HomePageViewModel.class);

        // 4 is the column count of the subject grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.subjectList.setLayoutManager(manager);

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        binding.themeList.setLayoutManager(llManager);

        adapter = new HomeSubjectAdapter();
        binding.subjectList.setAdapter(adapter);

        themeAdapter = new HomeThemeAdapter();
        binding.themeList.setAdapter(themeAdapter);

        // Opens the subject section as a whole. CATEGORY_FLAG 3 marks the subject section, while
        // the grade buttons use 0 to 2, and category_id is the subject category's own id.
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CategoryArticleActivity.class);
                intent.putExtra(HOME_DATA, homePageViewModel.home.getValue());
                intent.putExtra(CATEGORY_FLAG, 3);
                intent.putExtra(TITLE, homePageViewModel.home.getValue().getSubject().getCatname());
                intent.putExtra(SUBTITLE, homePageViewModel.home.getValue().getSubject().getSubtitle());
                intent.putExtra("category_id", homePageViewModel.home.getValue().getSubject().getId());
                startActivity(intent);
            }
        });
        binding.xxBtn.setOnClickListener(this);
        binding.czBtn.setOnClickListener(this);
        binding.gzBtn.setOnClickListener(this);

        // The load starts before the observer is attached. LiveData delivers its latest value to a
        // newly active observer, so an early result still reaches onChanged.
        homePageViewModel.getHome();
        homePageViewModel.home.observe(this, new Observer<Home>() {
            @Override
            public void onChanged(Home home) {
                // Each update replaces both adapters' contents with fresh lists rather than
                // appending, so repeated emissions do not duplicate items.
                binding.main.setVisibility(View.VISIBLE);
                adapter.setNewInstance(new ArrayList<>());
                adapter.addData(home.getSubject().getData());
                adapter.notifyDataSetChanged();
                themeAdapter.setNewInstance(new ArrayList<>());
                themeAdapter.addData(home.getTheme());
                themeAdapter.notifyDataSetChanged();
                // Stored in the static Consts.units, so the value outlives this fragment.
                Consts.units = home.getUnit();
            }
        });

        // Same target and flag as the more button, but category_id is the tapped subject's id.
        // position indexes getSubject().getData(), the same list the grid was filled from.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CategoryArticleActivity.class);
                intent.putExtra(HOME_DATA, homePageViewModel.home.getValue());
                intent.putExtra(CATEGORY_FLAG, 3);
                intent.putExtra(SUBTITLE, homePageViewModel.home.getValue().getSubject().getSubtitle());
                intent.putExtra(TITLE, homePageViewModel.home.getValue().getSubject().getCatname());
                intent.putExtra("category_id", homePageViewModel.home.getValue().getSubject().getData().get(position).getId());
                startActivity(intent);
            }
        });

        // appCheck is refreshed by checkApp on every onResume. isFirst limits the reaction to the
        // first "1" seen in this process.
        homePageViewModel.appCheck.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String isZWB) {
                if (isFirst && isZWB.equals("1")) {
                    showDialog();
                    // Called right after the dialog appears. If the package is installed it is
                    // launched at once; otherwise nothing happens and the dialog waits for the
                    // user.
                    checkIsInstall(getActivity(), "com.dalsavel.app");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, which can emit appCheck again and re-enter the
        // observer above.
        homePageViewModel.checkApp();
    }

    private void showDialog() {
        AppUtils.getAppVersionName();
        isFirst = false;
        // The default message and button ask the user to download. If the package is already
        // installed, both switch to asking them to open it.
        String msg = "“" + getString(R.string.app_name) + "“已正式更名为“作文吧”，请您下载安装并重新注册新的账号使用。";
        String confirmText = "去下载";
        if (isAvilible("com.dalsavel.app", getContext())) {
            msg = "您已经安装了最新版本“作文吧”，请打开";
            confirmText = "打开";
        }
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity())
                .setContentText(msg)
                .setTitleText("发现新版本")
                .setConfirmText(confirmText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // Installed state is rechecked at click time, so installing the package
                        // while the dialog is open turns the button into a launch.
                        if (isAvilible("com.dalsavel.app", getContext())) {
                            checkIsInstall(getContext(), "com.dalsavel.app");
                        } else {
                            Uri uri = Uri.parse("https://downloads.example/app.apk");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                });
        // Neither outside taps nor the back key can dismiss the dialog. The key listener consumes
        // BACK on key-up and shows a toast, and returns false for every other key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ToastUtils.showLong("请下载最新版本APP");
                    return true;
                }
                return false;
            }
        });
    }

    public static void checkIsInstall(Context context, String packageName) {
        if (isAvilible(packageName, context)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.dalsavel.app");
            context.startActivity(intent);
        }
    }

    public static boolean isAvilible(String packageName, Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package (flags 0) and compares names case-insensitively. It
        // returns true on the first match and false if none match or the list is empty.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName
                    .equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), CategoryArticleActivity.class);
        intent.putExtra(HOME_DATA, homePageViewModel.home.getValue());
        // index maps the tapped button to a grades entry: cz_btn is 1, gz_btn is 2, and xx_btn or
        // any other view is 0. The same value goes into CATEGORY_FLAG and selects
        // getGrades().get(index), so grades needs at least index + 1 entries.
        int index = 0;
        switch (v.getId()) {
            case R.id.cz_btn:
                index = 1;
                break;
            case R.id.gz_btn:
                index = 2;
                break;
            default:
                index = 0;
        }
        intent.putExtra(CATEGORY_FLAG, index);
        intent.putExtra(SUBTITLE, homePageViewModel.home.getValue().getGrades().get(index).getSubtitle());
        intent.putExtra(TITLE, homePageViewModel.home.getValue().getGrades().get(index).getCatname());
        intent.putExtra("category_id", homePageViewModel.home.getValue().getGrades().get(index).getId());
        startActivity(intent);
    }
}
