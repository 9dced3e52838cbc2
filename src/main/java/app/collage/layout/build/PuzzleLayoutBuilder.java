/*
 * Builds a PuzzleLayout from callbacks that a layout-description reader makes through
 * LayoutBuilderListener. Each add method scales the design-space Rect it receives through the
 * ScreenScaler singleton, overwriting that caller-owned Rect in place, and then registers a
 * sticker, frame, image slot, line or image layout with the shared puzzleLayout. setup must run
 * first because it creates the ScreenScaler. Adjustable lines from addLineItem and template lines
 * from addLine must be registered before any layout, sticker or handler refers to them by name,
 * and the link methods only find items that were already added. getPuzzleLayout hands back the
 * result after copying the smallest layout dimension into it.
 */
package app.collage.layout.build;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ShapePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.SpecialShapePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.StickerImageLayout;

import app.collage.mask.ImageMaskLayer;
import app.collage.mask.ItemConfig;
import app.collage.mask.PathParser;
import app.collage.mask.RenderOptions;
import app.collage.mask.ScreenScaler;
import app.collage.mask.SvgPathMaskRenderer;

import app.collage.mask.model.FramePuzzleItem;
import app.collage.mask.model.ImagePuzzleItem;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.LayoutListener;
import app.collage.mask.model.LineHandler;
import app.collage.mask.model.MaskHolder;
import app.collage.mask.model.StickerPuzzleItem;

