/*
 * Draws an attitude indicator. Pitch and roll readouts and a ladder of horizon lines are drawn
 * over a gradient, clipped to an oval, and then covered by a ring image. onSizeChanged must run
 * before onDraw, because it sets the size, the scaled bitmaps and the triangle paths that drawing
 * reads. It also clears the cached bitmaps so they are rebuilt at the new size. Each onDraw
 * redraws the source bitmap from the current pitch and roll fields, and it reuses one Canvas
 * between frames.
 */
package helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

public class AttitudeDGAIndicator extends View {
    public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public Canvas srcCanvas;
    public final Paint bitmapPaint;
    public final Paint labelPaint;
    public final Paint strokePaint;
    public final Paint valuePaint;
    public final Paint horizonPaint;
    public Bitmap srcBitmap;
    public Bitmap dstBitmap;
    public int width = 0;
    public int height = 0;
    /**
     * The oval mask is inset by a seventh of the width on each side, so a 700 px wide view gives
     * 100 px.
     */
    public int ovalInset;
    /**
     * Half-width of each readout bar, a twelfth of the width. For 700 px this is 58.
     */
    public int barWidth;
    public float pitch = 0.0F;
    public float roll = 0.0F;
    public Bitmap circleBitmap;
    public Bitmap gradientBitmap;
    public Path leftTriangle;
    public Path rightTriangle;

    static {
        Color.parseColor("#36B4DD");
    }

    public static final int WHITE = Color.parseColor("#ffffff");

    public AttitudeDGAIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(false);

        horizonPaint = new Paint();
        horizonPaint.setAntiAlias(true);
        horizonPaint.setColor(WHITE);
        horizonPaint.setStrokeWidth(3.0f);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setTextSize(28.0f);
        strokePaint.setColor(WHITE);
        strokePaint.setStrokeWidth(5.0f);
        strokePaint.setStyle(Paint.Style.STROKE);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(34.0f);
        valuePaint.setColor(WHITE);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(26.0f);
        labelPaint.setColor(WHITE);

