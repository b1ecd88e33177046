/*
 * A RadioGroup that wraps its children into rows, like flowing text, instead of a single line.
 * onMeasure adds up each child's measured size plus margins, row by row, to size the group.
 * onLayout repeats the same wrap test to place each child. Both cast child params to
 * MarginLayoutParams, which RadioGroup's layout params extend.
 */
package core.library.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * classDescription:  FlowRadioGroup
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        //wrap_content
        int widthLine = 0;
        int heightLine = 0;

        int width = 0;
        int height = 0;
        // The children must be measured first, because the loop reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // A new row starts when this child, plus horizontal padding, would overrun the offered
            // width. For example, with width 300, padding 10 and 10, the row at 200 and a child of
            // 100, 320 > 300, so the child opens a new row.
            if (widthLine + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                //换行
                //取宽度的最大值
                width = Math.max(widthLine, width);
                //总的高度
                height += heightLine;
                //新的一行的宽度为最新的宽度
                widthLine = childWidth;
                heightLine = childHeight;
            } else {
                widthLine += childWidth;
                //同一行中取最高的作为行高
                heightLine = Math.max(heightLine, childHeight);
            }

            // No wrap ever closes the last row, so its width and height are added here. With no
            // children the loop never runs, and the size is just the padding.
            if (i == childCount - 1) {
                width = Math.max(widthLine, width);
                height += heightLine;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        // With EXACTLY the parent's size is used. AT_MOST and UNSPECIFIED take the wrapped content
        // size, which is not clamped to the limit.
        int w = (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width;
        int h = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int heightLine = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();

            // This is the same wrap test as in onMeasure, but checked against the laid-out width r
            // - l.
            if (left + childView.getMeasuredWidth() + params.leftMargin + params.rightMargin + getPaddingRight() > r - l) {
                left = getPaddingLeft();
                top += heightLine;
                // The new row's height starts from this child alone, since the previous row's
                // height has already been added to top.
                heightLine = getChildAt(i).getMeasuredHeight() + params.topMargin + params.bottomMargin;
            } else {
                heightLine = Math.max(heightLine, childView.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }

            // Each child sits inside its slot, offset by its own left and top margins, and is
            // aligned to the top of its row.
            childView.layout(left + params.leftMargin, top + params.topMargin, left + childView.getMeasuredWidth() + params.leftMargin, top + childView.getMeasuredHeight() + params.topMargin);

            // Move past the whole slot, both margins included.
            left += params.leftMargin + childView.getMeasuredWidth() + params.rightMargin;
        }
    }
}
