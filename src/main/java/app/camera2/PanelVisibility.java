/*
 * Panel states. Only SHOW counts as visible; HIDDEN and LOADING do not.
 */
package app.camera2;

public enum PanelVisibility {
    HIDDEN(false), LOADING(false), SHOW(true);

    public final boolean visible;

    PanelVisibility(boolean visible) {
        this.visible = visible;
    }
}
