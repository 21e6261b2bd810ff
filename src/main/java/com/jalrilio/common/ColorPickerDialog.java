/*
 * Builds a colour-picking dialog on EditDialog's frame. The constructor inflates dialog_color,
 * then adds a saturation/value bar right after the wheel and links the two. builder(color) sets
 * the starting colour. setPositiveButton hands the wheel's current colour to the listener and then
 * closes the dialog.
 */
package com.jalrilio.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilio.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;

/**
 * The colour form of EditDialog: a HoloColorPicker wheel with its light-and-dark bar, opened on the
 * given colour; OK passes the picked colour on and closes.
 */
public class ColorPickerDialog extends EditDialog {
    private final ColorPicker picker;

    private ColorPickerDialog(Context context) {
        super(context);
        picker = (ColorPicker) frame(R.layout.dialog_color).findViewById(R.id.color_picker);
        // The hue ring gives full colours only; the bar under it adds white, black and the shades between.
        SVBar bar = new SVBar(context);
        ViewGroup parent = (ViewGroup) picker.getParent();
        // The bar is inserted right after the wheel in the same parent, so it comes next in the
        // layout order.
        parent.addView(bar, parent.indexOfChild(picker) + 1);
        picker.addSVBar(bar);
    }

    public static ColorPickerDialog with(Context context) {
        return new ColorPickerDialog(context);
    }

    public ColorPickerDialog builder(int color) {
        picker.setColor(color);
        // The old and new centre colours start out equal, so the centre shows no change until the
        // user moves the wheel.
        picker.setOldCenterColor(color);
        return this;
    }

    /**
     * Takes a colour listener instead of EditDialog's text listener. With a null listener the
     * button just closes the dialog.
     */
    public ColorPickerDialog setPositiveButton(String text, final ColorPicker.OnColorSelectedListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onColorSelected(picker.getColor());
                dialog.dismiss();
            }
        });
        return this;
    }
}
