package com.jalrilio.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalrilio.R;
import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * The colour form of EditDialog: a HoloColorPicker wheel opened on the given colour; OK passes
 * the picked colour on and closes.
 */
public class ColorPickerDialog {
    private final Dialog dialog;
    private final TextView txtTitle;
    private final ColorPicker picker;
    private final Button btnNeg;
    private final Button btnPos;

    private ColorPickerDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_color, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        picker = (ColorPicker) view.findViewById(R.id.color_picker);
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    public static ColorPickerDialog with(Context context) {
        return new ColorPickerDialog(context);
    }

    public ColorPickerDialog builder(int color) {
        picker.setColor(color);
        picker.setOldCenterColor(color);
        return this;
    }

    public ColorPickerDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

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

    public ColorPickerDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
