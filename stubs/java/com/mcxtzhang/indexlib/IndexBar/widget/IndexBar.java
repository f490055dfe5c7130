// Stand-in for indexlib (com.mcxtzhang:indexlib), which the registry does not serve. Only the
// members the app uses, plus setmSourceDatas to give it the list it jumps in.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical strip of index letters (A to Z and #). Touching a letter shows it in the pressed
 * TextView (hidden again on release) and, when source data were given, scrolls the layout manager
 * to the first item with that tag.
 */
public class IndexBar extends View {

    private static final List<String> DEFAULT_INDEXES = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int PRESSED_BACKGROUND = 0x39000000;
    private TextView mPressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager mLayoutManager;
    private List<? extends ISuspensionInterface> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * true: with source data, only the tags that occur in them are listed.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        invalidate();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * The list shown by the layout manager (adapter order), whose tags the letters jump to.
     */
    public IndexBar setmSourceDatas(List<? extends ISuspensionInterface> mSourceDatas) {
        // The list is taken as given: tags are read from the items, not computed or sorted,
        // whereas the indexlib setter converts names to pinyin and sorts the data first.
        this.mSourceDatas = mSourceDatas;
        invalidate();
        return this;
    }

    private List<String> getIndexes() {
        if (!needRealIndex || mSourceDatas == null || mSourceDatas.isEmpty()) {
            return DEFAULT_INDEXES;
        }
        List<String> indexes = new ArrayList<>();
        for (ISuspensionInterface item : mSourceDatas) {
            String tag = item.getSuspensionTag();
            if (item.isShowSuspension() && tag != null && !indexes.contains(tag)) {
                indexes.add(tag);
            }
        }
        return indexes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> indexes = getIndexes();
        if (indexes.isEmpty()) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2f;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), x, getPaddingTop() + itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> indexes = getIndexes();
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(PRESSED_BACKGROUND);
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                onIndexPressed(indexes.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            ISuspensionInterface item = mSourceDatas.get(i);
            if (item.isShowSuspension() && text.equals(item.getSuspensionTag())) {
                // The jump goes to the item's own position, whereas the indexlib class adds the
                // header view count set through its setHeaderViewCount, which is absent here.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
