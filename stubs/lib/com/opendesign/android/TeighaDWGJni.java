/*
 * Stand-in for the ODA/Teigha DWG library's JNI entry (com.opendesign.android.TeighaDWGJni): no
 * DWG engine is served, so this plain Java stand-in opens the file it is given (any readable,
 * non-empty file opens), keeps the view state the calls change (pan, zoom, rotation, orbit, layer
 * visibility, layout, render mode), keeps the picked points and the marks, and computes lengths and
 * areas from the picked points in drawing units (screen points taken back through the pan, zoom and
 * rotation). Drawing is render.DwgRenderer's plain placeholder.
 *
 * Layers: without a DWG parser the layer list follows a fixed rule: layer "0", plus, when the file
 * is text (DXF-like), every name that follows a group code 8 line. A binary DWG gives "0" only.
 * Layouts: "Model" and "Layout1" for any open file.
 * Saving is not possible (no DWG writer): saveDwg answers false.
 */
package com.opendesign.android;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TeighaDWGJni {
    /** A user mark: pen stroke, text or cloud, in drawing units. */
    private static final class Mark {
        final List<float[]> points = new ArrayList<>();
        String text;
    }

    private static String fontPath;
    private static String openedPath;
    private static final Map<String, Boolean> layers = new LinkedHashMap<>();
    private static int layout;
    private static int renderMode;
    private static float panX;
    private static float panY;
    private static float zoom = 1f;
    private static float rotation;
    private static float orbitX;
    private static float orbitY;
    private static final List<float[]> picked = new ArrayList<>();
    private static final List<float[]> crosses = new ArrayList<>();
    private static final List<Mark> marks = new ArrayList<>();
    private static Mark stroke;
    private static float[] textAnchor;
    private static String markUser;
    private static int markColor;

    private TeighaDWGJni() {
    }

    public static synchronized void init(String fonts) {
        fontPath = fonts;
    }

    public static synchronized void finit() {
        close();
        fontPath = null;
    }

    /** Opens path; false when it is missing, unreadable or empty. */
    public static synchronized boolean open(String path) {
        close();
        if (path == null) return false;
        File file = new File(path);
        byte[] bytes;
        try {
            if (!file.isFile() || file.length() == 0) return false;
            bytes = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return false;
        }
        openedPath = path;
        layers.put("0", true);
        if (!isBinary(bytes)) {
            String[] lines = new String(bytes, StandardCharsets.UTF_8).split("\r?\n");
            for (int i = 0; i + 1 < lines.length; i++) {
                if (lines[i].trim().equals("8")) {
                    String name = lines[i + 1].trim();
                    if (!name.isEmpty()) layers.putIfAbsent(name, true);
                }
            }
        }
        return true;
    }

    /** open under its "safe" name; the stand-in opens the same way. */
    public static synchronized boolean openSafe(String path) {
        return open(path);
    }

    public static synchronized void close() {
        openedPath = null;
        layers.clear();
        layout = 0;
        renderMode = 0;
        panX = 0f;
        panY = 0f;
        zoom = 1f;
        rotation = 0f;
        orbitX = 0f;
        orbitY = 0f;
        picked.clear();
        crosses.clear();
        marks.clear();
        stroke = null;
        textAnchor = null;
    }

    public static synchronized void destroyRenderer() {
    }

    /** No DWG writer here: nothing is saved. */
    public static synchronized boolean saveDwg() {
        return false;
    }

    /** The layer names of the open file, by the rule in the header. */
    public static synchronized String[] getLayers() {
        return layers.keySet().toArray(new String[0]);
    }

    /**
     * The layout names of the open file: without a DWG parser, the model space and the one paper
     * layout every new drawing has ("Model", "Layout1"); viewSetLayout takes their index.
     */
    public static synchronized String[] getLayouts() {
        return openedPath == null ? new String[0] : new String[]{"Model", "Layout1"};
    }

    // ---- view state ----

    public static synchronized void viewRegen() {
    }

    public static synchronized void viewTranslate(float dx, float dy) {
        panX += dx;
        panY += dy;
    }

    public static synchronized void viewScale(float factor) {
        if (factor > 0f) zoom *= factor;
    }

    public static synchronized void viewRotate(float radians) {
        rotation += radians;
    }

    public static synchronized void viewOrbit(float xRadians, float yRadians) {
        orbitX += xRadians;
        orbitY += yRadians;
    }

    public static synchronized boolean viewCanRotate() {
        return openedPath != null;
    }

    /** visible: 1 shows the layer, 0 hides it. */
    public static synchronized void viewSetLayer(String name, int visible) {
        if (layers.containsKey(name)) layers.put(name, visible != 0);
    }

    /** Whether the named layer is shown (read by the tests; the app reads its own rows). */
    public static synchronized boolean isLayerVisible(String name) {
        return Boolean.TRUE.equals(layers.get(name));
    }

    public static synchronized void viewSetLayout(int index) {
        layout = index;
    }

    public static synchronized void viewSetRenderMode(int mode) {
        renderMode = mode;
    }

    /** A screen point in drawing units: undoes the pan, then the rotation and zoom. */
    private static float[] toDrawing(float x, float y) {
        float dx = x - panX;
        float dy = y - panY;
        double cos = Math.cos(-rotation);
        double sin = Math.sin(-rotation);
        return new float[]{
                (float) ((dx * cos - dy * sin) / zoom),
                (float) ((dx * sin + dy * cos) / zoom)};
    }

    // ---- measuring ----

    public static synchronized void crossFirst(float x, float y) {
        picked.clear();
        picked.add(toDrawing(x, y));
    }

    public static synchronized void crossNext(float x, float y) {
        picked.add(toDrawing(x, y));
    }

    public static synchronized void crossClosed(float x, float y) {
        picked.add(toDrawing(x, y));
    }

    public static synchronized void crossEnd() {
        picked.clear();
    }

    /** Length of the picked points as a polyline (two points: their distance). */
    public static synchronized float calcLength(float x, float y) {
        double length = 0;
        for (int i = 1; i < picked.size(); i++) {
            float[] a = picked.get(i - 1);
            float[] b = picked.get(i);
            length += Math.hypot(b[0] - a[0], b[1] - a[1]);
        }
        return (float) length;
    }

    /** Area of the polygon through the picked points (shoelace formula). */
    public static synchronized float calcArea(float x, float y) {
        double twice = 0;
        int n = picked.size();
        for (int i = 0; i < n; i++) {
            float[] a = picked.get(i);
            float[] b = picked.get((i + 1) % n);
            twice += a[0] * b[1] - b[0] * a[1];
        }
        return (float) Math.abs(twice / 2);
    }

    // ---- marks ----

    public static synchronized void markSetInfo(String user, int color) {
        markUser = user;
        markColor = color;
    }

    public static synchronized void penDown(float x, float y) {
        stroke = new Mark();
        stroke.points.add(toDrawing(x, y));
    }

    public static synchronized void penMove(float x, float y) {
        if (stroke != null) stroke.points.add(toDrawing(x, y));
    }

    public static synchronized void penUp(float x, float y) {
        if (stroke != null) {
            stroke.points.add(toDrawing(x, y));
            marks.add(stroke);
            stroke = null;
        }
    }

    public static synchronized void markCross(float x, float y) {
        crosses.add(toDrawing(x, y));
    }

    public static synchronized void markCrossClear() {
        crosses.clear();
    }

    public static synchronized void markTextFirst(float x, float y) {
        textAnchor = toDrawing(x, y);
    }

    public static synchronized void markTextSecond(String text, float x, float y, int screenHeight) {
        Mark mark = new Mark();
        if (textAnchor != null) mark.points.add(textAnchor);
        mark.points.add(toDrawing(x, y));
        mark.text = text;
        marks.add(mark);
        textAnchor = null;
    }

    /** Adds a cloud mark through the given points with its text; answers the message to show. */
    public static synchronized String markCloudText(String text, float x1, float y1, float x2, float y2,
                                                    float x3, float y3, float textX, float textY, float angle,
                                                    int color, int textSize, float screenHeight) {
        Mark mark = new Mark();
        mark.points.add(toDrawing(x1, y1));
        mark.points.add(toDrawing(x2, y2));
        mark.points.add(toDrawing(x3, y3));
        mark.points.add(toDrawing(textX, textY));
        mark.text = text;
        marks.add(mark);
        return "已添加批注：" + text;
    }

    /** Deletes the last mark with a point within 20 screen pixels; its index, or -1 for none. */
    public static synchronized int markDel(float x, float y) {
        float[] p = toDrawing(x, y);
        float tolerance = 20f / zoom;
        for (int i = marks.size() - 1; i >= 0; i--) {
            for (float[] q : marks.get(i).points) {
                if (Math.hypot(q[0] - p[0], q[1] - p[1]) <= tolerance) {
                    marks.remove(i);
                    return i;
                }
            }
        }
        return -1;
    }

    private static boolean isBinary(byte[] bytes) {
        int n = Math.min(bytes.length, 4096);
        for (int i = 0; i < n; i++) {
            if (bytes[i] == 0) return true;
        }
        return false;
    }
}
