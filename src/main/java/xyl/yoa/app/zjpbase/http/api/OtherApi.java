/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package xyl.yoa.app.zjpbase.http.api;

public interface OtherApi {
}
