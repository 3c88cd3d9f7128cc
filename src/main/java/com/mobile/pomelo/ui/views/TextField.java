/*
 * Wraps an input, a hidden warning line and a picker mark from view_text_field. At construction it
 * reads the hint, maxLength, inputType, imeOptions and digits android attributes plus the custom
 * pickerMode. A watcher added in the constructor hides the warning on every text change, so
 * showError lasts until the next edit. Watchers added through addTextChangeListener or
 * afterTextChanged are also kept in a list, so clearTextChangedListeners removes exactly those and
 * keeps the warning watcher. Picker mode stops the input from taking focus and passes its taps to
 * the field's click listener.
 */
package com.mobile.pomelo.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.mobile.pomelo.v1.base.mvp.R;
import com.mobile.pomelo.v1.base.mvp.databinding.ViewTextFieldBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A labelled text input with a warning line under it. In picker mode it does not take typing:
 * a tap goes to its click listener (a dropdown or a dialog) and a picker mark shows.
 */
public class TextField extends FrameLayout {

    /**
     * Public, so callers can reach the inner views directly.
     */
    public final ViewTextFieldBinding binding;

    /**
     * Holds only the watchers added through this class; the constructor's warning watcher is not
     * among them and is never removed.
     */
    private final List<TextWatcher> watchers = new ArrayList<>();

    public TextField(Context context) {
        // Both shorter constructors pass defaults down to the three-argument one.
        this(context, null);
    }

    public TextField(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        // attrs is null when the one-argument constructor is used, and then every lookup below
        // returns its default.
        TypedArray styleable = context.obtainStyledAttributes(attrs, R.styleable.TextField);
        binding.inputLayout.setHint(styleable.getString(R.styleable.TextField_android_hint));
        // -1 means the attribute is absent, in which case no filter is set; maxLength 10 installs
        // a LengthFilter of 10, replacing any filters already there.
        int maxLength = styleable.getInt(R.styleable.TextField_android_maxLength, -1);
        if (maxLength >= 0) {
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // The hasValue checks leave the input's own inputType and imeOptions untouched when the
        // attributes are absent.
        if (styleable.hasValue(R.styleable.TextField_android_inputType)) {
            binding.editText.setInputType(styleable.getInt(R.styleable.TextField_android_inputType, 0));
        }
        if (styleable.hasValue(R.styleable.TextField_android_imeOptions)) {
            binding.editText.setImeOptions(styleable.getInt(R.styleable.TextField_android_imeOptions, 0));
        }
        String digits = styleable.getString(R.styleable.TextField_android_digits);
        if (digits != null) {
            // Set after inputType, so the key listener built from digits is the one left in place,
            // and only those characters can be typed.
            binding.editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // Applied from XML before recycle; it defaults to off.
        setPickerMode(styleable.getBoolean(R.styleable.TextField_pickerMode, false));
        binding.warning.setVisibility(GONE);
        styleable.recycle();
        // Added directly to the input rather than through addTextChangeListener, so
        // clearTextChangedListeners never removes it.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a setText from code, hides the warning.
                binding.warning.setVisibility(GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The text typed or picked; never null. */
    public String getText() {
        Editable text = binding.editText.getText();
        // A null Editable is returned as an empty string.
        return text == null ? "" : text.toString();
    }

    public void setText(@Nullable String text) {
        // Goes through the watchers, so the warning is hidden and each registered watcher fires.
        binding.editText.setText(text);
    }

    public TextInputEditText getEditText() {
        return binding.editText;
    }

    public void setHint(@Nullable String hint) {
        binding.inputLayout.setHint(hint);
    }

    public int getInputType() {
        return binding.editText.getInputType();
    }

    public void setInputType(int inputType) {
        binding.editText.setInputType(inputType);
    }

    /** Shows [message] under the field; the next change of the text hides it again. */
    public void showError(String message) {
        binding.warning.setText(message);
        binding.warning.setVisibility(VISIBLE);
    }

    public void setPickerMode(boolean enabled) {
        // With picker mode on, the input cannot be focused and shows no cursor, so a tap opens no
        // keyboard and reaches only the click listener; with it off, all three are restored.
        binding.picker.setVisibility(enabled ? VISIBLE : GONE);
        binding.editText.setFocusable(!enabled);
        binding.editText.setFocusableInTouchMode(!enabled);
        binding.editText.setCursorVisible(!enabled);
    }

    /** In picker mode the input takes the taps, so they are handed to the same listener. */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // The same listener goes on the input, and null clears both.
        binding.editText.setOnClickListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        binding.editText.setOnEditorActionListener(listener);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        watchers.add(watcher);
        // Recorded in the list as well, so clearTextChangedListeners can find it later.
        binding.editText.addTextChangedListener(watcher);
    }

    public void removeTextChangeListener(TextWatcher watcher) {
        // A watcher that was never added leaves both the list and the input unchanged.
        watchers.remove(watcher);
        binding.editText.removeTextChangedListener(watcher);
    }

    /** Removes the watchers added here, so refilling a recycled row reports nothing. */
    public void clearTextChangedListeners() {
        // Removes only the recorded watchers, leaving the constructor's warning watcher in place.
        for (TextWatcher watcher : watchers) {
            binding.editText.removeTextChangedListener(watcher);
        }
        watchers.clear();
    }

    /** Calls [block] with the new text after each change. */
    public void afterTextChanged(Function1<? super String, Unit> block) {
        // Goes through addTextChangeListener, so clearTextChangedListeners removes it; each call
        // adds one more watcher, so calling this twice runs both blocks.
        addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The block receives the text as a String, or null if the Editable is null.
                block.invoke(s == null ? null : s.toString());
            }
        });
    }
}
