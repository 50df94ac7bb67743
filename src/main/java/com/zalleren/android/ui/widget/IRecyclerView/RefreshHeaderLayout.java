/*
 * Header container that measures its first child at its full natural height and pins that child's
 * bottom to its own bottom, so a layout shorter than the child shows only the child's lower part
 * while the rest sits above the top edge. Its own size comes from the measure specs, not from the
 * child, so raising its height reveals more of the child. Children after the first are neither
 * measured nor laid out.
 */
package com.zalleren.android.ui.widget.IRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RefreshHeaderLayout extends ViewGroup {

  public RefreshHeaderLayout(Context context) {
    this(context, null);
  }

  public RefreshHeaderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RefreshHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * These overrides give children margin-aware LayoutParams, which measureChildWithMargins and the
   * MarginLayoutParams cast in layoutChildren rely on.
   */
  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutChildren();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (this.getChildCount() > 0) {
      // child height is measured unconstrained
      final int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      final View child = this.getChildAt(0);
      measureChildWithMargins(child, widthMeasureSpec, 0, childHeightSpec, 0);
    }
    // View.onMeasure sizes this layout from the specs alone, so its height does not depend on the
    // child's measured height.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private void layoutChildren() {
    final int width = getMeasuredWidth();
    final int height = getMeasuredHeight();

    final int paddingLeft = getPaddingLeft();
    final int paddingTop = getPaddingTop();
    final int paddingRight = getPaddingRight();
    final int paddingBottom = getPaddingBottom();

    if (this.getChildCount() > 0) {
      final View child = getChildAt(0);

      final int childWidth = child.getMeasuredWidth();
      final int childHeight = child.getMeasuredHeight();

      final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

      // align the child's bottom with this layout's bottom
      final int left = paddingLeft + lp.leftMargin;
      // With zero padding and margins, a 120px child in a 50px layout gets top = 50 - 120 = -70
      // and bottom 50; at height 0 it spans -120 to 0, wholly above the visible area.
      final int top = paddingTop + lp.topMargin - (childHeight - height);
      child.layout(left, top, left + childWidth, top + childHeight);
    }
  }

  public static class LayoutParams extends MarginLayoutParams {

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }
  }
}
