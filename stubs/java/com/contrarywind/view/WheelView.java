// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served from the
// registries): a wheel column. Here a scrolling column of rows; tapping a row selects it (shown in
// the centre colour, the others grey) and tells the selection listener. At most
// setItemsVisibleCount rows show at once.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * A scroll of tappable rows, unlike the library's self-drawn wheel: a row is chosen only by a tap,
 * which also calls the selection listener, and scrolling alone changes nothing.
 */
public class WheelView extends ScrollView {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final LinearLayout column;
    private List<?> items = Collections.emptyList();
    private int current;
    private OnItemSelectedListener listener;
    private int textColorCenter = 0xFF2a2a2a;
    private int textSize = 18;
    private int visibleCount = 9;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    private int rowHeight() {
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        column.removeAllViews();
        for (int i = 0; i < this.items.size(); i++) {
            Object item = this.items.get(i);
            TextView row = new TextView(getContext());
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(textSize);
            final int index = i;
            row.setOnClickListener(v -> {
                setCurrentItem(index);
                if (listener != null) listener.onItemSelected(index);
            });
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight()));
        }
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        current = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == current ? textColorCenter : Color.LTGRAY);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The colour and size reach only rows built by later setItems calls (the colour also on
     * setCurrentItem), whereas the library's wheel repaints with them.
     */
    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextSize(float size) {
        textSize = (int) size;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleCount * rowHeight(), MeasureSpec.AT_MOST));
    }
}
