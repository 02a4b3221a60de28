package com.callalia.yuandiyoupin.core.ui.shop;

/**
 * Told the spec text picked on a goods screen.
 */
public interface Listener {
    void listener(String guigeText);
}
