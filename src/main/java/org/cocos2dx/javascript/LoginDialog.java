package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltelix.mnxc.mi.R;

/**
 * The sign-in prompt: a title and a sign-in button, which closes the dialog and calls the listener
 * with the clicked view.
 */
public class LoginDialog extends Dialog {
    private final Button okButton;
    private View.OnClickListener listener;

    public LoginDialog(Context context, String title) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.login_dialog);
        ((TextView) findViewById(R.id.login_title)).setText(title);
        okButton = findViewById(R.id.login_dialog_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * An empty name keeps the layout's word.
     */
    public LoginDialog setBtName(String name) {
        if (!name.isEmpty()) {
            okButton.setText(name);
        }
        return this;
    }

    public LoginDialog setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
