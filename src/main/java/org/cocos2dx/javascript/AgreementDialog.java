package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltelix.mnxc.mi.R;

/**
 * The agreement dialog: a title, a content whose spans can be clicked, an agree and a disagree
 * button. Either button closes the dialog and calls the listener with the clicked view.
 */
public class AgreementDialog extends Dialog {
    private final Button okButton;
    private final Button noButton;
    private View.OnClickListener listener;

    /**
     * @param extra not used; every caller passes null
     */
    public AgreementDialog(Context context, SpannableString content, Object extra, String title) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.widget_sprint_user_dialog);
        ((TextView) findViewById(R.id.tv_sprint_title)).setText(title);
        TextView contentView = findViewById(R.id.tv_sprint_content);
        contentView.setText(content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        okButton = findViewById(R.id.btn_privacy_dialog_ok);
        noButton = findViewById(R.id.btn_privacy_dialog_no);
        View.OnClickListener onButton = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        okButton.setOnClickListener(onButton);
        noButton.setOnClickListener(onButton);
    }

    /**
     * An empty cancel text hides the disagree button.
     */
    public AgreementDialog setBtName(String ok, String cancel) {
        okButton.setText(ok);
        noButton.setText(cancel);
        noButton.setVisibility(cancel.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
