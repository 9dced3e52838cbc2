/*
 * Builds a bottom tool bar for one picture: it inflates its layout, binds the hide, adjust and
 * crop buttons, applies the secondary typeface to every text in the tree, and turns each button
 * tap into a SinglePicBarView.ActionType sent to the listener given through setSinglePicListener.
 * On screens wider than 540 dp the picture row is stretched to the full screen width and
 * scrollView stays null. On narrower screens scrollView holds the horizontal scroller instead.
 * Taps made before a listener is set are dropped.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.store.ViewStyler;
import app.util.DensityUtils;

public class SinglePicBarView_Diy extends RelativeLayout {

  /**
   * Bound only when the screen is 540 dp wide or less; null on wider screens, so callers must
   * check it before use.
   */
  public HorizontalScrollView scrollView;
  public View hideButton, adjustButton, cropButton;
  public SinglePicBarView.SinglePicListener listener;

  public SinglePicBarView_Diy(Context context) {
    super(context);
    init();
  }

  @SuppressLint("WrongConstant")
  public final void init() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIds.view_single_pic_bar_diy, this, true);
    // Wide screens get no scrolling: the row is given the screen width in pixels both as its
    // layout width and as its minimum width.
    if (DensityUtils.getScreenWidthDp(getContext()) > 540) {

      View view = findViewById(ResourceIds.single_pic_layout);
// 修改该 view 的布局参数
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(this.getContext()), FrameLayout.LayoutParams.MATCH_PARENT);
      view.setLayoutParams(layoutParams);
// 设置最小宽度
      view.setMinimumWidth(DensityUtils.getScreenWidth(this.getContext()));
    } else {

      scrollView = (HorizontalScrollView) findViewById(ResourceIds.single_pic_scroll);
    }
    // Must come before the listeners below, because hideButton, adjustButton and cropButton stay
    // null until bindViews fills them.
    bindViews();
    // The hide button reports BREAK and the adjust button reports FILTER. The flip, mirror and
    // crop buttons report the action of the same name.
    hideButton.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onAction(SinglePicBarView.ActionType.BREAK);
            }
          }
        });
    adjustButton.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onAction(SinglePicBarView.ActionType.FILTER);
            }
          }
        });
    findViewById(ResourceIds.btn_flip)
        .setOnClickListener(
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                if (listener != null) {
                  listener.onAction(SinglePicBarView.ActionType.FLIP);
                }
              }
            });
    findViewById(ResourceIds.btn_mirror)
        .setOnClickListener(
            v -> {
              if (listener != null) {
                listener.onAction(SinglePicBarView.ActionType.MIRROR);
              }
            });
    cropButton.setOnClickListener(
        v -> {
          if (listener != null) {
            listener.onAction(SinglePicBarView.ActionType.CROP);
          }
        });
  }

  /**
   * Changes only the selected state of the flip icon view, not of its button. Nothing in this
   * class calls it, so the owner keeps it in step with the FLIP action; setMirrorSelected does the
   * same for the mirror icon.
   */
  public void setFlipSelected(boolean select) {
    findViewById(ResourceIds.img_flip).setSelected(select);
  }

  public void setMirrorSelected(boolean select) {
    findViewById(ResourceIds.img_mirror).setSelected(select);
  }

  public void setSinglePicListener(SinglePicBarView.SinglePicListener listener) {
    this.listener = listener;
  }

  /**
   * 设置所有文字的字体
   */
  public void settexttype(View view) {
    // A TextView passed in directly gets the typeface. For a ViewGroup, TextView children are set
    // here and nested groups recurse, so the whole subtree is covered. Null does nothing.
    if (view != null) {
      if (view instanceof TextView) {
        ((TextView) view).setTypeface(FotoCollageApplication.typefaceSecondary);
      } else {
        if (view instanceof ViewGroup) {
          for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View childView = ((ViewGroup) view).getChildAt(i);
            if (childView instanceof TextView) {
              ((TextView) childView).setTypeface(FotoCollageApplication.typefaceSecondary);
            } else if (childView instanceof ViewGroup) {
              settexttype(childView);
            }
          }
        }
      }
    }
  }

  public final void bindViews() {
    hideButton = findViewById(ResourceIds.btn_hide);
    adjustButton = findViewById(ResourceIds.btn_adjust);
    cropButton = findViewById(ResourceIds.btn_crop);
    ViewStyler.addTouchEffect(adjustButton);
    ViewStyler.addTouchEffect(cropButton);
    ViewStyler.addTouchEffect(hideButton);
    // Run on the whole bar after inflation, so every label in the inflated layout gets the
    // secondary typeface.
    settexttype(SinglePicBarView_Diy.this);

  }

}
