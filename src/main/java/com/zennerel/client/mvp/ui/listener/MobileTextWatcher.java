/*
 * Restricts a phone-number EditText to digits and sets its length limit by prefix. Text starting
 * with the stored prefix may reach 13 digits and any other text 11. The constructor runs the check
 * once on the current text, and afterTextChanged runs it again after each edit once the watcher is
 * registered.
 */
package com.zennerel.client.mvp.ui.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @Description 电话号码监听类
 */
public class MobileTextWatcher implements TextWatcher {

    private EditText editText;
    private final String TWMobilePrefix = "886";

    public MobileTextWatcher(EditText editText) {
        this.editText = editText;
        // Field initializers run before this body, so the filter arrays already exist when the
        // current text is checked.
        afterTextChanged(editText.getText());
    }

    private InputFilter numberFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // One non-digit rejects the whole inserted chunk, so pasting "12a" inserts
                // nothing.
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            // Returning null keeps the inserted text unchanged, as InputFilter defines.
            return null;
        }
    };

    private InputFilter[] TWInputFilter = new InputFilter[]{new InputFilter.LengthFilter(13), numberFilter};

    private InputFilter[] NotTWInputFilter = new InputFilter[]{new InputFilter.LengthFilter(11), numberFilter};

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example "886912" gets the 13-digit limit and "0912" the 11-digit one; setFilters
        // replaces both filters on every call.
        if (s.toString().startsWith(TWMobilePrefix)) {
            editText.setFilters(TWInputFilter);
        } else {
            editText.setFilters(NotTWInputFilter);
        }
    }
}
