/*
 * Wraps a title-less Dialog built from a layout with a title, two buttons and, for text editing, a
 * message field. builder(), or a subclass, must call frame() before anything else, because frame()
 * creates the dialog and finds the views that every setter writes to. The setters return the same
 * object for chaining, and show() displays the dialog.
 */
package com.jalrilio.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrilio.R;

/**
 * A dialog that edits one line of text. The negative button always closes it; the positive one
 * closes it only when its listener accepts the text. ColorPickerDialog uses the same frame.
 */
public class EditDialog {
    private final Context context;
    /**
     * Package-visible, like btnPos, so that ColorPickerDialog can rewire the positive button and
     * dismiss the dialog.
     */
    Dialog dialog;
    private TextView txtTitle;
    private EditText txtMsg;
    private Button btnNeg;
    Button btnPos;

    public interface IOnUpdateListener {
        boolean onOKClick(CharSequence text);
    }

    public EditDialog(Context context) {
        this.context = context;
    }

    public EditDialog builder() {
        txtMsg = (EditText) frame(R.layout.dialog_edit).findViewById(R.id.txt_msg);
        return this;
    }

    /**
     * Shows the layout (title, what goes between, the two buttons) in the dialog.
     */
    View frame(int layout) {
        // The layout is inflated without a parent, so its root's XML layout parameters are not
        // applied. Each call makes a new Dialog and replaces the old view references.
        View view = LayoutInflater.from(context).inflate(layout, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        btnNeg = (Button) view.findViewById(R.id.btn_neg);
        btnPos = (Button) view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return view;
    }

    public EditDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public EditDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public EditDialog setPositiveButton(String text, final IOnUpdateListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener that returns false keeps the dialog open, for example to reject
                // invalid input. The text passed is the field's own Editable.
                if (listener == null || listener.onOKClick(txtMsg.getText())) dialog.dismiss();
            }
        });
        return this;
    }

    public EditDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog closes.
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
