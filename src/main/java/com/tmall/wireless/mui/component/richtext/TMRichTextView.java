/*
 * Shows HTML or plain text in a TextView, optionally indenting the first line of each paragraph.
 * HTML is converted with Html.fromHtml. Indentation is one LeadingMarginSpan.Standard over the
 * whole text, with leadingMargin for first lines and 0 for the rest.
 */
package com.tmall.wireless.mui.component.richtext;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Use Android's original Html parser to parse html
 *
 */
public class TMRichTextView extends TextView{

    public TMRichTextView(Context context) {
        super(context);
    }

    public TMRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMRichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRichText(String htmlString){
        // Null input leaves the previous text in place.
        if(htmlString != null){
            CharSequence textCharSequence = Html.fromHtml(htmlString);
            setText(textCharSequence);
        }
    }

    public void setIndentRichText(String htmlString, int leadingMargin) {
        if(htmlString == null){
            return;
        }
        CharSequence textCharSequence = Html.fromHtml(htmlString);
        // fromHtml is declared to return Spanned; the indent is added only when the result is a
        // SpannableStringBuilder, which accepts new spans, and otherwise the text is shown
        // unindented.
        if (textCharSequence instanceof SpannableStringBuilder) {
            LeadingMarginSpan.Standard sp = new LeadingMarginSpan.Standard(leadingMargin, 0);
            SpannableStringBuilder spSb = (SpannableStringBuilder) textCharSequence;
            // INCLUSIVE_INCLUSIVE lets the margin also cover text later inserted at either end.
            spSb.setSpan(sp, 0, textCharSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        setText(textCharSequence);
    }

    public void setIndentText(String text, int leadingMargin) {
        if(text == null){
            return;
        }
        // The string is wrapped in a SpannableString because a plain String cannot carry spans.
        SpannableString schemeSS = new SpannableString(text);
        LeadingMarginSpan.Standard sp = new LeadingMarginSpan.Standard(leadingMargin, 0);
        schemeSS.setSpan(sp, 0, schemeSS.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(schemeSS);
    }
}
