/*
 * Shows a two-page frame picker: a ViewPager of FramerRec lists, two tabs that switch pages, and a
 * footer pair (freeLayout, proLayout) that fades in when a premium frame is picked and ad removal
 * is not bought. FramePagerAdapter builds pages lazily, caches them in recs, and gives all of them
 * one itemListener. That listener records the picked row, column and bean, then forwards to
 * adListener, which setClickByAd must set before any tap. Finish commits the current row and
 * column; close restores the committed ones and cancels.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.frame;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.diy.util.PrefUtil;
import app.frame.picker.FrameAdapter;
import app.frame.picker.FramerManager;
import app.sticker.store.ViewStyler;

import com.obravia.photoeditor.collage.freestyle.common.widget.BottomBarViewNew;

import java.util.HashMap;
import java.util.Map;

public class FrameViewNew extends RelativeLayout {
  /**
   * The FramerRec most recently built by instantiateItem, not necessarily the page on screen.
   */
  public FramerRec currentRec;
  public FrameAdapter.FrameListener adListener;
  /**
   * Handed unchanged to each new FramerRec and from there to its FrameAdapter; stays -1 until
   * setClickPos is called.
   */
  public int clickPos = -1;
  public Context context;

  public FrameViewNew(Context context) {
    // The two-argument constructor already stores context and builds the whole view.
    this(context, null);
    this.context = context;
  }

  public ViewPager viewPager;
  public FramePagerAdapter pagerAdapter;

  /**
   * The pager destroys its current pages when the adapter is removed, but recs keeps the FramerRec
   * instances it cached.
   */
  public void clearAdapter() {
    if (viewPager != null) {
      viewPager.setAdapter(null);
    }
    pagerAdapter = null;
  }

  public RelativeLayout listTop, freeLayout, proLayout;
  public View closeButton, finishButton, otherButton, galaButton, galaIcon, otherIcon, freeIcon;
  public ImageView otherImage, galaImage;
  public TextView nameText, sizeText, freeText;
  /**
   * Static, so shared by every instance. With 0 the other tab shows page 0 and the gala tab page
   * 1; with 1 the two are swapped.
   */
  public static int selectedPage = 0;
  /**
   * Static lookup from frame path to display name, used by getFrameName; while it is empty, names
   * come from the bean's label.
   */
  public static Map<String, String> nameMap = new HashMap<>();
  public FramerManager selectedBean;
  /**
   * selectedRow and selectedCol follow the latest tap; savedRow and savedCol hold the last
   * committed choice, which the close button restores.
   */
  public int selectedRow, selectedCol, savedRow = 0, savedCol = 0;

  @SuppressLint("WrongConstant")
  public void initView() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIds.newframelistview, this, true);
    listTop = (RelativeLayout) findViewById(ResourceIds.list_top);
    finishButton = this.findViewById(ResourceIds.finish_bglist);
    closeButton = this.findViewById(ResourceIds.close_bglist);
    ViewStyler.addTouchEffect(finishButton);
    finishButton.setOnClickListener(
        new OnClickListener() {
          @SuppressLint("WrongConstant")
          public void onClick(View view) {
            // While the unlock footer is showing, finishing is refused and the footer shakes for
            // one second. Otherwise the current pick becomes the saved one and adListener closes
            // the picker.
            if (freeLayout.getVisibility() == View.VISIBLE) {
              // A zero delay runs the shake on the next pass of this thread's message loop rather
              // than inside the click.
              new Handler()
                  .postDelayed(
                      new Runnable() {
                        @Override
                        public void run() {
                          ObjectAnimator shake = FrameViewNew.createShakeAnimator(freeLayout);
                          shake.setDuration(1000);
                          shake.start();
                        }
                      },
                      0);

            } else {
              savedCol = selectedCol;
              savedRow = selectedRow;
              adListener.close();
            }
          }
        });
    // 关闭
    closeButton.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Reverts to the committed choice before cancelling. Nothing happens while either
            // saved index is -1, though both start at 0.
            if (savedRow != -1 && savedCol != -1) {
              adListener.onPositionSelected(savedRow, savedCol);
              adListener.cancel();
            }
          }
        });
    otherButton = findViewById(ResourceIds.frame_other);
    galaButton = findViewById(ResourceIds.frame_gala);
    otherImage = (ImageView) findViewById(ResourceIds.iv_other);
    galaImage = (ImageView) findViewById(ResourceIds.iv_gala);
    galaIcon = findViewById(ResourceIds.iv_gala_icon);
    otherIcon = findViewById(ResourceIds.iv_other_icon);
    otherButton.setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            // The other tab always targets page selectedPage, so with selectedPage 1 it shows page
            // 1 and the gala tab shows page 0.
            if (selectedPage == 0) {
              viewPager.setCurrentItem(0);
            } else {
              viewPager.setCurrentItem(1);
            }
            // A tab at full alpha with its icon visible marks it as active. The same pattern is
            // repeated in onPageSelected and initPager so the tabs match however the page changes.
            galaImage.setAlpha(0.6f);
            otherImage.setAlpha(1f);
            galaIcon.setVisibility(View.GONE);
            otherIcon.setVisibility(View.VISIBLE);
          }
        });
    galaButton.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (selectedPage == 0) {
              viewPager.setCurrentItem(1);
            } else {
              viewPager.setCurrentItem(0);
            }
            galaImage.setAlpha(1f);
            otherImage.setAlpha(0.6f);
            galaIcon.setVisibility(View.VISIBLE);
            otherIcon.setVisibility(View.GONE);
          }
        });
    freeLayout = (RelativeLayout) findViewById(ResourceIds.bt_free);// 下载视图
    proLayout = (RelativeLayout) findViewById(ResourceIds.bt_pro);
    nameText = (TextView) findViewById(ResourceIds.tv_name);// 名称
    sizeText = (TextView) findViewById(ResourceIds.tv_size);
    freeIcon = findViewById(ResourceIds.iv_free);// 收费标记显示
    freeText = (TextView) findViewById(ResourceIds.tv_free);// 收费标记文字
    // Must run after galaImage, otherImage and both tab icons are bound, because initPager sets
    // their alpha and visibility straight away.
    initPager();
    // Relies on the context field, which the constructor sets before calling initView.
    ViewStyler.addPressEffect(freeLayout, context);
    freeLayout.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Depends on selectedBean having been set by an earlier onItemChosen. An
            // already-selected bean is applied by its path; a premium one not yet selected is sent
            // for download; any other bean does nothing.
            if (selectedBean.isSelected()) {
              adListener.onAssetChosen(selectedBean.getPath());
            } else if (selectedBean.isPremium()) {
              adListener.onItemDownload(selectedBean);
            }
          }
        });
    ViewStyler.addPressEffect(proLayout, context);
  }

  public final void initPager() {
    viewPager = (ViewPager) findViewById(ResourceIds.mypager);
    viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @SuppressLint("WrongConstant")
          @Override
          public void onPageSelected(int position) {
            // A position equal to selectedPage belongs to the other tab, so that tab is lit. For
            // example, with selectedPage 1, position 1 lights other and position 0 lights gala.
            if (position == selectedPage) {
              galaImage.setAlpha(0.6f);
              otherImage.setAlpha(1f);
              galaIcon.setVisibility(View.GONE);
              otherIcon.setVisibility(View.VISIBLE);
            } else {
              galaImage.setAlpha(1f);
              otherImage.setAlpha(0.6f);
              galaIcon.setVisibility(View.VISIBLE);
              otherIcon.setVisibility(View.GONE);
            }
          }

          @Override
          public void onPageScrolled(
              int arg0, float arg1, int arg2) {
          }

          @Override
          public void onPageScrollStateChanged(int arg0) {
          }
        });

    pagerAdapter = new FramePagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    // Page 0 starts visible, and the branch below lights the tab that owns page 0, which is gala
    // when selectedPage is 1.
    viewPager.setCurrentItem(0);
    if (selectedPage == 1) {
      galaImage.setAlpha(1f);
      otherImage.setAlpha(0.6f);
      galaIcon.setVisibility(View.VISIBLE);
      otherIcon.setVisibility(View.GONE);
    } else {
      galaImage.setAlpha(0.6f);
      otherImage.setAlpha(1f);
      galaIcon.setVisibility(View.GONE);
      otherIcon.setVisibility(View.VISIBLE);
    }
  }

  public class FramePagerAdapter extends PagerAdapter {

    public FramePagerAdapter() {
      // Two slots, one per page, matching getCount. This assignment is what makes the outer recs
      // field non-null.
      recs = new FramerRec[2];
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
      // Pages are their own keys, since instantiateItem returns the very view it added.
      return arg0 == arg1;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object view) {
      // The page is only detached; recs keeps it, so a later instantiateItem re-adds the same
      // instance.
      container.removeView((View) view);
    }

    @Override
    public View instantiateItem(ViewGroup container, int pos) {
      // A cached page is re-attached instead of rebuilt.
      if (recs[pos] != null) {
        container.addView(recs[pos]);
      } else {
        // clickPos and the page index are fixed when the page is created, so changing clickPos
        // later does not reach cached pages.
        currentRec = new FramerRec(context, clickPos,pos);

        // Built once and shared by both pages, so a pick on either page updates the same selection
        // fields.
        if (itemListener == null) {
          itemListener =
                  new FrameAdapter.FrameListener() {

                    @Override
                    public void onPositionSelected(int row, int col) {
                      // Recorded before forwarding so that the finish button can commit this
                      // position.
                      selectedCol = col;
                      selectedRow = row;
                      FrameViewNew.this.adListener.onPositionSelected(row, col);
                    }

                    @Override
                    public void onItemDownload(FramerManager bean) {
                      FrameViewNew.this.adListener.onItemDownload(bean);
                    }

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onItemChosen(FramerManager bean) {
                      if (bean != null) {
                        selectedBean = bean;
                        // The footer appears only for a premium frame while the ISBUY_AD
                        // preference, which defaults to false, is unset. In every other case it is
                        // hidden. adListener hears about the bean either way.
                        if (bean.isPremium() && !PrefUtil.getBoolean2(context,PrefUtil.PrefKey.ISBUY_AD,false) ) {
                          // Fades in only if the footer is not already visible. One animation
                          // object drives both views, and fillAfter holds them at full alpha when
                          // it ends.
                          if (freeLayout.getVisibility() != View.VISIBLE) {
                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setFillAfter(true);
                            freeLayout.startAnimation(alphaAnimation);
                            freeLayout.setVisibility(View.VISIBLE);
                            proLayout.startAnimation(alphaAnimation);
                            proLayout.setVisibility(View.VISIBLE);
                          }
                          nameText.setText(bean.getName());
                          // For example, a size of 12 gives "12 " followed by the bottom_3frame
                          // string.
                          sizeText.setText(
                              bean.getSize() + " " + getResources().getString(StringRes.bottom_3frame));
                          // A bean that is already selected shows its display name without the
                          // badge; otherwise the ad prompt and the badge icon are shown.
                          if (bean.isSelected()) {
                            freeText.setText(getFrameName(bean));
                            freeIcon.setVisibility(View.GONE);
                          } else {
                            freeText.setText(BottomBarViewNew.adMessageTop);
                            freeIcon.setVisibility(View.VISIBLE);
                          }
                          FrameViewNew.this.adListener.onItemChosen(bean);
                        } else {
                          if (freeLayout.getVisibility() != View.GONE) {
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setFillAfter(true);
                            freeLayout.startAnimation(alphaAnimation);
                            freeLayout.setVisibility(View.GONE);
                            proLayout.startAnimation(alphaAnimation);
                            proLayout.setVisibility(View.GONE);
                          }

                          FrameViewNew.this.adListener.onItemChosen(bean);
                        }
                      }
                    }

                    // The pages' asset, cancel and close events are ignored here, because those
                    // actions come from this view's own footer and buttons.
                    @Override
                    public void onAssetChosen(String assetpath) {
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void close() {
                    }
                  };
        }
        // Cached before being attached, so that destroyItem and later calls find it. The shared
        // listener is wired in right after.
        recs[pos] = currentRec;
        container.addView(recs[pos]);
        currentRec.setClickpos(itemListener);
      }
      return recs[pos];
    }
  }

  public FrameAdapter.FrameListener itemListener;
  public FramerRec[] recs;

  public FrameViewNew(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  /**
   * Rebinds every page built so far. Pages not yet created are skipped and bind fresh data when
   * instantiated.
   */
  public void refreshRecs() {
    if (recs != null) {
      for (FramerRec rec : recs) {
        if (rec != null) rec.refreshData();
      }
    }
  }

  @SuppressLint("WrongConstant")
  public void hideFreeLayout() {
    // selectedCol serves as the page index here, so it must be 0 or 1. recs must already exist,
    // which initPager ensures.
    recs[selectedCol].notifyData();
    if (freeLayout.getVisibility() != View.GONE) {
      AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
      alphaAnimation.setDuration(300);
      alphaAnimation.setFillAfter(true);
      freeLayout.startAnimation(alphaAnimation);
      freeLayout.setVisibility(View.GONE);
      proLayout.startAnimation(alphaAnimation);
      proLayout.setVisibility(View.GONE);
      // selectedBean is reported again only when the footer was visible and has just been hidden.
      adListener.onItemChosen(selectedBean);
    }
  }

  public void setClickByAd(FrameAdapter.FrameListener listener) {
    this.adListener = listener;
  }

  public void setClickPos(int clickPos) {
    this.clickPos = clickPos;
  }

  /**
   * With a non-empty map, a path missing from it yields null. An empty map falls back to the
   * bean's label.
   */
  public String getFrameName(FramerManager bean) {
    if (nameMap != null && nameMap.size() != 0) {
      return nameMap.get(bean.getPath());
    } else {
      return bean.getLabel();
    }
  }
/**
 * Posted with zero delay so the effect starts after the current event has finished; skipped while
 * freeLayout is unbound.
 */
public void setUpdate(){
   if(freeLayout!=null){
     new Handler()
             .postDelayed(
                     new Runnable() {
                       @Override
                       public void run() {
                         ViewStyler.playUpdateEffect(freeLayout);

                       }
                     },
                     0);
   }
}
  public static ObjectAnimator createShakeAnimator(View item) {
    // Rotation amplitude 1 gives swings of plus and minus 3 degrees.
    return createShakeAnimator(item, 1.0f);
  }

  /**
   * Both scales dip to 0.9 for the first fifth, hold 1.1 from 30% to 90%, then return to 1.0.
   * Rotation alternates between -3×scale and +3×scale degrees at each tenth, so scale 2 swings 6
   * degrees each way. The animator is returned unstarted with a one-second duration.
   */
  public static ObjectAnimator createShakeAnimator(View item, float scale) {
    PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1.0f)
            , Keyframe.ofFloat(.1f, .9f)
            , Keyframe.ofFloat(.2f, .9f)
            , Keyframe.ofFloat(.3f, 1.1f)
            , Keyframe.ofFloat(.4f, 1.1f)
            , Keyframe.ofFloat(.5f, 1.1f)
            , Keyframe.ofFloat(.6f, 1.1f)
            , Keyframe.ofFloat(.7f, 1.1f)
            , Keyframe.ofFloat(.8f, 1.1f)
            , Keyframe.ofFloat(.9f, 1.1f)
            , Keyframe.ofFloat(1.0f, 1.0f));
    PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1.0f)
            , Keyframe.ofFloat(.1f, .9f)
            , Keyframe.ofFloat(.2f, .9f)
            , Keyframe.ofFloat(.3f, 1.1f)
            , Keyframe.ofFloat(.4f, 1.1f)
            , Keyframe.ofFloat(.5f, 1.1f)
            , Keyframe.ofFloat(.6f, 1.1f)
            , Keyframe.ofFloat(.7f, 1.1f)
            , Keyframe.ofFloat(.8f, 1.1f)
            , Keyframe.ofFloat(.9f, 1.1f)
            , Keyframe.ofFloat(1.0f, 1.0f));
    PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f)
            , Keyframe.ofFloat(.1f, -3f * scale)
            , Keyframe.ofFloat(.2f, -3f * scale)
            , Keyframe.ofFloat(.3f, 3f * scale)
            , Keyframe.ofFloat(.4f, -3f * scale)
            , Keyframe.ofFloat(.5f, 3f * scale)
            , Keyframe.ofFloat(.6f, -3f * scale)
            , Keyframe.ofFloat(.7f, 3f * scale)
            , Keyframe.ofFloat(.8f, -3f * scale)
            , Keyframe.ofFloat(.9f, 3f * scale)
            , Keyframe.ofFloat(1.0f, 0f));

    return ObjectAnimator.ofPropertyValuesHolder(item, pvhScaleX, pvhScaleY, pvhRotate)
            .setDuration(1000);
  }


}
