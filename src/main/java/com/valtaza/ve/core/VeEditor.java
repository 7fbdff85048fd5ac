package com.valtaza.ve.core;

/**
 * A video editor engine; callers cast it to the engine they work with.
 */
public interface VeEditor {
}
