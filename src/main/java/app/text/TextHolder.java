/*
 * Mutable string holder that starts empty; length reports the current text's length.
 */
package app.text;

public class TextHolder {
    public String text;

    public TextHolder() {
        text = "";
    }

    public int length() {
        return text.length();
    }
}
