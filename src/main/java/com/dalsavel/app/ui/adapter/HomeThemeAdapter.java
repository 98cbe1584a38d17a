/*
 * Binds each SubjectObj to the platform's two-line list layout, with catname on the first line and
 * subtitle on the second.
 */
package com.dalsavel.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsavel.app.entity.SubjectObj;

public class HomeThemeAdapter extends BaseQuickAdapter<SubjectObj, BaseViewHolder> {

    public HomeThemeAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectObj item) {
        // setText returns the holder, so both lines are set in one chain.
        holder.setText(android.R.id.text1, item.getCatname()).setText(android.R.id.text2, item.getSubtitle());
    }
}
