/*
 * Logic view for a text label. parse reads the text attributes from the layout node, and bound
 * data may later replace the text and color. bindControlAttributes then pushes everything to the
 * platform text control. Sizes, line count and break mode left at 0 are not sent, so the control
 * keeps its own settings for them.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic.impl;

import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMText;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMTextControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONObject;

/**
 * Text: text, color, font size (or bold font size), alignment, lines, line break mode and
 * strike-through.
 */
public class TMText extends TMView implements ITMText {

    private String text;
    /**
     * Kept when the node or the bound data gives no color.
     */
    private String color = TEXT_COLOR_DEFAULT;
    private int fontSize;
    private int boldFontSize;
    private int lines;
    private int hAlignment;
    /**
     * Vertically centered unless the node gives a vertical alignment.
     */
    private int vAlignment = ITMTextControl.ALIGNMENT_V_CENTER;
    private int lineBreakMode;
    private boolean strikeThrough;

    @Override
    public void parse(Object layout) {
        super.parse(layout);
        if (!(layout instanceof JSONObject)) {
            return;
        }
        JSONObject o = (JSONObject) layout;
        text = o.optString(ITMProtocolConstants.KEY_TEXT, null);
        // Color and both alignments keep their field values when their key is absent. The text
        // falls back to null and the numeric keys fall back to 0.
        color = o.optString(ITMProtocolConstants.KEY_COLOR, color);
        fontSize = o.optInt(ITMProtocolConstants.KEY_fONT_SIZE, 0);
        boldFontSize = o.optInt(ITMProtocolConstants.KEY_BOLD_fONT_SIZE, 0);
        lines = o.optInt(ITMProtocolConstants.KEY_NUM_OF_LINE, 0);
        hAlignment = o.optInt(ITMProtocolConstants.KEY_H_ALIGNMENT, hAlignment);
        vAlignment = o.optInt(ITMProtocolConstants.KEY_V_ALIGNMENT, vAlignment);
        lineBreakMode = o.optInt(ITMProtocolConstants.KEY_lINE_BREAK_MODE, 0);
        strikeThrough = o.optBoolean(ITMProtocolConstants.KEY_STRIKE_THROUGH, false);
    }

    @Override
    protected void applyAttribute(String name, Object value) {
        // Bound values of any type become strings, e.g. a bound number 12 shows as "12". Other
        // names go on to the common attributes.
        if (ITMProtocolConstants.KEY_TEXT.equals(name)) {
            text = String.valueOf(value);
        } else if (ITMProtocolConstants.KEY_COLOR.equals(name)) {
            color = String.valueOf(value);
        } else {
            super.applyAttribute(name, value);
        }
    }

    public String getText() {
        return text;
    }

    @Override
    protected ITMViewControl createControl() {
        return page.getUIFactory().getText();
    }

    @Override
    protected void bindControlAttributes(ITMViewControl viewControl) {
        ITMTextControl c = (ITMTextControl) viewControl;
        // A null text is shown as an empty string rather than passed on.
        c.setText(text == null ? "" : text);
        c.setTextColor(color);
        // A bold size wins over a plain size and is halved the same way before it goes to
        // setTypeface, e.g. 28 becomes 14. Integer division drops the half of odd sizes, so 27
        // also gives 13.
        if (boldFontSize > 0) {
            c.setTypeface(boldFontSize / 2);
        } else if (fontSize > 0) {
            // sizes are given on the 640-wide design, sp are about half of them
            c.setTextSize(fontSize / 2);
        }
        c.setGravity(hAlignment, vAlignment);
        // Zero or negative counts leave the line settings untouched.
        if (lines > 0) {
            c.setLines(lines);
        }
        if (lineBreakMode > 0) {
            c.setLineBreakMode(lineBreakMode);
        }
        c.setStrikeThrough(strikeThrough);
        // Alpha is kept from 0 to 1 and sent from 0 to 255, e.g. 0.5 gives Math.round(127.5) =
        // 128.
        c.setAlpha(Math.round(alpha * 255));
    }
}
