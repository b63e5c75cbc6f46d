/*
 * Subclasses implement one hook to draw onto the canvas of a RecyclerView.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
   public abstract void onDraw(Canvas c, RecyclerView parent);
}
