/*
 * Sets up a GLSurfaceView for OpenGL ES 2.0 with a custom context factory and config chooser, then
 * attaches a DwgRenderer whose size starts at zero and whose surface flags start false. setDwgView
 * later gives that renderer its activity.
 */
package com.welveno.cadlib.cadview;

import render.ConfigChooser;
import render.ContextFactory;
import render.DwgRenderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.welveno.cadlib.ac.DwgActivity;

public class DwgView extends GLSurfaceView {

    public static final int DEFAULT_FLAGS = 0;
    public final Context context;

    public final DwgRenderer renderer;

    public DwgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These EGL settings must come before setRenderer, because GLSurfaceView throws
        // IllegalStateException once its render thread exists.
        setEGLContextClientVersion(2);
        setEGLContextFactory(new ContextFactory());
        setEGLConfigChooser(new ConfigChooser(5, 6, 5, DEFAULT_FLAGS));
        DwgRenderer renderer = new DwgRenderer();
        renderer.viewWidth = 0;
        renderer.viewHeight = 0;
        renderer.surfaceCreated = false;
        renderer.surfaceChanged = false;
        this.renderer = renderer;
        setRenderer(renderer);
        this.context = context;
    }

    public void setDwgView(DwgActivity activity) {
        renderer.activity = activity;
    }
}
