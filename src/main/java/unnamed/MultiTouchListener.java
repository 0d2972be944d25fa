package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler of a photo view: one finger drags the view, two fingers scale and rotate it.
 * Movements are measured in the parent's coordinates, so the view's own translation, scale and
 * rotation do not distort them.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float lastRawX, lastRawY;
    /**
     * False after a finger is lifted while others stay down: the next one-finger move only
     * records where the remaining finger is.
     */
    private boolean dragAnchored;
    private float lastSpan, lastAngle;

    public MultiTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragAnchored = true;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(view, event);
                lastAngle = angle(view, event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                dragAnchored = false;
                if (event.getPointerCount() > 2) {
                    lastSpan = 0;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float span = span(view, event);
                    float angle = angle(view, event);
                    if (lastSpan > 0) {
                        float scale = view.getScaleX() * span / lastSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        view.setRotation(view.getRotation() + angle - lastAngle);
                    }
                    lastSpan = span;
                    lastAngle = angle;
                } else {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (dragAnchored) {
                        view.setTranslationX(view.getTranslationX() + rawX - lastRawX);
                        view.setTranslationY(view.getTranslationY() + rawY - lastRawY);
                    }
                    lastRawX = rawX;
                    lastRawY = rawY;
                    dragAnchored = true;
                }
                break;
        }
        return true;
    }

    /**
     * Distance between the first two fingers in the parent's coordinates (the view's own scale
     * shrinks distances measured in its coordinates).
     */
    private float span(View view, MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }

    /**
     * Angle in degrees of the line from the first finger to the second, in the parent's
     * coordinates.
     */
    private float angle(View view, MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx)) + view.getRotation();
    }
}
