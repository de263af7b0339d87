// Stand-in for the MaskedEditText library (br.com.sapereaude:maskededittext), which is not served here.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that keeps a mask ('#' marks a typed character) and returns the typed characters
 * through {@link #getRawText()}. The text is not reformatted while typing.
 */
public class MaskedEditText extends AppCompatEditText {

    private String mask;
    private char charRepresentation = '#';

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public char getCharRepresentation() {
        return charRepresentation;
    }

    public void setCharRepresentation(char charRepresentation) {
        this.charRepresentation = charRepresentation;
    }

    /**
     * The text without the mask's literal characters; the whole text when no mask is set.
     */
    public String getRawText() {
        String text = getText() == null ? "" : getText().toString();
        if (mask == null) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Matches by position; the library keeps the text shaped to the mask while typing, and
            // this stub does not.
            if (i >= mask.length() || mask.charAt(i) == charRepresentation) {
                raw.append(text.charAt(i));
            }
        }
        return raw.toString();
    }
}
