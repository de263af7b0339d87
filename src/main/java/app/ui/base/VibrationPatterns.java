/*
 * Holds one public static array of nine long values, read in place by callers.
 */
package app.ui.base;

public final class VibrationPatterns {
  public static final long[] pattern = {
      100, 200, 300, 400, 500, 400, 300, 200, 400
  };
}
