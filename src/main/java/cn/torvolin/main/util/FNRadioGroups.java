/*
 * Keeps a single selection across RadioButtons at any depth. bind walks each child added to the
 * group, gives every RadioButton an id, records one that is already checked and installs a
 * listener. When a button becomes checked, that listener walks the whole tree through
 * uncheckOthers, stores the id and notifies the listener. Only buttons already inside a child when
 * that child is added to this group are bound.
 */
package cn.torvolin.main.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts (rows of buttons): checking one
 * unchecks the others and tells the listener the checked button's id.
 */
public class FNRadioGroups extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FNRadioGroups group, int checkedId);
    }

    /**
     * Holds View.NO_ID until a button is checked. It is not reset when a button is unchecked or
     * removed.
     */
    private int checkedId = View.NO_ID;
    /**
     * True while uncheckOthers runs; any checked callback that arrives during that walk returns at
     * once.
     */
    private boolean updating;
    private OnCheckedChangeListener listener;

    public FNRadioGroups(Context context) {
        this(context, null);
    }

    public FNRadioGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Children inflated from XML are added through addView, so their buttons are bound as the
        // layout is built.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                bind(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Works through setChecked, so the button's own listener does the unchecking, stores checkedId
     * and notifies. An id that is not a RadioButton in this tree does nothing.
     */
    public void check(int id) {
        View v = findViewById(id);
        if (v instanceof RadioButton) ((RadioButton) v).setChecked(true);
    }

    private void bind(View child) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            // uncheckOthers keeps a button by its id, so the ids must differ. For example, two
            // buttons without ids would both be NO_ID, and checking one would leave the other
            // checked.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            // If several buttons start checked, the last one bound wins, and no listener is called
            // for it.
            if (button.isChecked()) checkedId = button.getId();
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                    // Uncheck events are ignored, so only the newly checked button drives the
                    // update.
                    if (!isChecked || updating) return;
                    updating = true;
                    uncheckOthers(FNRadioGroups.this, b.getId());
                    updating = false;
                    // The id is stored after the walk, so the listener sees every other button
                    // already cleared.
                    checkedId = b.getId();
                    if (listener != null) listener.onCheckedChanged(FNRadioGroups.this, checkedId);
                }
            });
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) bind(group.getChildAt(i));
        }
    }

    /**
     * Visits the whole tree depth-first, starting from the group, and compares ids only.
     */
    private static void uncheckOthers(View view, int keepId) {
        if (view instanceof RadioButton) {
            if (view.getId() != keepId) ((RadioButton) view).setChecked(false);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) uncheckOthers(group.getChildAt(i), keepId);
        }
    }
}
