/*
 * Shows the bean balance from the cached user and a paged list of bean records. The records are
 * kept as raw JSON objects and rendered by the nested adapter.
 */
package com.dalsavel.app.ui.user.self;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.ui.base.ListActivity;
import com.dalsavel.app.utils.ECache;

/**
 * 作文豆：余额与明细
 */
public class MyBeanActivity extends ListActivity<JSONObject> {

    public MyBeanActivity() {
        super(JSONObject.class, Repo.MemberBeans, "作文豆");
    }

    @Override
    protected void onCreate() {
        User user = (User) ECache.get(this).getAsObject("user");
        // Without a cached user, the balance shows 0.
        binding.subtitle.setText("余额：" + (user == null ? 0 : user.getBeans()));
        initList(new BeanAdapter());
        load();
    }

    /**
     * Implements LoadMoreModule because ListActivity uses the adapter's load-more module.
     */
    static class BeanAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> implements LoadMoreModule {
        BeanAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item) {
            // A record with title "Sign in" and num "5" shows as "Sign in  +5", with inputtime on
            // the second line.
            holder.setText(android.R.id.text1, item.getString("title") + "  +" + item.getString("num"))
                    .setText(android.R.id.text2, item.getString("inputtime"));
        }
    }
}
