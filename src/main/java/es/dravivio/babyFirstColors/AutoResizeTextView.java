package es.dravivio.babyFirstColors;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Title view that shrinks its text, from the size the layout gives down to a small floor, until
 * the current text fits its width on one line.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE_SP = 10;

    private final float layoutTextSize;
    private final float minTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept apart from the current size, so every measure starts from the layout size again and
        // a short text grows back after a long one shrank it.
        layoutTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    /** A new text may need another size even where TextView would keep its layout. */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String text = getText().toString();
        // A copy, so trial sizes never touch the view's own paint; only the final size is applied.
        TextPaint paint = new TextPaint(getPaint());
        float size = layoutTextSize;
        paint.setTextSize(size);
        // Steps of 1 px and stops at the floor even if the text still overflows: a 40 px layout
        // size with a 20 px floor takes at most 20 steps.
        while (size > minTextSize && paint.measureText(text) > width) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
