/*
 * Runs one of two deferred UI jobs on a target object whose type depends on mode. Mode 10 casts
 * the target to DwgActivity and reads layer and layout names from TeighaDWGJni, so it needs an
 * open drawing. Mode 9 casts the target to BaseDialogFragment. Any other mode throws
 * IllegalArgumentException.
 */
package com.welveno.cad.utils;

import com.opendesign.android.TeighaDWGJni;
import com.welveno.cadlib.ac.DwgActivity;

import java.util.ArrayList;

import app.dwg.LayerPopupWindow;
import app.dwg.LayerPopupItem;

/**
 * A task posted to a screen's handler, picked by mode.
 * Mode 10 runs on the DWG viewer once the drawing is open: it closes the "opening" dialog and
 * fills the layer, layout and render-mode popups from the renderer. Mode 9 runs on a dialog once it
 * is shown: its window switches from the enter animation to the exit one, so that closing it plays
 * the exit animation.
 */
public final class PostedTask implements Runnable {
    /** The render modes in the renderer's order (viewSetRenderMode index). */
    private static final String[] RENDER_MODES = {"二维线框", "三维线框", "消隐", "平面着色", "体着色"};

    private final Object target;
    private final int mode;

    public PostedTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 10:
                DwgActivity activity = (DwgActivity) target;
                // The progress dialog closes before the popups are filled, so it is gone even if a
                // later step throws.
                activity.dismissProgress();
                ArrayList<Object> layers = new ArrayList<>();
                // Every layer starts checked, because each item is built with true.
                for (String name : TeighaDWGJni.getLayers()) layers.add(new LayerPopupItem(name, true));
                activity.getViewController().updateLayers(layers);
                ArrayList<Object> layouts = new ArrayList<>();
                String[] names = TeighaDWGJni.getLayouts();
                // The layout whose index equals getPenState is marked; for example, 1 marks the
                // second name.
                for (int i = 0; i < names.length; i++) layouts.add(new LayerPopupItem(names[i], i == activity.getPenState()));
                ((LayerPopupWindow) activity.layerController.getValue()).updateLayers(layouts);
                ArrayList<Object> renderModes = new ArrayList<>();
                // Likewise the render mode at index getFlags is marked: 2 marks the third of the
                // five labels, and a value outside 0 to 4 marks none.
                for (int i = 0; i < RENDER_MODES.length; i++) renderModes.add(new LayerPopupItem(RENDER_MODES[i], i == activity.getFlags()));
                ((LayerPopupWindow) activity.layoutController.getValue()).updateLayers(renderModes);
                return;
            case 9:
                android.app.Dialog dialog = ((com.welveno.cad.ui.BaseDialogFragment) target).getDialog();
                // getDialog is null before the dialog is created or after it is gone, and its
                // window can be null too, so both are checked.
                if (dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setWindowAnimations(((com.welveno.cad.ui.BaseDialogFragment) target).getExitAnimation());
                }
                return;
            default:
                throw new IllegalArgumentException("a_2 mode " + mode);
        }
    }
}
