/*
 * Builds a numeric keypad from the view_keyboard layout and forwards taps on the ten digit keys,
 * the bottom-left key and the delete key to one KeyBoardClickListener. The listener is read when a
 * tap happens, so it can be set at any point after construction, and taps are dropped while it is
 * null. The three public EditText helpers do not depend on the keypad views. Each reads a field's
 * text and selection, writes the new text and cursor back into the field, and returns that text.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;

public class KeyboardView extends LinearLayout {
    private Context context;
    /**
     * Null until setKeyBoardClickListener is called; every click handler checks it before calling
     * out.
     */
    private KeyBoardClickListener clickListener;
    private TextView              bottomLeftView;
    private View                  contentView;
    /**
     * The ten digit key views, each given the same handler that reports the key's label text.
     */
    private View[]                keyViews = null;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    public void setKeyBoardClickListener(KeyBoardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBottomLeftViewContent(String content) {
        bottomLeftView.setText(content);
        // Enabling matters because a disabled view does not deliver clicks to the handler set in
        // initLayout.
        bottomLeftView.setEnabled(true);
    }

    private void initLayout() {
        // With attachToRoot true, inflate returns this view itself, so contentView.findViewById
        // and findViewById search the same tree.
        contentView = LayoutInflater.from(context)
                                    .inflate(R.layout.view_keyboard, this, true);
        keyViews = new View[]{contentView.findViewById(R.id.pay_keyboard_zero),
                              contentView.findViewById(R.id.pay_keyboard_one),
                              contentView.findViewById(R.id.pay_keyboard_two),
                              contentView.findViewById(R.id.pay_keyboard_three),
                              contentView.findViewById(R.id.pay_keyboard_four),
                              contentView.findViewById(R.id.pay_keyboard_five),
                              contentView.findViewById(R.id.pay_keyboard_sex),
                              contentView.findViewById(R.id.pay_keyboard_seven),
                              contentView.findViewById(R.id.pay_keyboard_eight),
                              contentView.findViewById(R.id.pay_keyboard_nine)};
        bottomLeftView     = findViewById(R.id.pay_keyboard_bottom_left);

        for (View view : keyViews) {
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    // Each digit key must be a TextView, or this cast throws when it is tapped;
                    // the reported message is the key's current label.
                    clickListener.clickNumberView(v, ((TextView) v).getText()
                                                                   .toString());
                }
            });
        }

        bottomLeftView.setOnClickListener(v -> {
            if (clickListener != null) {
                // Sends the label as it is at tap time, so text set through
                // setBottomLeftViewContent is what the listener receives.
                clickListener.clickBottomLeftView(v, bottomLeftView.getText()
                                                                   .toString());
            }
        });
        contentView.findViewById(R.id.pay_keyboard_delete)
                   .setOnClickListener(v -> {
                       if (clickListener != null) {
                           clickListener.clickDelete(v);
                       }
                   });
    }


    /**
     * 退格删除
     *
     * @param editText
     */
    public String setEditTextDelete(EditText editText) {
        String content   = editText.getText()
                                   .toString();
        String str       = null;
        int    cursorIst = editText.getSelectionStart();
        int    cursorLst = editText.getSelectionEnd();
        // With a collapsed cursor the character before it is removed: "1234" with the cursor at 2
        // becomes "134" with the cursor at 1. At position 0 both substrings cover the whole text,
        // so nothing changes.
        if (cursorIst == cursorLst) {
            str = content.substring(0, cursorIst == 0 ? 0 : cursorIst - 1) + content.substring(cursorLst);
            editText.setText(str);
            editText.setSelection(cursorIst == 0 ? 0 : cursorIst - 1);
        } else {
            // A selection is removed as a whole and the cursor is placed where it began: "1234"
            // with 1..3 selected becomes "14" with the cursor at 1.
            str = content.substring(0, cursorIst == 0 ? 0 : cursorIst) + content.substring(cursorLst);
            editText.setText(str);
            editText.setSelection(cursorIst == 0 ? 0 : cursorIst);
        }

        return str;
    }

    /**
     * 正文输入
     *
     * @param et
     * @param text
     */
    public String setEditTextAdd(EditText et, String text, int max) {
        String content   = et.getText()
                             .toString();
        String str       = content;
        int    cursorIst = et.getSelectionStart();
        int    cursorLst = et.getSelectionEnd();
        // With max zero or negative nothing is inserted and the unchanged text is returned.
        // Otherwise text goes in while the field holds fewer than max non-space characters, and a
        // selection is replaced even when the field is full.
        if (max > 0) {
            if (content.replaceAll(" ", "")
                       .length() < max || cursorIst != cursorLst) {
                if (cursorIst == cursorLst) {
                    str = content.substring(0, cursorIst == 0 ? 0 : cursorIst) + text + content.substring(cursorIst == 0 ? 0 : cursorIst);
                    et.setText(str);
                    // The cursor moves one place past the insertion point, which is just after
                    // text when text is a single key label: "123" with the cursor at 1 plus "9"
                    // gives "1923" with the cursor at 2.
                    et.setSelection(cursorIst + 1);
                } else {
                    str = content.substring(0, cursorIst == 0 ? 0 : cursorIst) + text + content.substring(cursorLst);
                    et.setText(str);
                    et.setSelection(cursorIst + 1);
                }
            }
        }

        return str;
    }


    /**
     * Groups the input into blocks of four (capped at max) and keeps the cursor after the same character.
     */
    public String formatMessage(EditText et,String str, int max) {
        // The field's selection start is used as a position in str, so str must be at least that
        // long or substring throws.
        int coverLength =(et.getSelectionStart());
        if(str.substring(0, coverLength).replaceAll(" ","").length()>max){
            // Past the cap, the cursor goes to the end of the longest formatted string. Max 16
            // gives 16 + 4 - 1 = 19, the length of four blocks of four plus three spaces; max 10
            // gives 12.
            coverLength=max%4==0?(max+(max/4)-1):(max+(max/4));
        }else {
            int nuspace = 0;
            for (int j = 0; j < coverLength; j++) {
                if (str.substring(j, j + 1).equals(" ") || str.substring(j, j + 1).equals("\n")) {
                    nuspace++;
                }
            }
            coverLength-=nuspace;
            // c characters before the cursor map to c + c/4 positions, less one when c is a
            // multiple of four, because the space before the next block is not written yet. So c =
            // 5 gives 6 and c = 4 gives 4.
            coverLength=coverLength==0?0:(coverLength%4==0?coverLength+(coverLength/4)-1:coverLength+(coverLength/4));
        }
        // All spaces and newlines are stripped before regrouping, so any earlier grouping is
        // rebuilt from scratch.
        str=str.replaceAll(" ","").replaceAll("\n","");
        if(str.length()>max){
            str=str.substring(0,max);
        }
        StringBuilder sb=new StringBuilder();
        for(int i=0;i<str.length();i++){
            if(i!=0){
                // A space goes before every fourth character after the first, so "1234567890"
                // becomes "1234 5678 90".
                if(i%4==0){
                    sb.append(" ");
                }
            }
            sb.append(str.substring(i,i+1));
        }
        et.setText(sb.toString());
        et.setSelection(coverLength);
        return sb.toString();
    }

    /**
     * Number keys and the bottom-left key report their label text, while delete reports only the
     * tapped view.
     */
    public interface KeyBoardClickListener {

        void clickDelete(View view);

        void clickBottomLeftView(View view, String msg);

        void clickNumberView(View view, String msg);
    }
}
