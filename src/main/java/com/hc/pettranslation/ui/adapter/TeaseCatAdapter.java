/*
 * Lists cat sound titles, each with a play button, and cycles four background shapes by row
 * position. Exactly the row whose position equals select shows the resume icon, and every other
 * row shows the play icon. Taps on the play icon are registered as child clicks, so they reach the
 * base adapter's child-click listener and not the row's own click.
 */
package com.hc.pettranslation.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.pettranslation.R;

import java.util.List;
import java.util.Random;

public class TeaseCatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  private Context context;
  private int select;
  private int[] bacs = {R.drawable.shape_matrix_tease_item1_bac,R.drawable.shape_matrix_tease_item2_bac,R.drawable.shape_matrix_tease_item3_bac,R.drawable.shape_matrix_tease_item4_bac};
  private boolean first = true;
  private final Random random;

  public TeaseCatAdapter(List<String> data, Context context) {
    super(R.layout.item_tease_cat, data);
    this.context = context;
    // -1 matches no row, so every row starts with the play icon.
    select = -1;
    random = new Random();
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    int layoutPosition = helper.getLayoutPosition();
    // Example: row 5 gives 5 % 4 = 1, the second shape, so rows 1, 5 and 9 look the same.
    int index = layoutPosition % 4;
    helper.setBackgroundRes(R.id.root, bacs[index]);
    AppCompatImageView play = helper.getView(R.id.iv_play_audio);
    helper.setText(R.id.tv_title, item)
        .addOnClickListener(R.id.iv_play_audio);
    // Only one row can match select, so at most one resume icon is shown.
    if (layoutPosition == select) {
      play.setImageResource(R.drawable.ic_tease_resume);
    } else {
      play.setImageResource(R.drawable.ic_tease_play);
    }
  }
  
  public int getSelect() {
    return select;
  }
  
  public void setSelect(int select) {
    this.select = select;
    // The whole list is rebound so that the old row goes back to the play icon.
    notifyDataSetChanged();
  }
}
