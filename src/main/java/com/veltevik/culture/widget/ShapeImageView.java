/*
 * Rebuilds a clip path each time the view's size changes, either a circle or a rounded rectangle
 * covering the whole view, and clips the image drawing to it in onDraw. The shape type and corner
 * radius are read once, from the layout attributes.
 */
package com.veltevik.culture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.veltevik.culture.R;

/**
 * An ImageView that clips its picture to a rounded rectangle (the default, corner radius
 * app:shape_radius) or, with app:shape_type="circle", to the largest centred circle.
 */
public class ShapeImageView extends AppCompatImageView {

    private static final int SHAPE_ROUND_RECT = 0;
    private static final int SHAPE_CIRCLE = 1;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final int shapeType;
    private final float radius;

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
        // Any value other than 1 gives the rounded rectangle.
        shapeType = a.getInt(R.styleable.ShapeImageView_shape_type, SHAPE_ROUND_RECT);
        radius = a.getDimension(R.styleable.ShapeImageView_shape_radius,
                getResources().getDimension(R.dimen.widget_shape_radius));
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset drops the shape built for the previous size.
        clipPath.reset();
        if (shapeType == SHAPE_CIRCLE) {
            // For a 200 by 100 view the circle is centred at (100, 50) with radius 50.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from reaching anything drawn after the picture; the
        // background is drawn before onDraw, so it is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
