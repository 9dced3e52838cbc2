package app.collage.template;

import android.content.Context;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.collage.layout.build.LayoutBuilderListener;
import app.collage.mask.ItemConfig;
import app.collage.mask.RenderOptions;

/**
 * Reads the collage templates in assets/templates and replays one of them into a
 * LayoutBuilderListener. templates/N.json holds the templates for N images, a JSON array of
 * objects; rects are [left, top, right, bottom] in the 1000x1000 design box:
 * <pre>
 * name          the template name
 * background    optional {"blur": photo number} or {"name": background item name}
 * lines         [{name, rect}]                     fixed lines (a line runs from left,top to right,bottom)
 * movableLines  [{name, rect, horizontal, minWidth, minHeight}]
 * cells         [{name, rect, image (1-based photo), shape ("line"|"shape"|"special_shape"),
 *                 lines ("a,b,c" for line cells), masks [..], handlers [..], padding ["line-side"],
 *                 circle, svg (mask asset), flipV, flipH, center}]
 * hDividers     [{name, rect, above [names], below [names]}]   dragged up and down
 * vDividers     [{name, rect, left [names], right [names]}]    dragged left and right
 * handles       [{name, rect, line}]                drag handle of a movable line
 * stickers      [{name, rect, image (asset)}]
 * </pre>
 * When there is no file for a count, templates/strip.json is used: a template with "strip": true
 * becomes one column of N equal rows with a divider between each two.
 */
public class TemplateReader {

    public static final String FOLDER = "templates/";

    public static List<JSONObject> load(Context context, int count) throws IOException, JSONException {
        String text;
        try {
            text = readAsset(context, FOLDER + count + ".json");
        } catch (FileNotFoundException e) {
            text = readAsset(context, FOLDER + "strip.json");
        }
        JSONArray array = new JSONArray(text);
        List<JSONObject> templates = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject template = array.getJSONObject(i);
            templates.add(template.optBoolean("strip") ? strip(template, count) : template);
        }
        return templates;
    }

    public static JSONObject strip(JSONObject template, int count) throws JSONException {
        JSONArray cells = new JSONArray();
        JSONArray dividers = new JSONArray();
        for (int i = 0; i < count; i++) {
            cells.put(new JSONObject().put("name", "c" + (i + 1)).put("image", i + 1)
                    .put("rect", rect(0, 1000 * i / count, 1000, 1000 * (i + 1) / count)));
            if (i > 0) {
                int y = 1000 * i / count;
                dividers.put(new JSONObject().put("name", "h" + i).put("rect", rect(0, y, 1000, y))
                        .put("above", new JSONArray().put("c" + i)).put("below", new JSONArray().put("c" + (i + 1))));
            }
        }
        return new JSONObject().put("name", template.optString("name")).put("cells", cells).put("hDividers", dividers);
    }

    /** Calls the builder in the order it needs: setup, lines, cells, dividers, their links, handles, stickers. */
    public static void build(JSONObject template, LayoutBuilderListener builder) throws JSONException {
        RenderOptions options = new RenderOptions();
        JSONObject background = template.optJSONObject("background");
        if (background != null) {
            if (background.has("blur")) {
                options.setEnabled(true).setStrength(background.getInt("blur"));
            }
            if (background.has("name")) {
                options.setInverted(true).setName(background.getString("name"));
            }
        }
        builder.setup(options);
        for (JSONObject line : list(template, "lines")) {
            builder.addLine(line.getString("name"), rect(line));
        }
        for (JSONObject line : list(template, "movableLines")) {
            builder.addLineItem(line.getString("name"), rect(line), line.optBoolean("horizontal"),
                    (float) line.optDouble("minWidth", 0), (float) line.optDouble("minHeight", 0));
        }
        for (JSONObject cell : list(template, "cells")) {
            builder.addLayout(cell.getString("name"), rect(cell), config(cell));
        }
        for (JSONObject divider : list(template, "hDividers")) {
            builder.addEmptyLayout(divider.getString("name"), rect(divider));
        }
        for (JSONObject divider : list(template, "vDividers")) {
            builder.addFrame(divider.getString("name"), rect(divider));
        }
        for (JSONObject divider : list(template, "hDividers")) {
            builder.linkNeighbors(divider.getString("name"), names(divider, "above"), names(divider, "below"));
        }
        for (JSONObject divider : list(template, "vDividers")) {
            builder.linkNeighborsByName(divider.getString("name"), names(divider, "left"), names(divider, "right"));
        }
        for (JSONObject handle : list(template, "handles")) {
            builder.addStickerAt(handle.getString("name"), rect(handle), handle.getString("line"));
        }
        for (JSONObject sticker : list(template, "stickers")) {
            builder.addSticker(sticker.getString("name"), rect(sticker), sticker.getString("image"));
        }
    }

    /** A cell's settings in the fields the builders read (see ItemConfig). */
    public static ItemConfig config(JSONObject cell) {
        ItemConfig config = new ItemConfig();
        config.setSortIndex(cell.optInt("image", -1));
        String shape = cell.optString("shape", null);
        if (shape != null) {
            config.setFeatured(true).setThumbnail(shape);
            config.setSubtitle(cell.optString("lines", ""));
            JSONArray masks = cell.optJSONArray("masks");
            config.setTitle(masks == null ? "[]" : masks.toString());
            config.setItems(cell.optJSONArray("handlers"));
            config.setExtras(cell.optJSONArray("padding"));
        }
        config.setVisible(cell.optBoolean("circle"));
        if (cell.has("svg")) {
            config.setLocked(true).setDescription(cell.optString("svg"));
        }
        config.setPremium(cell.optBoolean("flipV"));
        config.setFree(cell.optBoolean("flipH"));
        if (cell.optBoolean("center")) {
            config.setPreviewUrl("center");
        }
        return config;
    }

    public static List<JSONObject> list(JSONObject template, String key) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = template.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    public static List<String> names(JSONObject item, String key) throws JSONException {
        List<String> names = new ArrayList<>();
        JSONArray array = item.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            names.add(array.getString(i));
        }
        return names;
    }

    /** A fresh Rect each time: the builders scale it in place. */
    public static Rect rect(JSONObject item) throws JSONException {
        JSONArray r = item.getJSONArray("rect");
        return new Rect(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3));
    }

    public static JSONArray rect(int left, int top, int right, int bottom) {
        return new JSONArray().put(left).put(top).put(right).put(bottom);
    }

    public static String readAsset(Context context, String path) throws IOException {
        InputStream in = context.getAssets().open(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
