/*
 * Stand-in for the DWG library's GL renderer (short name render.DwgRenderer): it draws a plain
 * placeholder (the surface cleared to a flat colour that follows nothing but the surface) and keeps
 * the flags the app sets. The view state lives in com.opendesign.android.TeighaDWGJni. When the app marks
 * it not ready (a layout switch), it has the new layout drawn with the next frame and reports that to the
 * viewer, which then closes its "switching" dialog.
 */
package render;

import android.app.Activity;
import android.app.ProgressDialog;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.welveno.cadlib.ac.DwgActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DwgRenderer implements GLSurfaceView.Renderer {
    public int viewWidth;
    public int viewHeight;
    public boolean surfaceCreated;
    public boolean surfaceChanged;
    /** True once the surface exists (the app then calls TeighaDWGJni.destroyRenderer on exit). */
    public boolean isInitialized;
    public boolean dirty;
    public boolean enabled = true;
    private boolean ready;
    public Activity activity;

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        if (!ready) new Handler(Looper.getMainLooper()).post(this::drawn);
    }

    /** The frame after a switch is drawn: the viewer's "switching" dialog closes. */
    private void drawn() {
        ready = true;
        if (!(activity instanceof DwgActivity)) return;
        ProgressDialog loading = ((DwgActivity) activity).getLoadingDialog();
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceCreated = true;
        isInitialized = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        surfaceChanged = true;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.95f, 0.95f, 0.95f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        dirty = false;
        ready = true;
    }
}
