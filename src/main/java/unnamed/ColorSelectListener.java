package unnamed;

/**
 * Told each colour picked on the wheel of a ColorDialogBuilder dialog.
 */
public interface ColorSelectListener {
    void onColorSelected(int selectedColor);
}
