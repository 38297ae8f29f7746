// Stand-in for Android-PickerView's OptionsPickerView: a dialog with three linked option columns that reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final int[] selected = new int[3];
    private final ListView[] columns = new ListView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    // options2.get(i) belongs to options1 item i; options3.get(i).get(j) to options2 item j of it.
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final LinearLayout row = new LinearLayout(builder.context);
        int height = Math.round(220 * builder.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            columns[i] = new ListView(builder.context);
            columns[i].setDivider(new ColorDrawable(builder.dividerColor));
            columns[i].setDividerHeight(1);
            columns[i].setOnItemClickListener((parent, view, position, id) -> select(column, position));
            row.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        select(0, 0);
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], row))
                .show();
    }

    // Choosing in one column starts the columns right of it at their first item.
    private void select(int column, int position) {
        selected[column] = position;
        for (int i = column + 1; i < selected.length; i++) {
            selected[i] = 0;
        }
        // Both options2 and options3 are always read, so setPicker must get all three lists; the
        // library accepts null for them and then shows one or two columns.
        showColumn(0, options1);
        showColumn(1, options2.get(selected[0]));
        showColumn(2, options3.get(selected[0]).get(selected[1]));
    }

    private void showColumn(final int column, List<T> items) {
        columns[column].setAdapter(new ArrayAdapter<T>(builder.context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                text.setTextColor(position == selected[column] ? builder.textColorCenter : Color.GRAY);
                return text;
            }
        });
        columns[column].setSelection(selected[column]);
    }
}