        Resources res = context.getResources();
        // Decoded at resource size here, then scaled to the view size in onSizeChanged.
        circleBitmap = BitmapFactory.decodeResource(res, R.drawable.circle_2);
        gradientBitmap = BitmapFactory.decodeResource(res, R.drawable.red_gradiant);
    }


    /**
     * Builds the oval mask once for each size and keeps it. Needs onSizeChanged to have run first,
     * because a zero width or height makes createBitmap throw.
     */
    private Bitmap getDGADst() {
        if(dstBitmap == null) {
            dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            canvas.drawColor(Color.TRANSPARENT);
            Paint dstOvalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dstOvalPaint.setColor(Color.RED);
            canvas.drawOval(new RectF(ovalInset, ovalInset, width - ovalInset, height - ovalInset), dstOvalPaint);
        }

        return dstBitmap;
    }

    /**
     * Rebuilds the unmasked picture each frame on the reused srcCanvas.
     */
    private Bitmap getDGASrc() {
        if(srcBitmap == null) {
            srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            srcCanvas = new Canvas(srcBitmap);
        }
        Canvas canvas = srcCanvas;

        int centerX = width/2;
        int centerY = height/2;

        // Drawn before rotating, so the gradient stays level and covers the previous frame's
        // content across the view.
        canvas.drawBitmap(gradientBitmap, 0.0f, 0.0f, null);

        // Rotation and pitch translation persist on srcCanvas, so they must be undone by the
        // restore below, or they would add up frame after frame.
        canvas.save();
        canvas.rotate(roll, centerX, centerY);

        // The two bars are centred at width/3.5 and width/3.5*2.5. For width 700 those are x 200
        // and 500, so the left bar spans 142 to 258 and reaches 40 px above and below the vertical
        // centre.
        canvas.drawRect((float) (width/3.5 - barWidth), height/2 - 40, (float) (width/3.5 + barWidth), height/2 + 40, strokePaint);
        canvas.drawRect((float) (width/3.5*2.5 - barWidth), height/2 - 40, (float) (width/3.5*2.5 + barWidth), height/2 + 40, strokePaint);
        canvas.drawPath(leftTriangle, strokePaint);
        canvas.drawPath(rightTriangle, strokePaint);
        // Each value is centred on its bar by subtracting half its measured width. Its baseline
        // sits on the vertical centre, and its label sits 25 px lower.
        canvas.drawText(String.format("%.1f", pitch), (width/3.5f) - valuePaint.measureText(String.format("%.1f", pitch))/2.0f, height/2, valuePaint);
        canvas.drawText("pitch", (width/3.5f) - labelPaint.measureText("pitch")/2.0f, height/2+25, labelPaint);
        canvas.drawText(String.format("%.1f", roll), (width/3.5f*2.5f) - valuePaint.measureText(String.format("%.1f", roll))/2.0f, height/2, valuePaint);
        canvas.drawText("roll", (width/3.5f*2.5f) - labelPaint.measureText("roll")/2.0f, height/2+25, labelPaint);

        // Moves the ladder by pitch as a share of 90 degrees times the height. Pitch 45 on a 600
        // px view moves it 300 px down.
        canvas.translate(0.0f, pitch/90* height);

        // The height is divided as an integer before the float conversion. For height 600 the step
        // is 50, and for width 700 the half-length is 700/8 = 87, then 43.5.
        float deltaY = height/12;
        float deltaX = width/8/2.0f;
        for(int i = 1; i <= 36; i++) {
            // For height 600 the lines run from y 1150 up to y -600, one step apart, so lines
            // remain in view after the pitch shift.
            float startY = (float) (height*2.0 - i*deltaY);
            float startX = centerX - deltaX;
            float endX = centerX + deltaX;
            canvas.drawLine(startX, startY, endX, startY, horizonPaint);
        }

        canvas.restore();
        return srcBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap dgaSrc = getDGASrc();
        Bitmap dgaDst = getDGADst();

        // Mask the source bitmap to the oval with SRC_IN
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(dgaDst, 0.0f, 0.0f, bitmapPaint);
        // SRC_IN keeps the source only where the oval mask is opaque, which clips the picture to
        // the oval.
        bitmapPaint.setXfermode(srcInMode);
        canvas.drawBitmap(dgaSrc, 0.0f, 0.0f, bitmapPaint);
        // Clearing the transfer mode keeps the next frame's mask draw in normal mode.
        bitmapPaint.setXfermode(null);
        // The ring is drawn after the masking with no paint, so it covers the oval's edge
        // unclipped.
        canvas.drawBitmap(circleBitmap, 0.0f, 0.0f, null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        width = newWidth;
        height = newHeight;
        ovalInset = width/7;
        barWidth = width/12;
        // The mask and source are rebuilt at the new size on the next draw.
        srcBitmap = null;
        dstBitmap = null;

        // Each size change rescales the bitmap held from the previous scaling, not the decoded
        // resource.
        circleBitmap = Bitmap.createScaledBitmap(circleBitmap, width, height, true);
        gradientBitmap = Bitmap.createScaledBitmap(gradientBitmap, width, height, true);

        leftTriangle = new Path();
        // The left triangle points left from the left bar's outer edge. It is 30 px deep and 74 px
        // tall, and the right triangle mirrors it off the right bar.
        leftTriangle.moveTo(width/3.5f - barWidth, height/2 - 37);
        leftTriangle.lineTo(width/3.5f - barWidth - 30, height/2);
        leftTriangle.lineTo(width/3.5f - barWidth, height/2 + 37);
        leftTriangle.close();

        rightTriangle = new Path();
        rightTriangle.moveTo(width/3.5f*2.5f + barWidth, height/2 - 37);
        rightTriangle.lineTo(width/3.5f*2.5f + barWidth + 30, height/2);
        rightTriangle.lineTo(width/3.5f*2.5f + barWidth, height/2 + 37);
        rightTriangle.close();
    }
}
