/*
 * Draws the drawable through two combined matrices: mBaseMatrix fits it into the padded area and
 * mSuppMatrix holds the user's zoom and pan. applyMatrix multiplies them into mDrawMatrix. Touches
 * go first to the scale detector, and to the gesture detector only while no pinch runs. Both
 * listeners change only mSuppMatrix and then call checkBounds to pull the image back over the
 * view. A new drawable or a new size rebuilds the fit and drops the user's transform.
 */
package cn.zenmerio.wbcloud.modules.common.imagegallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A gallery image the user can zoom (pinch, or double tap) and pan. The image first fits the view;
 * it can be zoomed up to four times that and never smaller. A single tap is a click.
 *
 * The OnReachBorderListener hears whether a horizontal swipe should go to the pager: true when the
 * image is not zoomed wider than the view, or a pan has hit its left or right edge; false while the
 * image can still be panned that way or is being pinched.
 */
public class ImagePreviewView extends AppCompatImageView {

    public interface OnReachBorderListener {
        void onReachBorder(boolean reachBorder);
    }

    /**
     * Relative to the fit: an mSuppMatrix scale of 4 means four times the fitted size.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the drawable into the view (centred). */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch objects reused on every gesture. getDisplayRect returns the shared mDisplayRect, so
     * a value needed after the next call must be copied out first, as onScroll does with left.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mValues = new float[9];

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OnReachBorderListener mOnReachBorderListener;

    public ImagePreviewView(Context context) {
        this(context, null);
    }

    public ImagePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setImageMatrix takes effect only in MATRIX scale type, so the fit is computed in code
        // rather than by a scale type.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
        resetMatrix();
    }

    public void setOnReachBorderListener(OnReachBorderListener listener) {
        mOnReachBorderListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable there is nothing to zoom, so plain ImageView handling applies and no
        // border state is sent.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // Skipping the gesture detector during a pinch keeps scroll and double tap from moving the
        // image while two fingers scale it.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Each new touch gives the pager a fresh answer: an image that fits horizontally lets
        // swipes through at once.
        if (action == MotionEvent.ACTION_DOWN) {
            notifyReachBorder(!isWiderThanView());
        } else if (event.getPointerCount() > 1) {
            notifyReachBorder(false);
        }
        // Returning true keeps the whole gesture stream coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Back to the plain fit. Called when the drawable or the size changes. (The matrices are
     * null while the ImageView constructor sets an image from XML.)
     */
    private void resetMatrix() {
        if (mSuppMatrix == null) {
            return;
        }
        // Both are reset, so a new drawable or a new size always drops the user's zoom and pan.
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A non-positive intrinsic size (a ColorDrawable reports -1) or an unmeasured view leaves
        // the base matrix as identity until a later reset.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio. A 1000×500 drawable in a 500×800 view scales by 0.5
            // to 500×250 and moves down by (800−250)/2 = 275.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the user transform after the fit, so mSuppMatrix works in view
        // coordinates; pinch focus points and scroll distances can therefore be used directly.
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Reads only the x scale. Zoom is always uniform, so this stands for both axes: 1 means
     * fitted, 4 is the maximum.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** Where the drawable is shown, in view coordinates. Empty when there is no drawable. */
    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            mDisplayRect.setEmpty();
            return mDisplayRect;
        }
        // Maps the intrinsic bounds through mDrawMatrix as of the last applyMatrix, so it is
        // current only after that has run.
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private int viewWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private boolean isWiderThanView() {
        // The 0.5 px slack keeps float rounding of a fitted image from counting as wider than the
        // view.
        return getDisplayRect().width() > viewWidth() + 0.5f;
    }

    /**
     * Keeps the image over the view: a side smaller than the view is centred, a larger one may not
     * leave a gap at either edge.
     */
    private void checkBounds() {
        // Applied first so getDisplayRect sees the latest change to mSuppMatrix.
        applyMatrix();
        RectF rect = getDisplayRect();
        float dx = 0;
        float dy = 0;
        int width = viewWidth();
        int height = viewHeight();
        // A narrow side is centred: an image 300 wide at left 50 in a 500 view gets dx =
        // (500−300)/2 − 50 = 50, moving it to left 100.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // The correction goes into mSuppMatrix, so it persists into later gestures; the second
        // applyMatrix shows it.
        mSuppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    private void notifyReachBorder(boolean reachBorder) {
        if (mOnReachBorderListener != null) {
            mOnReachBorderListener.onReachBorder(reachBorder);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            float factor = detector.getScaleFactor();
            // Clamped: a scale of 3.5 with factor 1.5 gives 5.25, clamped to 4, so the applied
            // factor becomes 4/3.5 ≈ 1.14. Pinching in at scale 1 gives factor 1, so the image
            // never shrinks below the fit.
            float target = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
            factor = target / scale;
            // Scaling about the pinch focus keeps the point under the fingers in place before
            // checkBounds re-centres or closes gaps.
            mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            checkBounds();
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // GestureDetector only goes on to report scrolls, taps and double taps for a gesture
            // whose onDown returned true.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap waits until no second tap follows, so a double tap never also
            // clicks.
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A toggle: any zoom above the fit returns to the fit; otherwise the image zooms to 2×
            // about the tapped point.
            if (getScale() > 1f) {
                mSuppMatrix.reset();
            } else {
                mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
            }
            checkBounds();
            notifyReachBorder(!isWiderThanView());
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float leftBefore = getDisplayRect().left;
            // GestureDetector distances are previous minus current position, so they are negated
            // to move the image with the finger.
            mSuppMatrix.postTranslate(-distanceX, -distanceY);
            checkBounds();
            // A drag with distanceX 30 asks to move left by 30. If checkBounds allows only 10,
            // moved is −10 and |−10 + 30| = 20, so the pan counts as blocked when it is mainly
            // horizontal.
            float moved = getDisplayRect().left - leftBefore;
            // The pan was stopped short horizontally: the image is at that edge, so the swipe may
            // turn the page.
            boolean blocked = Math.abs(moved + distanceX) > 0.5f && Math.abs(distanceX) > Math.abs(distanceY);
            notifyReachBorder(!isWiderThanView() || blocked);
            return true;
        }
    }
}
