/*
 * Shows one error message as a row: the constructor stores the text, inflates the item_error
 * layout into this view and writes the text into its message TextView.
 */
package mobi.ixlato.network.v1.views;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.ixlato.network.R;

public class ErrorItemView extends RelativeLayout {
    String message;
    Context context;

    TextView tvErrorMessage;

    public ErrorItemView(Context context, String message) {
        super(context);
        this.message = message;
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // Passing this as the root attaches the inflated layout as children of this view.
        inflate(context, R.layout.item_error, this);
        tvErrorMessage = findViewById(R.id.tvErrorMessage);

        tvErrorMessage.setText(message);
    }
}
