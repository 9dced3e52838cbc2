/*
 * Wraps one horizontal RecyclerView of frames as a single pager page. setup inflates the layout,
 * builds a FrameAdapter from the click position and page index, and adds CropItemDecoration to the
 * list. Only the (Context, int, int) constructor calls setup; the attribute constructors leave
 * recyclerView and adapter null.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import h.o.s.d.v.m.decor.CropItemDecoration;
import app.frame.picker.FrameAdapter;

public class FramerRec extends RelativeLayout {

  public RecyclerView recyclerView;
  public FrameAdapter adapter;

  public Context context;
  /**
   * Page index inside the frame pager. It is stored before setup runs because the adapter is built
   * from it.
   */
  public int position;


  public FramerRec(Context context,int pos,int selected) {
    super(context);
    this.context=context;
    this.position=selected;
    setup(pos);
  }
  public FramerRec(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FramerRec(Context context, AttributeSet attrs, int pos) {
    super(context, attrs, pos);
  }

  public final void setup(int pos) {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIds.view_filter_bar, this, true);
    recyclerView = (RecyclerView) findViewById(ResourceIds.recycler_view);
    // Takes the owner's clickPos first, then this page's index.
    adapter = new FrameAdapter(context,pos,position);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    CropItemDecoration recyclerViewItemDecoration =
        new CropItemDecoration();
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(recyclerViewItemDecoration);
  }


  /**
   * refreshData and notifyData both make the adapter rebind every row; neither reloads data
   * itself.
   */
  public void refreshData(){
    adapter.notifyDataSetChanged();
  }
  public void notifyData(){
    adapter.notifyDataSetChanged();
  }
  public void  setClickpos(FrameAdapter.FrameListener pos){
    // Routes the adapter's item events to the given listener, and does nothing when no adapter was
    // built.
    if(adapter!=null){
      adapter.setListener(pos);
    }
  }
}
