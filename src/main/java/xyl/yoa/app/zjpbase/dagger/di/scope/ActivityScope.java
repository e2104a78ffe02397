/*
 * Custom javax.inject scope: a binding marked with it is created once per component carrying it.
 */
package xyl.yoa.app.zjpbase.dagger.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
