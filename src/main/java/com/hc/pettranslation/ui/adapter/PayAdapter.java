/*
 * Lists products for purchase and highlights one row chosen by position. convert gives a row the
 * selected background when its layout position equals select and the unselected one otherwise,
 * then shows the name, the new price and the old price struck through. Callers move the highlight
 * with setSelect.
 */
package com.hc.pettranslation.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.pettranslation.R;
import com.hc.pettranslation.net.res.ProductRes;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<ProductRes.ListBean, BaseViewHolder> {
  private Context context;
  private int select;
  
  public PayAdapter(List<ProductRes.ListBean> data, Context context) {
    super(R.layout.item_pay, data);
    this.context = context;
    // The first row starts out highlighted.
    select = 0;
  }
  
  @Override
  protected void convert(BaseViewHolder helper, ProductRes.ListBean item) {
    // Example: with select at 2, only the third row gets shape_matrix_pay_bac and every other row
    // gets the unselected shape.
    if (helper.getLayoutPosition() == select)
      helper.setBackgroundRes(R.id.ll_pay, R.drawable.shape_matrix_pay_bac);
    else
      helper.setBackgroundRes(R.id.ll_pay, R.drawable.shape_matrix_pay_unselect_bac);
    helper.setText(R.id.tv_product_name, item.getProductName())
        .setText(R.id.tv_new_price, String.valueOf(item.getPrice()))
        .setText(R.id.tv_old_price, String.valueOf(item.getOldPrice()));
    TextView textView = helper.getView(R.id.tv_old_price);
    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
    // The context passed in is used here to resolve the old price's color.
    textView.setTextColor(ContextCompat.getColor(context, R.color.color393A55));
  }

  public int getSelect() {
    return select;
  }

  public void setSelect(int select) {
    this.select = select;
    // A full refresh redraws both the previously highlighted row and the new one.
    notifyDataSetChanged();
  }
}
