package com.valtaza.ve;

import com.valtaza.ve.core.VeEditor;
import com.valtaza.ve.core.epeditor.EpEditor2;

/**
 * The editor engine the video screens use.
 */
public class VeEditorProvider {
    /**
     * Public and not final, so assigning it swaps the engine for every screen.
     */
    public static VeEditor editor = new EpEditor2();
}
