/*
 * Text view whose XML attributes can pick a font file from assets and turn on strikethrough. The
 * attribute-reading constructors start from the bundled regular font and replace it only when the
 * asset font loads.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import mobi.ixlato.network.R;

public class ApTextView extends AppCompatTextView {

    public ApTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public ApTextView(Context context) {
        // This constructor skips readAttrs, so instances created in code keep the default typeface
        // and no strikethrough.
        super(context);
    }

    public ApTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ApTextView);

        // Styleable indices: 1 is the font file name, 0 the strikethrough flag
        String fontName = ta.getString(1);
        Boolean isStrikethrough = ta.getBoolean(0, false);

        // Applied first so that a missing or unreadable asset font still leaves a known typeface.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));

        if (fontName != null) {
            try {
                // For fontName "x.ttf" this loads fonts/x.ttf from assets; any exception is
                // swallowed and the regular font stays.
                Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(customFont);
            } catch (Exception ignored) {
            }
        }

        if (isStrikethrough) {
            // ORs the flag into the current paint flags so the flags already set are kept.
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        ta.recycle();
    }
}
