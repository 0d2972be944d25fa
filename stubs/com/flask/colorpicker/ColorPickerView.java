/*
 * Stand-in for the colour-picker library's wheel view: not the real library; a small colour wheel
 * written from this project's callers, with only the members they need.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: the hue goes round the circle and the saturation grows from white at the
 * centre to full at the rim (brightness is always full). Touching the wheel picks the colour under
 * the finger and reports it to the OnColorChangedListener.
 */
public class ColorPickerView extends View {

    /** Looks of the wheel; this stand-in draws one look for both. */
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    /** Told each colour picked by touching the wheel. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.BLACK);
    }

    /** Sets the selected colour (the marker moves to it) without telling the listener. */
    public void setColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square of 240dp, or less when the parent gives less.
        int wanted = (int) (240 * getResources().getDisplayMetrics().density);
        int side = Math.min(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        // A gradient needs a radius above zero; a view with no room draws nothing.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        wheelPaint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        wheelPaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF,
                Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, wheelPaint);

        float[] hsv = new float[3];
        Color.colorToHSV(selectedColor, hsv);
        double angle = Math.toRadians(hsv[0]);
        float distance = hsv[1] * radius;
        canvas.drawCircle(cx + (float) Math.cos(angle) * distance,
                cy + (float) Math.sin(angle) * distance, markerPaint.getStrokeWidth() * 3, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            selectedColor = colorAt(event.getX(), event.getY());
            invalidate();
            if (listener != null) {
                listener.onColorChanged(selectedColor);
            }
        }
        return true;
    }

    /**
     * The opaque colour at (x, y): hue from the angle round the centre (0 = red to the right,
     * growing clockwise), saturation from the distance to the centre, full at the rim and beyond.
     */
    private int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360;
        }
        float radius = radius();
        float saturation = radius > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / radius) : 0f;
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    /** Radius of the wheel, leaving room for the marker at the rim. */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - markerPaint.getStrokeWidth() * 4;
    }
}
