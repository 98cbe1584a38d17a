/*
 * Renders each SubjectItem as one row of the platform's single-line list layout, showing only its
 * catname.
 */
package com.dalsavel.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsavel.app.entity.SubjectItem;

public class HomeSubjectAdapter extends BaseQuickAdapter<SubjectItem, BaseViewHolder> {

    public HomeSubjectAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectItem item) {
        // text1 is the only text view in simple_list_item_1.
        holder.setText(android.R.id.text1, item.getCatname());
    }
}
