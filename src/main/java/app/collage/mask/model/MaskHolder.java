package app.collage.mask.model;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One mask path of a shape cell and how it docks: gravity is the mask type (side or centre), the
 * second gravity the dock along that side. The path is kept as a copy scaled from design units to
 * pixels.
 */
public class MaskHolder {
    public Path path = new Path();
    public int gravity;
    public int secondGravity;
    public boolean only;
    public boolean full;
    public int round;
    public int part;
    public String name = "";

    public void setPath(Path path, float scale) {
        this.path = new Path();
        if (path != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            path.transform(matrix, this.path);
        }
    }

    public void setPathScaled(Path path, float scale) {
        setPath(path, scale);
    }

    public Path getMaskPath() {
        return path;
    }

    public Path getDockPath() {
        return path;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMaskType() {
        return gravity;
    }

    public void setSecondGravity(int secondGravity) {
        this.secondGravity = secondGravity;
    }

    public int getMaskDock() {
        return secondGravity;
    }

    public void setOnly(boolean only) {
        this.only = only;
    }

    public boolean isMainRectSkipped() {
        return only;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public boolean isFillEdges() {
        return full;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public int getPart() {
        return part;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevelType() {
        return name;
    }
}
