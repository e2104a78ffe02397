/*
 * Custom javax.inject scope: one instance of a marked binding lives for each component bearing it.
 */
package xyl.yoa.app.zjpbase.dagger.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
