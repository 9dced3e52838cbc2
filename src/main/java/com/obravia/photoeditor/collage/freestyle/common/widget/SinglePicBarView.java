package com.obravia.photoeditor.collage.freestyle.common.widget;

/** The actions of the single-picture bar (SinglePicBarView_Diy) and their listener. */
public class SinglePicBarView {

    public enum ActionType {
        BREAK, FILTER, FLIP, MIRROR, CROP
    }

    public interface SinglePicListener {
        void onAction(ActionType type);
    }
}
