/*
 * Stand-in for the DWG library's EGL config chooser (short name render.ConfigChooser): picks the
 * first OpenGL ES 2 config with at least the asked red/green/blue sizes.
 */
package render;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int red;
    private final int green;
    private final int blue;

    public ConfigChooser(int red, int green, int blue, int flags) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attribs = {
                EGL10.EGL_RED_SIZE, red,
                EGL10.EGL_GREEN_SIZE, green,
                EGL10.EGL_BLUE_SIZE, blue,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, attribs, configs, 1, count) || count[0] < 1) {
            throw new IllegalArgumentException("No EGL config for RGB " + red + green + blue);
        }
        return configs[0];
    }
}
