/*
 * Reserves room after every item except the last, along the list's orientation, and paints that
 * room in the given colour. The painting happens in onDraw, which runs before the items draw, so
 * items cover the line wherever they overlap it.
 */
package com.app.lezan.widget.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A divider line of the given colour and thickness between the rows (or columns) of a list. */
public class ItemDecorationPowerful extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public ItemDecorationPowerful(int orientation, int color, int heightPx) {
        this.orientation = orientation;
        // heightPx serves as the thickness in both orientations: below each row when vertical, to
        // the right of each column otherwise.
        this.size = heightPx;
        paint.setColor(color);
    }

    private boolean isLast(View child, RecyclerView parent) {
        // Compares the adapter position with the last index, so the check follows the data rather
        // than whichever child happens to be last on screen.
        return parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            // Any orientation value other than LinearLayout.VERTICAL is treated as horizontal.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, and each line fills exactly the gap getItemOffsets
        // reserved. With size 2 and a row ending at y=100, the rectangle spans 100 to 102, inset
        // by the list's left and right padding.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (orientation == LinearLayout.VERTICAL) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
