package unnamed;

/**
 * Takes the selected sticker out of edit state.
 */
public interface EditStateListener {
    void exitEdit();
}