import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PuzzleLayoutBuilder implements LayoutBuilderListener {

    /**
     * Used to open mask files from the app assets and to construct the view-backed layouts.
     */
    public Context context;

    /**
     * Single accumulator for every item this builder creates; it is created in the constructor and
     * returned by getPuzzleLayout.
     */
    public PuzzleLayout puzzleLayout;

    /**
     * Adjustable lines from addLineItem, shared by reference with every layout and handler that
     * names them; it stays null until the first addLineItem call.
     */
    public List<LayoutLine> lineItems;

    /**
     * Non-adjustable lines from addLine, used as templates that layouts and handlers clone; it
     * stays null until the first addLine call.
     */
    public List<LayoutLine> templateLines;

    /**
     * Running minimum of layout widths and heights, lowered only in addLayout and measured on the
     * unscaled design bounds before they are overwritten. For example, a starting value of 500 and
     * a 300×200 bound leave 200.
     */
    public float minSize = ScreenScaler.designWidth;

    public PuzzleLayoutBuilder(Context context) {
        this.context = context;
        puzzleLayout = new PuzzleLayout();
    }

    /**
     * Must be called before any add method, because each of them reads the scaler through
     * ScreenScaler.getInstance.
     */
    @Override
    public void setup(RenderOptions renderOptions) {
        puzzleLayout.setRenderOptions(renderOptions);
        ScreenScaler.createInstance(context);
    }

    /**
     * Attaches a sticker to an existing adjustable line. lineName must already be in lineItems,
     * otherwise indexOf returns -1 and get throws.
     */
    @Override
    public void addStickerAt(String name, Rect bound, String lineName) {
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left);
        bound.right = (int) screenScaler.scaleFontSize(bound.right);
        bound.top = (int) screenScaler.scaleHeight(bound.top);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        StickerPuzzleItem item = new StickerPuzzleItem(context);
        item.setName(name);
        item.setLocationRect(new RectF(bound));
        // The probe LayoutLine carries only the name and zero coordinates, so this lookup succeeds
        // only if LayoutLine equality accepts a line with that name.
        item.setLayoutLine(lineItems.get(lineItems.indexOf(new LayoutLine(lineName, 0, 0, 0, 0))));
        puzzleLayout.addItem(item);
    }

    /**
     * Registers an empty image slot whose box is stretched vertically before scaling.
     */
    @Override
    public void addEmptyLayout(String name, Rect bound) {
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left);
        bound.right = (int) screenScaler.scaleFontSize(bound.right);
        // The 36-unit margins are applied in design units before scaling: top 100 and bottom 400
        // become 64 and 436, and those values are then scaled.
        bound.top = (int) screenScaler.scaleHeight(bound.top - 36);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom + 36);
        ImagePuzzleItem imageItem = new ImagePuzzleItem();
        imageItem.setName(name);
        imageItem.setLocationRect(new RectF(bound));
        puzzleLayout.addItem(imageItem);
    }

    /**
     * Creates the image layout for one slot. The flags and strings on ItemConfig pick the kind of
     * layout: featured items become a special-shape, shape or line-path layout, and all others
     * become a plain ImageLayout. Further flags choose the mask drawer.
     */
    @Override
    public void addLayout(String name, Rect bound, ItemConfig imageItem) {
        ImageLayout layout;
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        // Taken from the unscaled bound, before the scaling below overwrites it.
        minSize = Math.min(bound.width(), minSize);
        minSize = Math.min(bound.height(), minSize);
        // previewUrl equal to "center" selects square-style placement; a null previewUrl or any
        // other value falls through to plain per-axis scaling.
        if (imageItem.getPreviewUrl()!=null&& imageItem.getPreviewUrl().equals("center")) {
            // vertical coordinates use the horizontal scale and are shifted to centre the layout
            bound.left = (int) screenScaler.scaleFontSize(bound.left);
            bound.right = (int) screenScaler.scaleFontSize(bound.right);
            // Half the difference between screen height and width. For example, height 1920 and
            // width 1080 give 420, which pushes the block down so it sits in the vertical middle.
            int spacing = (int) ((screenScaler.getHeight() - screenScaler.getWidth()) / 2f);
            bound.top = (int) screenScaler.scaleFontSize(bound.top) + spacing;
            bound.bottom = (int) screenScaler.scaleFontSize(bound.bottom) + spacing;
        } else {
            bound.left = (int) screenScaler.scaleFontSize(bound.left);
            bound.right = (int) screenScaler.scaleFontSize(bound.right);
            bound.top = (int) screenScaler.scaleHeight(bound.top);
            bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        }


        if (imageItem.isFeatured()) {
            // The thumbnail string picks the shape kind, and the title holds the JSON list of mask
            // descriptions.
            if ("special_shape".equals(imageItem.getThumbnail())) {
                SpecialShapePathImageLayout pathImageLayout = new SpecialShapePathImageLayout(context, 1);
                layout = pathImageLayout;
                parseSpecialShapeMasks(imageItem, pathImageLayout, bound);
                layout.setName(name);
                // Only the first mask holder steers the bound adjustment, so the title JSON must
                // yield at least one mask or get(0) throws.
                MaskHolder maskHolder = (MaskHolder) pathImageLayout.getMaskHolders().get(0);
                // part comes from the CenterLenth key, and 0, the unset value, skips the
                // adjustment entirely.
                if (maskHolder.getPart() != 0) {
                    float xCenter;
                    float leftRight;
                    // The two scalers swap depending on orientation, so leftOverlay is the gap
                    // between scaling part on one axis and on the other. In portrait, with part
                    // scaling to 120 vertically and 150 horizontally, xCenter is 120 and leftRight
                    // is 150, giving -30.
                    if ((int) screenScaler.getWidth() > (int) screenScaler.getHeight()) {
                        xCenter = screenScaler.scaleFontSize(maskHolder.getPart());
                        leftRight = screenScaler.scaleHeight(maskHolder.getPart());
                    } else {
                        xCenter = screenScaler.scaleHeight(maskHolder.getPart());
                        leftRight = screenScaler.scaleFontSize(maskHolder.getPart());
                    }
                    float leftOverlay = xCenter - leftRight;
                    // Half the gap extends or trims only the edge the mask is anchored to. With
                    // -30 and BOTTOM gravity, the bottom moves up by 15; any other gravity leaves
                    // the bound unchanged.
                    if (maskHolder.getGravity() == Gravity.BOTTOM) {
                        bound.bottom = (int) (bound.bottom + leftOverlay / 2f);
                    } else if (maskHolder.getGravity() == Gravity.TOP) {
                        bound.top = (int) (bound.top - leftOverlay / 2f);
                    }
                }
            } else if ("shape".equals(imageItem.getThumbnail())) {
                ShapePathImageLayout pathImageLayout = new ShapePathImageLayout(context, 1);
                layout = pathImageLayout;
                layout.setName(name);
                // Mask parsing runs after setName here, but after parseSpecialShapeMasks in the
                // other branch; the name is set again below in both cases, so the order does not
                // matter.
                parseShapeMasks(imageItem, pathImageLayout, bound);

            } else {
                LinePathImageLayout pathImageLayout = new LinePathImageLayout(context);
                layout = pathImageLayout;
                layout.setName(name);
                // subtitle is a comma-separated list of line names bounding this layout, for
                // example "l1,l2".
                String lineString = imageItem.getSubtitle();
                String[] lines = lineString.split(",");

                List<LayoutLine> list = new ArrayList<>();
                for (String line : lines) {
                    // Adjustable lines are shared by reference, so moving one moves every layout
                    // bound to it; template matches are cloned below so each layout owns its own
                    // copy. Names found in neither list are skipped.
                    int index = lineItems == null ? -1 : lineItems.indexOf(new LayoutLine(line, 0, 0, 0, 0));
                    if (index != -1) {
                        list.add(lineItems.get(index));
                    } else {
                        index = templateLines.indexOf(new LayoutLine(line, 0, 0, 0, 0));
                        if (index != -1) {
                            try {
                                // If cloning fails, the exception is printed and the line is left
                                // out of the list.
                                list.add(templateLines.get(index).clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                List<LineHandler> lineHandlers = parseLineHandlers(pathImageLayout, imageItem);
                pathImageLayout.setLineList(list);
                pathImageLayout.setHandlers(lineHandlers);
                // The padding map comes from the extras strings; see parseNameMap.
                pathImageLayout.setPaddingOrientation(parseNameMap(imageItem));
            }


        } else {
            layout = new ImageLayout(context);
        }

        // When both visible and locked are set, setLayoutDraw is called twice, with the SVG mask
        // renderer called last.
        if (imageItem.isVisible()) {
            layout.setLayoutDraw(new ImageMaskLayer(layout));
        }

        if (imageItem.isLocked()) {
            layout.setLayoutDraw(new SvgPathMaskRenderer(layout, imageItem.getDescription()));
        }

        // Set after the featured-branch adjustments, so the stored rect includes any top or bottom
        // extension from the mask part.
        layout.setLocationRect(new RectF(bound));
        layout.setName(name);
        // Links the layout back to the shared puzzle so that it can reach its sibling items.
        layout.setLayoutPuzzle(puzzleLayout);
        layout.setImageExtras(imageItem);

        puzzleLayout.addItem(layout);
    }

    /**
     * Turns the JSON array in item.getTitle() into one MaskHolder per entry, each with a path
     * loaded from an asset file. bound is not read. A JSONException from the array or from an
     * entry ends the loop, and masks already added stay in place.
     */
    public final void parseSpecialShapeMasks(ItemConfig item, final SpecialShapePathImageLayout pathImageLayout, Rect bound) {
        try {
            JSONArray pathMaskPaths = new JSONArray(item.getTitle());

            for (int i = 0; i < pathMaskPaths.length(); i++) {
                JSONObject maskJson = pathMaskPaths.getJSONObject(i);
                Path renderPath = null;
                String pathString;
                try {
                    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    Document doc;
                    // PathMaskPath names an asset XML document. The try-with-resources closes the
                    // stream even when parsing fails.
                    try (InputStream in = context.getAssets().open(maskJson.getString("PathMaskPath"))) {
                        doc = db.parse(in);
                    }
                    Element e1 = doc.getDocumentElement();
                    NodeList nl = e1.getElementsByTagName("path");
                    // Only the "d" attribute of the first path element is used; any further path
                    // elements are ignored.
                    Node n = nl.item(0);
                    NamedNodeMap nnm = n.getAttributes();
                    Node attr = nnm.getNamedItem("d");
                    pathString = attr.getNodeValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    pathString = null;
                }
                try {
                    renderPath = new PathParser().parse(pathString);
                } catch (ParseException e) {
                    e.printStackTrace();
                    renderPath = null;
                }
                MaskHolder maskHolder = new MaskHolder();
                // Per-unit scale ratio measured over 1000 units for precision. For example, if
                // scaleWidth(1000) gives 1500, the ratio is 1.5.
                float scaleRatio = ScreenScaler.getInstance().scaleWidth(1000) / 1000f;
                maskHolder.setPath(renderPath, scaleRatio);

                // Absent or JSON-null keys leave the holder's default. A string outside the listed
                // ones maps to NO_GRAVITY.
                if (!maskJson.isNull("PathMaskGravity")) {
                    String gravity = maskJson.getString("PathMaskGravity");
                    int gravityValue = Gravity.NO_GRAVITY;
                    if ("bottom".equals(gravity)) {
                        gravityValue = Gravity.BOTTOM;
                    } else if ("top".equals(gravity)) {
                        gravityValue = Gravity.TOP;
                    } else if ("right".equals(gravity)) {
                        gravityValue = Gravity.RIGHT;
                    } else if ("left".equals(gravity)) {
                        gravityValue = Gravity.LEFT;
                    } else if ("center".equals(gravity)) {
                        gravityValue = Gravity.CENTER;
                    } else if ("no_gravity".equals(gravity)) {
                        gravityValue = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setGravity(gravityValue);
                }

                if (!maskJson.isNull("PathMaskGravity2")) {
                    String gravity2 = maskJson.getString("PathMaskGravity2");
                    int gravity2Value = Gravity.NO_GRAVITY;
                    if ("bottom".equals(gravity2)) {
                        gravity2Value = Gravity.BOTTOM;
                    } else if ("top".equals(gravity2)) {
                        gravity2Value = Gravity.TOP;
                    } else if ("right".equals(gravity2)) {
                        gravity2Value = Gravity.RIGHT;
                    } else if ("left".equals(gravity2)) {
                        gravity2Value = Gravity.LEFT;
                    } else if ("center".equals(gravity2)) {
                        gravity2Value = Gravity.CENTER;
                    } else if ("no_gravity".equals(gravity2)) {
                        gravity2Value = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setSecondGravity(gravity2Value);
                }
                if (!maskJson.isNull("PathMaskOnly")) {
                    maskHolder.setOnly(maskJson.getBoolean("PathMaskOnly"));
                }
                if (!maskJson.isNull("IsFull")) {
                    maskHolder.setFull(maskJson.getBoolean("IsFull"));
                }

                if (!maskJson.isNull("layoutRound")) {
                    maskHolder.setRound(maskJson.getInt("layoutRound"));
                }
                // CenterLenth is the value that addLayout turns into the top or bottom extension.
                if (!maskJson.isNull("CenterLenth")) {
                    maskHolder.setPart(maskJson.getInt("CenterLenth"));
                }

                pathImageLayout.addMaskHolder(maskHolder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same asset loading and path scaling as parseSpecialShapeMasks, but for plain shape layouts.
     * It also reads PathMaskname and takes part from PathMaskPart; it does not read IsFull or
     * CenterLenth. bound is not read.
     */
    public final void parseShapeMasks(ItemConfig item, final ShapePathImageLayout pathImageLayout, Rect bound) {
        try {
            JSONArray pathMaskPaths = new JSONArray(item.getTitle());

            for (int i = 0; i < pathMaskPaths.length(); i++) {
                JSONObject maskJson = pathMaskPaths.getJSONObject(i);
                Path renderPath = null;
                String pathString;
                try {
                    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    Document doc;
                    // The stream is closed by try-with-resources whether or not parsing succeeds.
                    try (InputStream in = context.getAssets().open(maskJson.getString("PathMaskPath"))) {
                        doc = db.parse(in);
                    }
                    Element e1 = doc.getDocumentElement();
                    NodeList nl = e1.getElementsByTagName("path");
                    Node n = nl.item(0);
                    NamedNodeMap nnm = n.getAttributes();
                    Node attr = nnm.getNamedItem("d");
                    pathString = attr.getNodeValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    pathString = null;
                }
                try {
                    // pathString may already be null if the asset step failed; a ParseException
                    // leaves renderPath null.
                    renderPath = new PathParser().parse(pathString);
                } catch (ParseException e) {
                    e.printStackTrace();
                    renderPath = null;
                }
                MaskHolder maskHolder = new MaskHolder();
                // Same 1000-unit ratio as in the special-shape parser, keeping both kinds of mask
                // at one scale.
                float scaleRatio = ScreenScaler.getInstance().scaleWidth(1000) / 1000f;
                maskHolder.setPath(renderPath, scaleRatio);

                if (!maskJson.isNull("PathMaskGravity")) {
                    String gravity = maskJson.getString("PathMaskGravity");
                    int gravityValue = Gravity.NO_GRAVITY;
                    if ("bottom".equals(gravity)) {
                        gravityValue = Gravity.BOTTOM;
                    } else if ("top".equals(gravity)) {
                        gravityValue = Gravity.TOP;
                    } else if ("right".equals(gravity)) {
                        gravityValue = Gravity.RIGHT;
                    } else if ("left".equals(gravity)) {
                        gravityValue = Gravity.LEFT;
                    } else if ("center".equals(gravity)) {
                        gravityValue = Gravity.CENTER;
                    } else if ("no_gravity".equals(gravity)) {
                        gravityValue = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setGravity(gravityValue);
                }
                // The optional name lets this mask be told apart from others on the same layout.
                if (!maskJson.isNull("PathMaskname")) {
                    maskHolder.setName(maskJson.getString("PathMaskname"));
                }

                if (!maskJson.isNull("PathMaskGravity2")) {
                    String gravity2 = maskJson.getString("PathMaskGravity2");
                    int gravity2Value = Gravity.NO_GRAVITY;
                    if ("bottom".equals(gravity2)) {
                        gravity2Value = Gravity.BOTTOM;
                    } else if ("top".equals(gravity2)) {
                        gravity2Value = Gravity.TOP;
                    } else if ("right".equals(gravity2)) {
                        gravity2Value = Gravity.RIGHT;
                    } else if ("left".equals(gravity2)) {
                        gravity2Value = Gravity.LEFT;
                    } else if ("center".equals(gravity2)) {
                        gravity2Value = Gravity.CENTER;
                    } else if ("no_gravity".equals(gravity2)) {
                        gravity2Value = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setSecondGravity(gravity2Value);
                }
                if (!maskJson.isNull("PathMaskOnly")) {
                    maskHolder.setOnly(maskJson.getBoolean("PathMaskOnly"));
                }
                // Unlike the special-shape parser, part here is not used by addLayout to resize
                // the bound.
                if (!maskJson.isNull("PathMaskPart")) {
                    maskHolder.setPart(maskJson.getInt("PathMaskPart"));
                }
                if (!maskJson.isNull("layoutRound")) {
                    maskHolder.setRound(maskJson.getInt("layoutRound"));
                }
                pathImageLayout.addMaskHolder(maskHolder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one LineHandler per entry of item.getItems(), each bound to the given layout and to
     * an adjustable line by name. A null array gives an empty list. A JSONException skips only
     * that entry, while a handler name missing from lineItems makes get(-1) throw out of the
     * method.
     */
    public final List<LineHandler> parseLineHandlers(LinePathImageLayout pathImageLayout, ItemConfig item) {
        JSONArray json = item.getItems();
        List<LineHandler> handlers = new ArrayList<>();
        if (json == null) {
            return handlers;
        }
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        for (int index = 0; index < json.length(); index++) {
            try {
                LineHandler handler = new LineHandler();
                handler.setLayout(pathImageLayout);
                JSONObject handlerJson = json.getJSONObject(index);
                String line = handlerJson.getString("name");
                handler.setLayoutLine(lineItems.get(lineItems.indexOf(new LayoutLine(line, 0, 0, 0, 0))));
                if (!handlerJson.isNull("limit")) {
                    // limit is read as text and parsed with Integer.valueOf, then scaled on the
                    // horizontal axis.
                    handler.setLimit((int) screenScaler.scaleFontSize(Integer.valueOf(handlerJson.getString("limit"))));
                }
                // limit_y overwrites any horizontal limit and marks the handler as vertical, so
                // when both keys are present the vertical one wins.
                if (!handlerJson.isNull("limit_y")) {
                    handler.setLimit((int) screenScaler.scaleHeight(Integer.valueOf(handlerJson.getString("limit_y"))));
                    handler.setVerticalLimit(true);
                }
                // Only "add" and "del" are recognised for the three action keys; any other value
                // leaves that action unset.
                if (!handlerJson.isNull("greater_than")) {
                    String action = handlerJson.getString("greater_than");
                    if ("add".equals(action)) {
                        handler.setGreaterThan(LineHandler.HandlerAction.ADD);
                    } else if ("del".equals(action)) {
                        handler.setGreaterThan(LineHandler.HandlerAction.DEL);
                    }
                }
                if (!handlerJson.isNull("less_than")) {
                    String action = handlerJson.getString("less_than");
                    if ("add".equals(action)) {
                        handler.setLessThan(LineHandler.HandlerAction.ADD);
                    } else if ("del".equals(action)) {
                        handler.setLessThan(LineHandler.HandlerAction.DEL);
                    }
                }
                if (!handlerJson.isNull("padding_change")) {
                    String action = handlerJson.getString("padding_change");
                    if ("add".equals(action)) {
                        handler.setPaddingChange(LineHandler.HandlerAction.ADD);
                    } else if ("del".equals(action)) {
                        handler.setPaddingChange(LineHandler.HandlerAction.DEL);
                    }
                }
                // add_lines lists the lines the handler can insert. Each entry's name must be a
                // template line, and each entry gets its own clone.
                if (!handlerJson.isNull("add_lines")) {
                    JSONArray addLines = handlerJson.getJSONArray("add_lines");
                    List<LayoutLine> list = new ArrayList<>();
                    for (int i = 0; i < addLines.length(); i++) {
                        JSONObject addLine = addLines.getJSONObject(i);
                        LayoutLine lineMap = templateLines.get(templateLines.indexOf(new LayoutLine(addLine.getString("name"), 0, 0, 0, 0)));
                        // Falls back to the shared template instance if cloning fails.
                        LayoutLine clone = lineMap;
                        try {
                            clone = lineMap.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        // The previous line is looked up first among adjustable lines, shared by
                        // reference, and then among templates, as a fresh clone. If neither
                        // matches, previous stays null.
                        LayoutLine previousLine = new LayoutLine(addLine.getString("previous"), 0, 0, 0, 0);
                        LayoutLine previous = null;
                        int previousIndex = lineItems.indexOf(previousLine);
                        if (previousIndex != -1) {
                            previous = lineItems.get(previousIndex);
                        } else {
                            previousIndex = templateLines.indexOf(previousLine);
                            if (previousIndex != -1) {
                                try {
                                    previous = templateLines.get(previousIndex).clone();
                                } catch (CloneNotSupportedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        clone.setPreviousLine(previous);
                        list.add(clone);
                    }
                    handler.setAddLines(list);
                }
                handlers.add(handler);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return handlers;
    }

    // each entry is a "key-value" string
    public final Map<String, String> parseNameMap(ItemConfig item) {
        JSONArray array = item.getExtras();
        Map<String, String> map = new HashMap<>();
        if (array == null) {
            return map;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                String[] p = array.getString(i).split("-");
                map.put(p[0], p[1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Template lines are only placed in the layout and kept for cloning. They are not marked
     * adjustable, unlike those from addLineItem.
     */
    @Override
    public void addLine(String name, Rect bound) {
        if (templateLines == null) {
            templateLines = new ArrayList<>();
        }
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left);
        bound.right = (int) screenScaler.scaleFontSize(bound.right);
        bound.top = (int) screenScaler.scaleHeight(bound.top);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        LayoutLine line = new LayoutLine(name, bound.left, bound.top, bound.right, bound.bottom);
        templateLines.add(line);
        puzzleLayout.addItem(line);
    }

    @Override
    public void linkNeighborsByName(String forLayout, List<String> leftLayouts, List<String> rightLayouts) {
        for (LayoutListener p : puzzleLayout.getLayoutItems()) {
            if (p.getName().equals(forLayout)) {
                for (String nameLeft : leftLayouts) {
                    for (LayoutListener ln : puzzleLayout.getStickerItems()) {
                        if (ln.getName().equals(nameLeft)) {
                            p.linkLeft(ln);
                        }
                    }
                    for (LayoutListener ln : puzzleLayout.getFrameItems()) {
                        if (ln.getName().equals(nameLeft)) {
                            p.linkLeft(ln);
                        }
                    }
                    for (LayoutListener ln : puzzleLayout.getLayoutItems()) {
                        if (ln.getName().equals(nameLeft)) {
                            p.linkLeft(ln);
                        }
                    }
                }

                // The right-side pass uses the same three lists in the same order as the left-side
                // pass.
                for (String nameRight : rightLayouts) {
                    for (LayoutListener ln : puzzleLayout.getStickerItems()) {
                        if (ln.getName().equals(nameRight)) {
                            p.linkRight(ln);
                        }
                    }

                    for (LayoutListener ln : puzzleLayout.getFrameItems()) {
                        if (ln.getName().equals(nameRight)) {
                            p.linkRight(ln);
                        }
                    }

                    for (LayoutListener ln : puzzleLayout.getLayoutItems()) {
                        if (ln.getName().equals(nameRight)) {
                            p.linkRight(ln);
                        }
                    }
                }
            }
        }
    }

    /**
     * Frames are widened by 36 design units on each side before scaling, the horizontal
     * counterpart of the vertical margin in addEmptyLayout.
     */
    @Override
    public void addFrame(String name, Rect bound) {
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left - 36);
        bound.right = (int) screenScaler.scaleFontSize(bound.right + 36);
        bound.top = (int) screenScaler.scaleHeight(bound.top);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        FramePuzzleItem framePuzzleItem = new FramePuzzleItem();
        framePuzzleItem.setName(name);
        framePuzzleItem.setLocationRect(new RectF(bound));
        puzzleLayout.addItem(framePuzzleItem);
    }

    @Override
    public void addLineItem(String name, Rect bound, boolean isHorizon, float minWidth, float minHeight) {
        if (lineItems == null) {
            lineItems = new ArrayList<>();
        }
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left);
        bound.right = (int) screenScaler.scaleFontSize(bound.right);
        bound.top = (int) screenScaler.scaleHeight(bound.top);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        LayoutLine line = new LayoutLine(name, bound.left, bound.top, bound.right, bound.bottom);
        // These adjustable lines are the ones that parseLineHandlers and addStickerAt require to
        // exist under the names they reference.
        line.setAdjustable(true);
        line.setHorizontal(isHorizon);
        line.setMinWidth(screenScaler.scaleFontSize(minWidth));
        line.setMinHeight(screenScaler.scaleHeight(minHeight));
        lineItems.add(line);
        puzzleLayout.addItem(line);
    }

    @Override
    public void linkNeighbors(String forFrame, List<String> tops, List<String> bottoms) {
        for (LayoutListener p : puzzleLayout.getFrameItems()) {
            if (p.getName().equals(forFrame)) {
                for (String name : tops) {
                    for (LayoutListener ls : puzzleLayout.getStickerItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkTop(ls);
                        }
                    }
                    for (LayoutListener ls : puzzleLayout.getLayoutItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkTop(ls);
                        }
                    }

                    for (LayoutListener ls : puzzleLayout.getFrameItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkTop(ls);
                        }
                    }
                }


                // The bottom pass searches the same three lists in the same order as the top pass.
                for (String name : bottoms) {
                    for (LayoutListener ls : puzzleLayout.getStickerItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkBottom(ls);
                        }
                    }
                    for (LayoutListener ls : puzzleLayout.getLayoutItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkBottom(ls);
                        }
                    }
                    for (LayoutListener ls : puzzleLayout.getFrameItems()) {
                        if (ls.getName().equals(name)) {
                            p.linkBottom(ls);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addSticker(String name, Rect bound, String imageFile) {
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        bound.left = (int) screenScaler.scaleFontSize(bound.left);
        bound.right = (int) screenScaler.scaleFontSize(bound.right);
        bound.top = (int) screenScaler.scaleHeight(bound.top);
        bound.bottom = (int) screenScaler.scaleHeight(bound.bottom);
        StickerImageLayout layout = new StickerImageLayout(context);
        layout.setName(name);
        layout.setImagePathFile(imageFile);
        layout.setLocationRect(new RectF(bound));
        puzzleLayout.addItem(layout);
    }

    /**
     * Copies minSize, which is in unscaled design units, into the layout each time it is called,
     * so this should run after the last addLayout call.
     */
    public PuzzleLayout getPuzzleLayout() {
        puzzleLayout.setMinSize(minSize);
        return puzzleLayout;
    }

}
