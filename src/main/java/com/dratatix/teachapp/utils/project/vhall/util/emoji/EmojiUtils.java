package com.dratatix.teachapp.utils.project.vhall.util.emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel: emoji are plain Unicode characters, so the text that carries them shows them
 * in any text view.
 */
public class EmojiUtils {
    /**
     * Emoji on one page of the panel, in 6 columns.
     */
    private static final int PAGE_SIZE = 18;

    /**
     * The first count emoji: the face range U+1F600..U+1F64F, then U+1F910 onwards.
     */
    public static List<String> getExpressionRes(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int codePoint = i < 80 ? 0x1F600 + i : 0x1F910 + i - 80;
            list.add(new String(Character.toChars(codePoint)));
        }
        return list;
    }

    /**
     * Page page (from 1) of the panel: a grid of its emoji; a tap inserts the emoji at the cursor
     * of editText.
     */
    public static View getGridChildView(Context context, int page, List<String> emojis, final EditText editText) {
        int from = Math.min((page - 1) * PAGE_SIZE, emojis.size());
        final List<String> pageEmojis = emojis.subList(from, Math.min(from + PAGE_SIZE, emojis.size()));
        GridView gridView = new GridView(context);
        gridView.setNumColumns(6);
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, pageEmojis) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(24);
                return textView;
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), pageEmojis.get(position));
        });
        return gridView;
    }
}
