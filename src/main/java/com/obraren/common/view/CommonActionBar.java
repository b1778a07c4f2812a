/*
 * Builds the action bar in code as a vertical LinearLayout: a padded horizontal row with a back
 * text and a title, and under it a grey line across the full width. The back button starts hidden;
 * showBackButton or setting its listener reveals it. The constructor sets no colours, and
 * initDefaultStyle gives a white bar with black texts.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's action bar: a back button, the title, and an underline. */
public class CommonActionBar extends LinearLayout {
    public final TextView backButton;
    public final TextView titleView;
    public final View underLine;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // This is 12 dp in pixels, truncated to an int, so density 1.5 gives 18 px. It pads all
        // four sides of the row and sets the gap to the right of the back text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        backButton = new TextView(context);
        backButton.setText("Back");
        backButton.setPadding(0, 0, padding, 0);
        backButton.setVisibility(GONE);
        titleView = new TextView(context);
        // The one-argument setTextSize takes sp units.
        titleView.setTextSize(18);
        bar.addView(backButton);
        bar.addView(titleView);
        underLine = new View(context);
        underLine.setBackgroundColor(Color.LTGRAY);
        addView(bar);
        // The height of 1 is in pixels, not dp, so the line stays one pixel thick on every screen.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void initDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
        backButton.setTextColor(Color.BLACK);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void showBackButton() {
        backButton.setVisibility(VISIBLE);
    }

    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    /**
     * Setting a listener also shows the button, so showBackButton need not be called first.
     */
    public void setBackButtonOnClickListener(OnClickListener listener) {
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(listener);
    }
}
