package com.obravia.photoeditor.collage.freestyle.common.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugShot {
    static void shot(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        FileOutputStream o = new FileOutputStream("/tmp/i5/" + name + ".png");
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        o.close();
    }
    static void big(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth() * 4, v.getHeight() * 4, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.scale(4, 4);
        v.draw(c);
        FileOutputStream o = new FileOutputStream("/tmp/i5/" + name + ".png");
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        o.close();
    }
    @Test
    public void shot() throws Exception {
        TemplateCollageActivity a = TemplateCollageActivityTest.start(2);
        View root = a.getWindow().getDecorView();
        shot(root, "screen");
        for (ImageLayout c : a.collageView.getLayoutPuzzle().getImageLayouts()) {
            System.out.println("CELL " + c.getName() + " " + c.getLeft() + "," + c.getTop() + " " + c.getWidth() + "x" + c.getHeight() + " bm=" + c.getmBitmap() + " " + (c.getmBitmap()==null?"":c.getmBitmap().getWidth()+"x"+c.getmBitmap().getHeight()) + " order " + c.getOrder());
        }
        System.out.println("CV " + a.collageView.getWidth() + "x" + a.collageView.getHeight());
        a.templateList.findViewHolderForAdapterPosition(1).itemView.performClick();
        TemplateCollageActivityTest.idle();
        a.bottomBar.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        TemplateCollageActivityTest.idle();
        a.adjustBar.seekBarIn.setProgress(60);
        a.adjustBar.seekBarRound.setProgress(40);
        TemplateCollageActivityTest.idle();
        shot(root, "border");
        a.bottomBar.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        TemplateCollageActivityTest.idle();
        a.scalePanel.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        TemplateCollageActivityTest.idle();
        a.collageView.getLayoutPuzzle().getImageLayouts().get(0).onSelected();
        TemplateCollageActivityTest.idle();
        shot(root, "scale");
        java.io.File f = a.save();
        java.nio.file.Files.copy(f.toPath(), new java.io.File("/tmp/i5/saved.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        TemplateCollageActivity b = TemplateCollageActivityTest.start(4);
        shot(b.getWindow().getDecorView(), "four");
        TemplateCollageActivity c = TemplateCollageActivityTest.start(1);
        c.templateList.findViewHolderForAdapterPosition(1).itemView.performClick();
        TemplateCollageActivityTest.idle();
        shot(c.getWindow().getDecorView(), "heart");
        big(c.templateList, "strip1");
        c.templateList.findViewHolderForAdapterPosition(2).itemView.performClick();
        TemplateCollageActivityTest.idle();
        shot(c.getWindow().getDecorView(), "circle");
        java.nio.file.Files.copy(c.save().toPath(), new java.io.File("/tmp/i5/heart_saved.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
