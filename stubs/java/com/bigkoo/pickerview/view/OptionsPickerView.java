// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served from the
// registries): the linked options picker. The builder's layout is inflated; its WheelViews are the
// option columns in layout order. setPicker fills the first column and, linked to it, the second
// (the second column follows the first's choice); returnData hands the chosen rows to the
// OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final View content;
    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this(options, LayoutInflater.from(options.context).inflate(options.layoutRes, null));
    }

    private OptionsPickerView(OptionsPickerBuilder options, View content) {
        super(options.context, content, options.cancelable);
        this.options = options;
        this.content = content;
        collect(content);
        for (WheelView w : wheels) {
            w.setTextColorCenter(options.textColorCenter);
            w.setTextSize(options.textSizeContent);
            w.setItemsVisibleCount(options.itemsVisibleCount);
        }
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    private void collect(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        WheelView first = wheels.get(0), second = wheels.get(1);
        first.setItems(options1Items);
        second.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null && !options2Items.isEmpty()) second.setItems(options2Items.get(0));
        for (int i = 2; i < wheels.size(); i++) wheels.get(i).setVisibility(View.GONE);
        first.setOnItemSelectedListener(index -> {
            if (options2Items != null) second.setItems(options2Items.get(index));
        });
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 0, content);
        }
    }
}
