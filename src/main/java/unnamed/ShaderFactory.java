package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * The three gradient shaders of the text editor, each sized to the text view (size.x wide,
 * size.y high).
 */
public class ShaderFactory {
    private final Point size;

    /** The context is not needed by the gradients; only the size is kept. */
    public ShaderFactory(Context context, Point size) {
        this.size = size;
    }

    /** Left to right across the width: red, yellow, green, blue, magenta. */
    public Shader firstShader() {
        return new LinearGradient(0, 0, size.x, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA},
                null, Shader.TileMode.CLAMP);
    }

    /** Top to bottom down the height: orange to purple. */
    public Shader secondShader() {
        return new LinearGradient(0, 0, 0, size.y,
                new int[]{0xFFFF9800, 0xFFE91E63, 0xFF673AB7},
                null, Shader.TileMode.CLAMP);
    }

    /** Round the centre of the view: cyan, blue, magenta and back to cyan. */
    public Shader thirdShader() {
        return new SweepGradient(size.x / 2f, size.y / 2f,
                new int[]{Color.CYAN, Color.BLUE, Color.MAGENTA, Color.CYAN}, null);
    }
}
