// Stand-in for the @HiltViewModel annotation of Hilt 2.31+. The build uses hilt-android
// 2.30.1-alpha, the version whose view-model entry points AppComponentImpl implements; there the
// ViewModels are built by their androidx.hilt assisted factories, so the annotation only marks them.
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltViewModel {
}
