package com.zennerel.client.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;

/**
 * Wraps the text in the format pattern from the FormatTextView styleable, when one is set.
 */
public class FormatTextView extends AppCompatTextView {
    private String format;

    @Override
    public void setText(CharSequence sequence, BufferType type) {
        // The super constructor can call setText before format is read, so the constructor
        // reapplies text given in the layout. With a pattern, the whole sequence is one argument,
        // and a null one prints as "null".
        if (!TextUtil.isEmpty(format))
            super.setText(String.format(format,sequence), BufferType.NORMAL);
        else
            super.setText(sequence,type);
    }

    public FormatTextView(Context context) {
        this(context,null);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FormatTextView);
        // Null when the attribute is absent, which leaves setText unformatted.
        format = ta.getString(R.styleable.FormatTextView_textFormat);
        ta.recycle();
        if (!TextUtil.isEmpty(format) && getText().length() > 0)
            setText(getText());
    }
}
