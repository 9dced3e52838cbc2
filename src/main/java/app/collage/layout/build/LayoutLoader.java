/*
 * Builds a PuzzleLayout from callbacks sent by a layout builder. Each rect-carrying callback
 * converts the rect's four edges in place with the ScreenScaler singleton and the scale field.
 * addLineItem and addLine fill two lists, border lines and line templates, which addLayout later
 * searches when it builds a featured line layout. addLayout picks an ImageLayout kind from the
 * ItemConfig, attaches mask drawers, places the layout and adds it to the puzzle. The shape kinds
 * read SVG path masks that the config title lists as a JSON array. setup must run before any
 * callback that converts a rect, and several callbacks do nothing.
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

import app.collage.mask.ImageMaskLayer;
import app.collage.mask.ItemConfig;
import app.collage.mask.PathParser;
import app.collage.mask.RenderOptions;
import app.collage.mask.ScreenScaler;
import app.collage.mask.SvgPathMaskRenderer;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.MaskHolder;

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

public class LayoutLoader implements LayoutBuilderListener {

    /**
     * Created once in the constructor with border drawing and selection turned off; every layout
     * from addLayout is added here, and getPuzzle hands back this same instance.
     */
    public PuzzleLayout puzzle;
    /**
     * Stays null until the first addLine call.
     */
    public List<LayoutLine> lineTemplates;
    /**
     * Stays null until the first addLineItem call.
     */
    public List<LayoutLine> lineBorders;
    /**
     * Passed as the second argument to scaleToDesign for every edge conversion.
     */
    public int scale;
    public Context context;

    public LayoutLoader(Context context,int scale){
        puzzle = new PuzzleLayout();
        this.context = context;
        puzzle.setDrawBorder(false);
        puzzle.setSelectable(false);
        this.scale = scale;
    }

    @Override
    public void setup(RenderOptions options) {
        puzzle.setRenderOptions(options);
        // The scaler singleton is created here, and every rect callback fetches it through
        // getInstance, so setup must run before any of them.
        ScreenScaler.createInstance(this.context);
    }

    @Override
    public void addEmptyLayout(String name, Rect rect) {

    }

    @Override
    public void addLine(String s, Rect rect) {
        if (lineTemplates == null){
            lineTemplates = new ArrayList<LayoutLine>();
        }
        ScreenScaler scaler = ScreenScaler.getInstance();
        // The caller's Rect is overwritten, so it holds design values after this call; each result
        // is cast to int, which truncates toward zero, so 12.7 becomes 12.
        rect.left=(int) scaler.scaleToDesign(rect.left,scale);
        rect.right = (int) scaler.scaleToDesign(rect.right,scale);
        rect.top = (int) scaler.scaleToDesign(rect.top,scale);
        rect.bottom = (int) scaler.scaleToDesign(rect.bottom,scale);
        // The string s is kept with the converted edges and is what addLayout later matches
        // subtitle entries against.
        lineTemplates.add(new LayoutLine(s,rect.left,rect.top,rect.right,rect.bottom));
    }

    @Override
    public void addFrame(String s, Rect rect) {

    }

    @Override
    public void addLayout(String name, Rect rect, ItemConfig tag) {
        // The rect is converted before the kind is chosen, so every branch and the final
        // setLocationRect see design values.
        ScreenScaler scaler = ScreenScaler.getInstance();
        rect.left=(int) scaler.scaleToDesign(rect.left,scale);
        rect.right = (int) scaler.scaleToDesign(rect.right,scale);
        rect.top = (int) scaler.scaleToDesign(rect.top,scale);
        rect.bottom = (int) scaler.scaleToDesign(rect.bottom,scale);

        ImageLayout layout;
        // Only featured items get a path layout: thumbnail "special_shape" or "shape" picks a mask
        // layout, and any other thumbnail, including null, picks a line layout; items that are not
        // featured become a plain ImageLayout.
        if (tag.isFeatured()){
            if ("special_shape".equals(tag.getThumbnail())){
                layout = new SpecialShapePathImageLayout(this.context, 0);
                parseSpecialShapePaths(tag,(SpecialShapePathImageLayout)layout,rect);
                layout.setName(name);
            }else if ("shape".equals(tag.getThumbnail())){
                layout = new ShapePathImageLayout(this.context, 0);
                parseShapePaths(tag,(ShapePathImageLayout)layout,rect);
                layout.setName(name);
            }else{
                layout = new LinePathImageLayout(this.context);
                layout.setName(name);
                // The subtitle is a comma-separated list of keys, so "a,b" gives two lookups, for
                // "a" and then "b"; spaces are not trimmed, so " b" is looked up as written.
                String[] paddings = tag.getSubtitle().split(",");
                List<LayoutLine> borderList = new ArrayList<LayoutLine>();
                int index;
                // This lookup reads lineBorders and lineTemplates, which only addLineItem and
                // addLine create. Both must have run before a featured line layout arrives.
                for (String line:paddings){
                    // A zero-sized line that serves only as a search key; indexOf finds a match
                    // through LayoutLine.equals.
                    LayoutLine temp = new LayoutLine(line,0,0,0,0);

                    //查找边框

                    index = lineBorders.indexOf(temp);
                    if (index != -1){
                        borderList.add(lineBorders.get(index));
                    }else{
                        //查找线
                        index = lineTemplates.indexOf(temp);
                        if (index != -1){
                            try {
                                // Cloning gives each layout its own copy of a template line; if
                                // clone throws, that key is skipped and the loop goes on.
                                borderList.add(lineTemplates.get(index).clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                ((LinePathImageLayout)layout).setLineList(borderList);
                ((LinePathImageLayout)layout).setPaddingOrientation(parsePairs(tag));

            }

        }else{
            layout = new ImageLayout(this.context);
        }
        // When both flags are set, setLayoutDraw runs twice and the SVG renderer is passed last.
        if (tag.isVisible()){
            ImageMaskLayer layer = new ImageMaskLayer(layout);
            layout.setLayoutDraw(layer);
        }
        if(tag.isLocked()){
            SvgPathMaskRenderer svgPathMaskRenderer = new SvgPathMaskRenderer(layout, tag.getDescription());
            layout.setLayoutDraw(svgPathMaskRenderer);
        }


        layout.setLocationRect(new RectF(rect));
        // The name is set here for every kind, including the plain ImageLayout, which got no name
        // above.
        layout.setName(name);
        // The layout gets a link back to the same puzzle that the next lines add it to.
        layout.setLayoutPuzzle(puzzle);
        layout.setImageExtras(tag);

        puzzle.addItem(layout);
    }

    @Override
    public void addStickerAt(String s, Rect rect, String s1) {

    }

    @Override
    public void linkNeighborsByName(String s, List<String> list, List<String> list1) {


    }

    @Override
    public void linkNeighbors(String name, List<String> ss, List<String> ps) {

    }

    @Override
    public void addSticker(String s, Rect rect, String s1) {

    }

    @Override
    public void addLineItem(String s, Rect rect, boolean lock, float size, float width) {
        // Border lines are kept apart from line templates, so the lookup in addLayout can give
        // them priority.
        if (lineBorders == null){
            lineBorders = new ArrayList<LayoutLine>();
        }
        ScreenScaler scaler = ScreenScaler.getInstance();
        rect.left=(int) scaler.scaleToDesign(rect.left,scale);
        rect.right = (int) scaler.scaleToDesign(rect.right,scale);
        rect.top = (int) scaler.scaleToDesign(rect.top,scale);
        rect.bottom = (int) scaler.scaleToDesign(rect.bottom,scale);

        lineBorders.add(new LayoutLine(s,rect.left,rect.top,rect.right,rect.bottom));
    }

    public PuzzleLayout getPuzzle(){
        return puzzle;
    }

    /**
     * Reads the SVG path masks listed for a special shape layout.
     */
    public final void parseSpecialShapePaths(ItemConfig tag, SpecialShapePathImageLayout layout, Rect rect){
        try {
            JSONArray array = new JSONArray(tag.getTitle());
            for (int j = 0;j < array.length();j++){
                JSONObject pathObj = array.getJSONObject(j);
                String pathData = null;
                try {
                    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                    InputStream svgStream;
                    //是否有小图
                    if(pathObj.optString("PathMaskPathSmall").equals("")){
                        // A missing PathMaskPath throws JSONException inside this try, so the
                        // generic catch below keeps that one entry from ending the loop.
                        svgStream = context.getAssets().open(pathObj.getString("PathMaskPath"));
                    }else{
                        svgStream = context.getAssets().open(pathObj.optString("PathMaskPathSmall"));
                    }


                    // parse using builder to get DOM representation of the SVG file
                    Document doc;
                    try {
                        doc = dBuilder.parse(svgStream);
                    } finally {
                        // The finally closes the asset stream even when parsing throws.
                        svgStream.close();
                    }
                    Element documentElement = doc.getDocumentElement();
                    NodeList pathNodes = documentElement.getElementsByTagName("path");
                    // Only the first path element is read; with none, item(0) is null and the next
                    // call throws, which the catch below absorbs.
                    Node node = pathNodes.item(0);
                    NamedNodeMap attributes = node.getAttributes();
                    Node d = attributes.getNamedItem("d");
                    pathData = d.getNodeValue();
                } catch (Exception e) {
                    // Any failure while loading or reading the SVG leaves pathData null, and that
                    // null is still passed to parse below.
                    e.printStackTrace();
                }
                Path temp = null;
                try {
                    PathParser pathParser = new PathParser();
                    // A ParseException leaves temp null, and that null path is still handed to the
                    // MaskHolder.
                    temp = pathParser.parse(pathData);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ScreenScaler scaleWidth = ScreenScaler.getInstance();
                // The factor is whatever scaleWidth maps 1000 to, divided by 1000; if that mapping
                // gives 1500, the factor is 1.5.
                float scaleTemp = scaleWidth.scaleWidth(1000.0f) / 1000.0f;
                MaskHolder maskHolder = new MaskHolder();
                // The same test as the asset choice, so a small asset always goes through
                // setPathScaled and a full one through setPath.
                if(pathObj.optString("PathMaskPathSmall").equals("")){
                    maskHolder.setPath(temp,scaleTemp);
                }else{
                    maskHolder.setPathScaled(temp,scaleTemp);
                }
                // isNull is true for a missing key and for JSON null alike; names are
                // case-sensitive, and an unknown one such as "Bottom" leaves NO_GRAVITY.
                if (!pathObj.isNull("PathMaskGravity")) {
                    String gravity = pathObj.getString("PathMaskGravity");
                    int gravityNum = Gravity.NO_GRAVITY;

                    if ("bottom".equals(gravity)){
                        gravityNum = Gravity.BOTTOM;
                    }else if ("top".equals(gravity)){
                        gravityNum = Gravity.TOP;
                    }else if ("right".equals(gravity)){
                        gravityNum = Gravity.RIGHT;
                    }else if ("left".equals(gravity)){
                        gravityNum = Gravity.LEFT;
                    }else if ("center".equals(gravity)){
                        gravityNum = Gravity.CENTER;
                    }else if ("no_gravity".equals(gravity)){
                        gravityNum = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setGravity(gravityNum);
                }

                if (!pathObj.isNull("PathMaskname")){
                    String mName = pathObj.getString("PathMaskname");
                    maskHolder.setName(mName);
                }
                // Uses the same name-to-Gravity mapping as the first gravity, but stores it as the
                // second gravity.
                if (!pathObj.isNull("PathMaskGravity2")) {
                    String pathGravity = pathObj.getString("PathMaskGravity2");
                    int gravity2 = Gravity.NO_GRAVITY;
                    if ("bottom".equals(pathGravity)){
                        gravity2 = Gravity.BOTTOM;
                    }else if ("top".equals(pathGravity)){
                        gravity2 = Gravity.TOP;
                    }else if ("right".equals(pathGravity)){
                        gravity2 = Gravity.RIGHT;
                    }else if ("left".equals(pathGravity)){
                        gravity2 = Gravity.LEFT;
                    }else if ("center".equals(pathGravity)){
                        gravity2 = Gravity.CENTER;
                    }else if ("no_gravity".equals(pathGravity)){
                        gravity2 = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setSecondGravity(gravity2);
                }

                if (!pathObj.isNull("PathMaskOnly")){
                    // getBoolean accepts a JSON boolean or the strings "true" and "false"; any
                    // other value throws JSONException, which ends the whole loop through the
                    // outer catch.
                    boolean onlyString = pathObj.getBoolean("PathMaskOnly");
                    maskHolder.setOnly(Boolean.valueOf(onlyString));
                }

                if (!pathObj.isNull("layoutRound")) {
                    // A value that is not a number also throws JSONException here, ending the loop
                    // with the masks added so far.
                    maskHolder.setRound(pathObj.getInt("layoutRound"));
                }

                if (!pathObj.isNull("PathMaskPart")) {
                    maskHolder.setPart(pathObj.getInt("PathMaskPart"));
                }

                layout.addMaskHolder(maskHolder);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SVG path masks listed for a shape layout.
     */
    public final void parseShapePaths(ItemConfig tag, ShapePathImageLayout layout, Rect rect) {
        // Same flow as the special shape parser, but always reads PathMaskPath, always calls
        // setPath, and reads only the gravity and only keys.
        try {
            JSONArray array = new JSONArray(tag.getTitle());
            for (int j = 0;j < array.length();j++) {
                JSONObject pathObj = array.getJSONObject(j);
                String pathData = null;
                try {
                    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                    // As in the special shape parser, a missing key here is absorbed by the
                    // generic catch and leaves pathData null.
                    InputStream svgStream = context.getAssets().open(pathObj.getString("PathMaskPath"));

                    // parse using builder to get DOM representation of the SVG file
                    Document doc;
                    try {
                        doc = dBuilder.parse(svgStream);
                    } finally {
                        svgStream.close();
                    }
                    Element documentElement = doc.getDocumentElement();
                    NodeList pathNodes = documentElement.getElementsByTagName("path");
                    Node node = pathNodes.item(0);
                    NamedNodeMap attributes = node.getAttributes();
                    Node d = attributes.getNamedItem("d");
                    pathData = d.getNodeValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Path temp = null;
                try {
                    PathParser pathParser = new PathParser();
                    // On ParseException temp stays null and setPath below receives null.
                    temp = pathParser.parse(pathData);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ScreenScaler scaleWidth = ScreenScaler.getInstance();
                // Same width factor as the special shape parser: scaleWidth of 1000 divided by
                // 1000.
                float scaleTemp = scaleWidth.scaleWidth(1000.0f) / 1000.0f;
                MaskHolder maskHolder = new MaskHolder();
                maskHolder.setPath(temp, scaleTemp);
                if (!pathObj.isNull("PathMaskGravity")) {
                    String gravity = pathObj.getString("PathMaskGravity");
                    int gravityNum = Gravity.NO_GRAVITY;

                    if ("bottom".equals(gravity)){
                        gravityNum = Gravity.BOTTOM;
                    }else if ("top".equals(gravity)){
                        gravityNum = Gravity.TOP;
                    }else if ("right".equals(gravity)){
                        gravityNum = Gravity.RIGHT;
                    }else if ("left".equals(gravity)){
                        gravityNum = Gravity.LEFT;
                    }else if ("center".equals(gravity)){
                        gravityNum = Gravity.CENTER;
                    }else if ("no_gravity".equals(gravity)){
                        gravityNum = Gravity.NO_GRAVITY;
                    }
                    maskHolder.setGravity(gravityNum);
                }

                // A non-boolean value throws JSONException and ends the loop through the outer
                // catch, after earlier masks were added.
                if (!pathObj.isNull("PathMaskOnly")){
                    boolean onlyString = pathObj.getBoolean("PathMaskOnly");
                    maskHolder.setOnly(Boolean.valueOf(onlyString));
                }
                layout.addMaskHolder(maskHolder);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits each extras string on "-" into a key and a value: "left-10" maps "left" to "10", and
     * "a-b-c" maps "a" to "b" with the rest dropped. A later duplicate key replaces the earlier
     * value, and null extras give an empty map.
     */
    public final Map<String,String> parsePairs(ItemConfig tag){
        JSONArray array = tag.getExtras();
        Map<String,String> map = new HashMap<String, String>();
        if (array != null){
            // the index advances after every entry, including one that fails to read
            for (int i = 0;i < array.length();i++){
                try {
                    String temp = array.getString(i);
                    String[] keyValue = temp.split("-");
                    map.put(keyValue[0], keyValue[1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
