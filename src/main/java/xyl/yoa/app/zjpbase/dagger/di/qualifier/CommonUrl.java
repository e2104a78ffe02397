/*
 * Runtime-kept javax.inject qualifier: a binding and an injection point match only if both carry
 * it.
 */
package xyl.yoa.app.zjpbase.dagger.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonUrl {
    //通用
}
