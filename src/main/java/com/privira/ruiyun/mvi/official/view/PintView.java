/*
 * Turns touch input into a Path made of quadratic segments. When the finger lifts, the path is
 * drawn into the bitmap's canvas and reset, and onDraw paints the bitmap first and then any stroke
 * still in progress. The bitmap and its canvas exist only after onSizeChanged has run, and both
 * onDraw and the lift branch rely on them. A listener fires on the first touch, gated by
 * touchFlag, which clearCanvas resets. pinCount counts move events since the last clear and is
 * read through getPinInt.
 */
package com.privira.ruiyun.mvi.official.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.wuhanyixing.ruiyun.R;

// Freehand drawing view; each finished stroke is committed to an off-screen bitmap
public final class PintView extends View {
   public Canvas canvas;
   public Context context;
   public Bitmap bitmap;
   public float lastX;
   public float lastY;
   /**
    * A single paint draws the live path, the committed strokes and the bitmap blit in onDraw.
    */
   public final Paint paint;
   public final Path path;
   public float paintWidth;
   public int penColor;
   public int backColor;
   public boolean touchFlag;
   /**
    * Reset only by clearCanvas, and only when the canvas already exists.
    */
   public int pinCount;
   public PintView.OnTouchStartListener listener;

   public PintView(Context context) {
      super(context);
      this.paint = new Paint();
      this.path = new Path();
      // The default stroke width is 6, while setPaintWidth falls back to 10 for values that are
      // not positive.
      this.paintWidth = 6.0F;
      this.penColor = this.getResources().getColor(R.color.text_normal);
      this.backColor = this.getResources().getColor(R.color.white);
      this.initPaint(context);
   }

   public PintView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.paint = new Paint();
      this.path = new Path();
      this.paintWidth = 6.0F;
      this.penColor = this.getResources().getColor(R.color.text_normal);
      this.backColor = this.getResources().getColor(R.color.white);
      this.initPaint(context);
   }

   public PintView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.paint = new Paint();
      this.path = new Path();
      this.paintWidth = 6.0F;
      this.penColor = this.getResources().getColor(R.color.text_normal);
      this.backColor = this.getResources().getColor(R.color.white);
      this.initPaint(context);
   }

   public final void initPaint(Context context) {
      this.context = context;
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.STROKE);
      // Width and colour are copied into the paint here, and the setters later update both the
      // field and the paint.
      this.paint.setStrokeWidth(this.paintWidth);
      this.paint.setColor(this.penColor);
   }

   public final void startStroke(MotionEvent event) {
      this.path.reset();
      float x = event.getX();
      float y = event.getY();
      this.lastX = x;
      this.lastY = y;
      this.path.moveTo(x, y);
   }

   public final void moveStroke(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      float previousX = this.lastX;
      float previousY = this.lastY;
      float dx = Math.abs(x - previousX);
      float dy = Math.abs(y - previousY);
      // Ignore tiny movements; otherwise smooth the stroke through the midpoint
      if (dx >= 3.0F || dy >= 3.0F) {
         // Example: the previous point is (10,10) and the new one is (20,14), so dx is 10 and the
         // move passes the check. The curve runs with control point (10,10) to end point (15,12),
         // and the last point becomes (20,14). The drawn line therefore trails the finger by half
         // a step.
         float midX = (x + previousX) / (float)2;
         float midY = (y + previousY) / (float)2;
         this.path.quadTo(previousX, previousY, midX, midY);
         this.lastX = x;
         this.lastY = y;
      }

   }

   public final void clearCanvas() {
      this.touchFlag = false;
      if (this.canvas != null) {
         this.pinCount = 0;
         this.paint.setColor(this.penColor);
         Canvas drawCanvas = this.canvas;
         // PorterDuff CLEAR ignores the colour and leaves the bitmap fully transparent, whereas
         // onSizeChanged fills it with backColor.
         drawCanvas.drawColor(this.backColor, PorterDuff.Mode.CLEAR);
         this.paint.setColor(this.penColor);
         this.invalidate();
      }

   }

   public final Bitmap getBitMap() {
      // Destroying the cache first forces a rebuild, so the returned bitmap reflects the current
      // drawing; it belongs to the view's drawing cache.
      this.destroyDrawingCache();
      this.setDrawingCacheEnabled(true);
      return this.getDrawingCache();
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Bitmap drawnBitmap = this.bitmap;
      canvas.drawBitmap(drawnBitmap, 0.0F, 0.0F, this.paint);
      canvas.drawPath(this.path, this.paint);
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // A new bitmap is made on every size change, so anything drawn before the resize is dropped.
      this.bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Bitmap drawnBitmap = this.bitmap;
      this.canvas = new Canvas(drawnBitmap);
      // backColor is only read here, so setBackColor affects the background only from the next
      // size change on.
      this.canvas.drawColor(this.backColor);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // The listener fires once, and then again only after touchFlag is cleared by clearCanvas or
      // setTouchFlag(false).
      if (this.listener != null && !this.touchFlag) {
         this.touchFlag = true;
         this.listener.onTouchStart();
      }

      // 0 = down, 1 = up, 2 = move
      switch (event.getAction()) {
         case 0:
            this.startStroke(event);
            break;
         case 1:
            Canvas drawCanvas = this.canvas;
            // The finished stroke is committed to the bitmap, and the path is reset so that onDraw
            // does not paint it a second time.
            drawCanvas.drawPath(this.path, this.paint);
            this.path.reset();
            break;
         case 2:
            // Every move event is counted, including those that moveStroke ignores as too small.
            ++this.pinCount;
            this.moveStroke(event);
      }

      this.invalidate();
      // Returning true keeps the view receiving the rest of the gesture after the down event.
      return true;
   }

   public final void setBackColor(@ColorInt int backColor) {
      this.backColor = backColor;
   }

   public final PintView.OnTouchStartListener getListener() {
      return this.listener;
   }

   public final int getPinInt() {
      return this.pinCount;
   }

   public final boolean getTouchFlag() {
      return this.touchFlag;
   }

   public final void setTouchFlag(boolean touchFlag) {
      this.touchFlag = touchFlag;
   }

   public final void setListener(PintView.OnTouchStartListener listener) {
      this.listener = listener;
   }

   public final void setPaintWidth(int width) {
      Paint strokePaint;
      float strokeWidth;
      // Example: setPaintWidth(0) or a negative width sets a width of 10; setPaintWidth(4) sets 4.
      if (width > 0) {
         strokePaint = this.paint;
         strokeWidth = (float)width;
      } else {
         strokePaint = this.paint;
         strokeWidth = (float)10;
      }

      this.paintWidth = strokeWidth;
      strokePaint.setStrokeWidth(strokeWidth);
   }

   public final void setPenColor(int color) {
      this.penColor = color;
      this.paint.setColor(color);
   }

   /**
    * Writes the same field as setListener.
    */
   public final void setScreenTouchListener(PintView.OnTouchStartListener listener) {
      this.listener = listener;
   }

   public interface OnTouchStartListener {
      void onTouchStart();
   }
}
