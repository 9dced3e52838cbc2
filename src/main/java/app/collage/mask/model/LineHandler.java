package app.collage.mask.model;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;

import java.util.List;

/**
 * Changes a line cell's polygon when a movable line passes a limit: the start point's x (its y for
 * a vertical limit) above the limit applies the greater-than action, below it the less-than
 * action. ADD puts the added lines into the cell's line list, each after its previous line; DEL
 * takes them out. A line already in (or out of) the list is left as it is.
 */
public class LineHandler {
    public enum HandlerAction {
        ADD, DEL
    }

    public LinePathImageLayout layout;
    public LayoutLine layoutLine;
    public int limit;
    public boolean verticalLimit;
    public HandlerAction greaterThan;
    public HandlerAction lessThan;
    public HandlerAction paddingChange;
    public List<LayoutLine> addLines;

    public void setLayout(LinePathImageLayout layout) {
        this.layout = layout;
    }

    public void setLayoutLine(LayoutLine layoutLine) {
        this.layoutLine = layoutLine;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setVerticalLimit(boolean verticalLimit) {
        this.verticalLimit = verticalLimit;
    }

    public void setGreaterThan(HandlerAction greaterThan) {
        this.greaterThan = greaterThan;
    }

    public void setLessThan(HandlerAction lessThan) {
        this.lessThan = lessThan;
    }

    public void setPaddingChange(HandlerAction paddingChange) {
        this.paddingChange = paddingChange;
    }

    public void setAddLines(List<LayoutLine> addLines) {
        this.addLines = addLines;
    }

    /**
     * Applies the action that the line's current position calls for to the cell's line list.
     */
    public void apply() {
        if (layoutLine == null || addLines == null || layout == null || layout.getLineList() == null) {
            return;
        }
        float value = verticalLimit ? layoutLine.getStartPoint().y : layoutLine.getStartPoint().x;
        HandlerAction action = value > limit ? greaterThan : (value < limit ? lessThan : null);
        if (action == null) {
            return;
        }
        List<LayoutLine> lines = layout.getLineList();
        for (LayoutLine line : addLines) {
            int index = lines.indexOf(line);
            if (action == HandlerAction.DEL) {
                if (index != -1) {
                    lines.remove(index);
                }
            } else if (index == -1) {
                int previous = line.getPreviousLine() == null ? -1 : lines.indexOf(line.getPreviousLine());
                lines.add(previous == -1 ? lines.size() : previous + 1, line);
            }
        }
    }
}
