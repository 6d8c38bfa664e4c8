// Stand-in for ExpandableTextView (jaydenxiao.com.expandabletextview, not served here): a TextView that collapses to a few lines and toggles on click.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that shows at most COLLAPSED_LINES lines (ending in an ellipsis) until tapped; each tap
 * switches between the collapsed and the full text.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
