/*
 * Shows a six-digit entry as a row of bordered boxes. The constructor builds the box row, then
 * lays over it a transparent, cursorless EditText that accepts at most six characters. A
 * TextWatcher links the two: after each edit it puts a dot in the boxes from left to right, one
 * per typed digit. It then tells the listener the current text and, once there are six digits, the
 * whole entry. clearPassword and forceInputViewGetFocus act on the hidden field, and the boxes
 * follow through the same watcher.
 */
package com.zennerel.client.view.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码输入框：six boxes, one per digit, each showing a dot once its digit is typed. The
 * digits go into an invisible number field covering the boxes, so a tap anywhere brings up the
 * number keyboard.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        /**
         * After every change, with the digits typed so far.
         */
        void onTextChanged(String psw);

        /**
         * When the sixth digit has been typed, with all six.
         */
        void onInputFinish(String psw);
    }

    /**
     * Both the box count and the field's length limit come from this value, so changing it keeps
     * them in step.
     */
    private static final int LENGTH = 6;
    private static final String DOT = "●";

    private final TextView[] mCells = new TextView[LENGTH];
    private final EditText mInput;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int lineColor = Color.parseColor("#D1D1D1");
        // At least one pixel, so the lines stay visible on screens where dp(1) would round to 0.
        int stroke = Math.max(1, dp(1));

        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(stroke, lineColor);
        grid.setBackground(border);
        // Dividers are drawn only between boxes; the outer border comes from the background, so
        // the edges are not drawn twice.
        grid.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(lineColor);
        // The width sets the divider's thickness; a height of 0 lets the LinearLayout stretch it
        // across the row.
        divider.setSize(stroke, 0);
        grid.setDividerDrawable(divider);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Weight 1 with zero width splits the row evenly into six boxes, each 48 dp tall.
            grid.addView(cell, new LinearLayout.LayoutParams(0, dp(48), 1f));
            mCells[i] = cell;
        }
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput = new EditText(context);
        // Asks for the number keyboard with the password variation; the typed text is hidden
        // anyway, because its colour is transparent.
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Characters beyond six are refused, so the watcher never sees a longer string.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mInput.setBackground(null);
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setCursorVisible(false);
        // Blocks the long-press menu, so text cannot be selected or pasted into the hidden field.
        mInput.setLongClickable(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Example: after 3 digits, the first three boxes show a dot and the last three
                    // are empty.
                    mCells[i].setText(i < psw.length() ? DOT : "");
                }
                if (mListener != null) {
                    mListener.onTextChanged(psw);
                    // Fires on every change that leaves six digits, including refilling after
                    // clearPassword.
                    if (psw.length() == LENGTH) {
                        mListener.onInputFinish(psw);
                    }
                }
            }
        });
        // Added last, so it lies on top of the boxes and receives every tap.
        addView(mInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    /**
     * Empties all six boxes.
     */
    public void clearPassword() {
        // This goes through the watcher, which empties the boxes and reports an empty string to
        // the listener.
        mInput.setText("");
    }

    /**
     * Focuses the input and shows the keyboard.
     */
    public void forceInputViewGetFocus() {
        // Focus comes first, because the keyboard attaches to the focused field.
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 1 dp at density 1.5
        // is 1.5, plus 0.5 gives 2.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
