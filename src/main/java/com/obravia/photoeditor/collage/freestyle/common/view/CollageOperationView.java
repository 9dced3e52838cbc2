package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The editor's work area (id collage_operation) that holds the collage. */
public class CollageOperationView extends RelativeLayout {

    public CollageOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loading of the background thumbnails; onLoadStart may come from a worker thread. */
    public interface LoadListener {
        void onLoadStart();

        void onLoadEnd();
    }
}
