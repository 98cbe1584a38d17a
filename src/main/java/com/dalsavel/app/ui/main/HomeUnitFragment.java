/*
 * Lists the units held in Consts.units. Tapping a unit opens CategoryArticleActivity filtered by
 * that unit's id and titled with its name.
 */
package com.dalsavel.app.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsavel.app.config.Consts;
import com.dalsavel.app.databinding.ActivityListBinding;
import com.dalsavel.app.entity.SubjectItem;
import com.dalsavel.app.ui.adapter.HomeSubjectAdapter;
import com.dalsavel.app.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * 单元：首页数据中的单元，点击打开该单元的文章
 */
public class HomeUnitFragment extends BaseFragment<ActivityListBinding> {
    /**
     * Created with the fragment, so the same adapter is reattached whenever onCreateView runs
     * again.
     */
    private final HomeSubjectAdapter adapter = new HomeSubjectAdapter();

    @Override
    protected ActivityListBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityListBinding.inflate(inflater);
    }

    @Override
    protected void onCreateView() {
        binding.toolBar.setTitle("单元");
        binding.toolBar.setNavigationIcon(null);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            SubjectItem unit = adapter.getData().get(position);
            Intent intent = new Intent(getContext(), CategoryArticleActivity.class);
            intent.putExtra(HomePageFragment.TITLE, unit.getCatname());
            // category_id is one of the extras CategoryArticleActivity copies into its request
            // parameters.
            intent.putExtra("category_id", unit.getId());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Units are copied afresh on every resume, so the list shows the current contents of
        // Consts.units and the adapter never holds that list itself.
        adapter.setNewInstance(new ArrayList<>(Consts.units));
    }
}
