package app.dialog.builder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.user.telocure.R;

/**
 * Builder for a dialog asking for one line of text. The confirm button hands the text on only
 * when the filter accepts it; otherwise the error shows and the dialog stays open.
 */
public class TextInputDialogBuilder extends BaseDialogBuilder<TextInputDialogBuilder> {
    public EditText inputField;
    public TextView errorView;
    public Button confirmButton;
    public TextFilter filter;

    public interface TextFilter {
        boolean check(String text);
    }

    public interface OnTextInputConfirmListener {
        void onTextInputConfirmed(String text);
    }

    public TextInputDialogBuilder(Context context) {
        super(context, 0, 0);
        this.inputField = findView(DialogResourceIds.ld_text_input);
        this.errorView = findView(DialogResourceIds.ld_error_message);
        this.confirmButton = findView(DialogResourceIds.ld_btn_confirm);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_text_input;
    }

    public TextInputDialogBuilder setInputFilter(int errorMessage, TextFilter textFilter) {
        this.filter = textFilter;
        this.errorView.setText(errorMessage);
        return this;
    }

    public TextInputDialogBuilder setConfirmButton(int text, OnTextInputConfirmListener listener) {
        this.confirmButton.setText(text);
        this.confirmButton.setOnClickListener(new ConfirmClickListener(listener));
        return this;
    }

    /**
     * Checks the typed text with the filter, then passes it on and closes the dialog.
     */
    public class ConfirmClickListener implements View.OnClickListener {
        public final OnTextInputConfirmListener listener;

        public ConfirmClickListener(OnTextInputConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            String text = inputField.getText().toString();
            if (filter != null && !filter.check(text)) {
                errorView.setVisibility(View.VISIBLE);
                return;
            }
            if (listener != null) {
                listener.onTextInputConfirmed(text);
            }
            dialog.dismiss();
        }
    }
}
