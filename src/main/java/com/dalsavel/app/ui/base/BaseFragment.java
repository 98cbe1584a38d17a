/*
 * Base for fragments that use view binding. onCreateView inflates the binding through the
 * subclass, lets the subclass set up its views, then returns the binding root. It also hands out
 * AndroidViewModels scoped to the fragment and starts activities by class.
 */
package com.dalsavel.app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    //每个Fragment都有自己的ViewBinding根类
    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before onCreateView() runs, so subclasses can use binding there.
        binding = onCreateBinding(inflater, container);
        onCreateView();
        return binding.getRoot();
    }

    protected abstract VB onCreateBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void onCreateView();

    /**
     * 获取ViewModel实例
     */
    protected <VM extends AndroidViewModel> VM getViewModel(final Class<VM> viewModelClass) {
        // The fragment is the owner, so each fragment gets its own instance rather than one shared
        // with its activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(viewModelClass);
    }

    public <A extends Activity> void startActivity(final Class<A> activityClass) {
        startActivity(new Intent(getContext(), activityClass));
    }
}
