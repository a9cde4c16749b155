/*
 * Draws the view's image drawable rotated by the rotation field about the view centre, without
 * calling the superclass drawing.
 */
package helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompassDGView extends AppCompatImageView {
    // Rotation of the drawn image in degrees
    public float rotation = 0.0f;
    public Drawable drawable = null;

    public CompassDGView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        drawable = getDrawable();
        // Bounds are set to the full view, so the image fills the view whatever scale type is set.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        canvas.save();
        canvas.rotate(rotation, getWidth()/2, getHeight()/2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
