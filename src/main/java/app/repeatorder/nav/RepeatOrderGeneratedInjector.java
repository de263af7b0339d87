package app.repeatorder.nav;

import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderFragment;

/**
 * Implemented by the object b() returns; inject() casts to this type.
 */
public interface RepeatOrderGeneratedInjector {
  void injectFragment(RepeatOrderFragment repeatOrderFragment);
}
