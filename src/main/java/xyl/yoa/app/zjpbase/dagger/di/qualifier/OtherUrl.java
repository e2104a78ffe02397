/*
 * Runtime qualifier: only injection points that also carry it receive the bindings it marks.
 */
package xyl.yoa.app.zjpbase.dagger.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface OtherUrl {
}
