/*
 * Base for paged list screens. A subclass passes the item class, endpoint and title, calls
 * initList with its adapter, then calls load or reload. Each load sends paras plus the current
 * page and converts every returned JSON object to the item class. It then appends the items,
 * advances the page and tells the adapter whether more pages remain.
 */
package com.dalsavel.app.ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsavel.app.R;
import com.dalsavel.app.databinding.ActivityListBinding;
import com.dalsavel.app.entity.view.Page;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分页列表界面：标题、列表与加载更多，各列表界面共用
 */
public abstract class ListActivity<T> extends BaseActivity<ActivityListBinding> {
    /**
     * Extra query parameters filled by subclasses; "page" is overwritten on each request.
     */
    protected final Map<String, String> paras = new HashMap<>();
    protected String url;
    protected String title;
    private final Class<T> type;
    private BaseQuickAdapter<T, ?> adapter;
    /**
     * Next page to request; it moves forward only after a successful response.
     */
    private int page = 1;

    protected ListActivity(Class<T> type, String url, String title) {
        this.type = type;
        this.url = url;
        this.title = title;
    }

    @Override
    protected ActivityListBinding onCreateBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run before load or reload, which use adapter. The adapter needs load-more support,
     * since its load-more module is used here.
     */
    protected void initList(BaseQuickAdapter<T, ?> listAdapter) {
        adapter = listAdapter;
        binding.toolBar.setTitle(title);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_list_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::load);
    }

    //从第一页重新加载
    protected void reload() {
        page = 1;
        adapter.setNewInstance(new ArrayList<>());
        load();
    }

    protected void load() {
        paras.put("page", page + "");
        KK.Get(url, paras, new DefaultCallBack<Page<JSONObject>>(this) {
            @Override
            public void onResponse(SimpleResponse<Page<JSONObject>, String> response) {
                super.onResponse(response);
                // page is not advanced, so a retry from load-more asks for the same page again.
                if (!response.isSucceed()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                for (JSONObject item : response.succeed().getData()) {
                    // Each item is converted to type, for example Article.class for article lists.
                    adapter.addData(item.toJavaObject(type));
                }
                // After page 1 arrives, page becomes 2 and the next load-more request asks for
                // page 2.
                page++;
                if (response.succeed().hasNex()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }
}
