// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: three bars while the
// drawer is closed, an arrow once it is open.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        // The white color and the 24dp size are fixed here, while the library reads them from the
        // theme's drawer arrow style.
        paint.setColor(0xFFFFFFFF);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float unit = b.height() / 8f;
        // The icon jumps between bars and arrow at half progress, where the library morphs the
        // shape smoothly with progress.
        if (progress < 0.5f) {
            for (int i = 0; i < 3; i++) {
                canvas.drawRect(b.left + unit, b.top + unit * (2 * i + 1.5f), b.right - unit, b.top + unit * (2 * i + 2.5f), paint);
            }
        } else {
            Path arrow = new Path();
            arrow.moveTo(b.left + unit, b.exactCenterY());
            arrow.lineTo(b.right - unit, b.top + unit);
            arrow.lineTo(b.right - unit, b.bottom - unit);
            arrow.close();
            canvas.drawPath(arrow, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
