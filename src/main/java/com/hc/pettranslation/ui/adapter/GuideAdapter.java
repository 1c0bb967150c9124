/*
 * Shows each GuideBean as an item_guide row whose title and answer text views are filled from the
 * bean.
 */
package com.hc.pettranslation.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.pettranslation.R;
import com.hc.pettranslation.bean.GuideBean;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {
  private Context context;
  
  public GuideAdapter(List<GuideBean> data, Context context) {
    super(R.layout.item_guide, data);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, GuideBean item) {
    // Runs for each row as it is bound; each setter returns the same holder, so the two calls
    // chain.
    helper.setText(R.id.tv_guide_title, item.getTitle())
        .setText(R.id.tv_guide_answer, item.getAnswer());
  }
}
