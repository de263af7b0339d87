package app.repeatorder.nav;

import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderFragment;

/**
 * Implemented by the object generatedComponent() returns; inject() casts to this type.
 */
public interface RepeatOrderGeneratedInjector {
  void injectRepeatOrderFragment(RepeatOrderFragment repeatOrderFragment);
}
